/*
 * Sync and Async operations for a PUT whose two ids come from the request object rather than from
 * a body. send receives false, the flag the other path-only operations here also pass.
 * handleResponse builds a model with no body field. Both variants still call body with a null type
 * before building the model. Sync discards the result, and Async waits for its future. Whatever
 * that base method does with the response therefore happens before the model is returned.
 */
package pl.pelrador.sdk.operations;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.AddContactByExtIdToGroupRequest;
import pl.pelrador.sdk.models.operations.AddContactByExtIdToGroupResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * PUT /address-book/contacts/ext-id/{ext_id}/groups/{group_id}: adds a contact, found by
 * external id, to a group; the answer has no body.
 */
public class AddContactByExtIdToGroup {

    static final String METHOD = "PUT";
    /**
     * The path has two brace placeholders, ext_id and group_id, that the request must supply.
     */
    static final String PATH = "/address-book/contacts/ext-id/{ext_id}/groups/{group_id}";

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<AddContactByExtIdToGroupRequest, AddContactByExtIdToGroupResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(AddContactByExtIdToGroupRequest request) {
            // false here, unlike the body-sending POSTs such as AddContact, because the request
            // supplies only path values.
            return send(request, false);
        }

        @Override
        public AddContactByExtIdToGroupResponse handleResponse(HttpResponse<InputStream> response) {
            // The result is discarded, but the call still runs before the builder. Anything it
            // does with the response, including any exception it throws, comes before the model is
            // built.
            body(response, null);
            // The model holds only status, content type, headers and the raw response, because
            // this endpoint returns no body.
            return AddContactByExtIdToGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<AddContactByExtIdToGroupRequest, pl.pelrador.sdk.models.operations.async.AddContactByExtIdToGroupResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(AddContactByExtIdToGroupRequest request) {
            // Same false flag as Sync, so both variants send the request the same way.
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.AddContactByExtIdToGroupResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The ignored argument is the null-typed body result. Chaining on it delays building
            // the model until that future completes, and a failed body future fails the returned
            // future.
            return body(response, null).thenApply(ignored -> pl.pelrador.sdk.models.operations.async.AddContactByExtIdToGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
