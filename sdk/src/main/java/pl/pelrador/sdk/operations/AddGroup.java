/*
 * POST operation in Sync and Async form that sends a Group as the JSON body and decodes a
 * GroupResponse. Both variants share METHOD, PATH and the BODY type reference. doRequest passes
 * true to send, like AddContact and AddSender. handleResponse fills the model from the raw
 * response plus the decoded body. Sync decodes while building the model, and Async builds it after
 * the body future completes.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Group;
import pl.pelrador.sdk.models.components.GroupResponse;
import pl.pelrador.sdk.models.operations.AddGroupResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * POST /address-book/groups: creates a group from the whole Group body.
 */
public class AddGroup {

    static final String METHOD = "POST";
    static final String PATH = "/address-book/groups";

    /**
     * Keeps GroupResponse's type at runtime through the anonymous subclass. One instance serves
     * both variants.
     */
    private static final TypeReference<GroupResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<Group, AddGroupResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(Group request) {
            // The Group is the whole request argument. true is the flag the body-sending
            // operations here pass.
            return send(request, true);
        }

        @Override
        public AddGroupResponse handleResponse(HttpResponse<InputStream> response) {
            // Status, content type and headers come straight from the response. Only groupResponse
            // needs the body to be decoded, which happens before build().
            return AddGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .groupResponse(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<Group, pl.pelrador.sdk.models.operations.async.AddGroupResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(Group request) {
            // Non-blocking counterpart of the Sync send, with the same true flag.
            return send(request, true);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.AddGroupResponse> handleResponse(
                HttpResponse<Blob> response) {
            // Builds the async model inside thenApply, so the decoded GroupResponse and the
            // response fields are combined only once decoding has finished.
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.AddGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .groupResponse(body)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
