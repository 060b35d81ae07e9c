/*
 * Sync and Async operations for a PUT that puts a contact into a group. Both ids come from the
 * request object and fill the two brace placeholders in PATH. send is given false, matching the
 * other operations here that send no JSON body. handleResponse builds a model from status, content
 * type, headers and the raw response only. It first calls body with a null type, so that step
 * always runs before the model is returned.
 */
package pl.pelrador.sdk.operations;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.AddContactToGroupRequest;
import pl.pelrador.sdk.models.operations.AddContactToGroupResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * PUT /address-book/contacts/{id}/groups/{group_id}: adds a contact to a group; the answer has
 * no body.
 */
public class AddContactToGroup {

    static final String METHOD = "PUT";
    /**
     * Two placeholders, id and group_id, that the request must supply. Renaming one here without
     * changing the request's path-parameter names would leave it unfilled.
     */
    static final String PATH = "/address-book/contacts/{id}/groups/{group_id}";

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<AddContactToGroupRequest, AddContactToGroupResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(AddContactToGroupRequest request) {
            // false, as the request carries only path parameters and no JSON body.
            return send(request, false);
        }

        @Override
        public AddContactToGroupResponse handleResponse(HttpResponse<InputStream> response) {
            // Called only for its effect on the response. Its result is thrown away, and it runs
            // before the model is built.
            body(response, null);
            return AddContactToGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<AddContactToGroupRequest, pl.pelrador.sdk.models.operations.async.AddContactToGroupResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(AddContactToGroupRequest request) {
            // Returns the send future directly. handleResponse must be chained on it, as the
            // request builders do with thenCompose.
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.AddContactToGroupResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The model is assembled only after the body future completes. A failure there skips
            // the builder and fails the returned future.
            return body(response, null).thenApply(ignored -> pl.pelrador.sdk.models.operations.async.AddContactToGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
