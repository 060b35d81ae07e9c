/*
 * Sends a PUT to a group addressed by its id, in a blocking Sync form and a
 * CompletableFuture-based Async form. Both forms pass the UpdateGroupRequest to the base send with
 * false and parse the answer as a GroupResponse. The result carries the content type, status code,
 * raw response, the parsed group and the header map.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.GroupResponse;
import pl.pelrador.sdk.models.operations.UpdateGroupRequest;
import pl.pelrador.sdk.models.operations.UpdateGroupResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * PUT /address-book/groups/{id}: replaces the fields sent in the group body.
 */
public class UpdateGroup {

    static final String METHOD = "PUT";
    /**
     * Template with one id placeholder, shared by both forms.
     */
    static final String PATH = "/address-book/groups/{id}";

    /**
     * Type token for the GroupResponse component, reused by Sync and Async since it holds no
     * state.
     */
    private static final TypeReference<GroupResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<UpdateGroupRequest, UpdateGroupResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(UpdateGroupRequest request) {
            // Passes the request straight to send; nothing is read or changed here.
            return send(request, false);
        }

        @Override
        public UpdateGroupResponse handleResponse(HttpResponse<InputStream> response) {
            // groupResponse is filled from body while building, so a parse failure stops the call
            // before build.
            return UpdateGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .groupResponse(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<UpdateGroupRequest, pl.pelrador.sdk.models.operations.async.UpdateGroupResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(UpdateGroupRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.UpdateGroupResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The builder runs only once the body future completes normally; a failure instead
            // fails the returned future with the same cause.
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.UpdateGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .groupResponse(body)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
