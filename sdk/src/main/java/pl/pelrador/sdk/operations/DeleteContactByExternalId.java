/*
 * Deletes a contact found by its external id rather than its internal id, in a blocking Sync
 * flavour and a CompletableFuture-based Async flavour. Each flavour's doRequest produces the
 * HttpResponse that its handleResponse takes, and handleResponse wraps status, content type,
 * headers and the raw response into a typed result. No body field is filled in.
 */
package pl.pelrador.sdk.operations;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.DeleteContactByExternalIdRequest;
import pl.pelrador.sdk.models.operations.DeleteContactByExternalIdResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * DELETE /address-book/contacts/ext-id/{ext_id}: deletes a contact by its external id; the
 * answer has no body.
 */
public class DeleteContactByExternalId {

    /**
     * These constants are shared by Sync and Async and passed unchanged to the base-class
     * constructors. The {ext_id} placeholder in PATH is not replaced anywhere in this file.
     */
    static final String METHOD = "DELETE";
    static final String PATH = "/address-book/contacts/ext-id/{ext_id}";

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<DeleteContactByExternalIdRequest, DeleteContactByExternalIdResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(DeleteContactByExternalIdRequest request) {
            // The request goes to send together with a false flag, as it does in every operation
            // shown here. What that flag changes is decided in the base class.
            return send(request, false);
        }

        @Override
        public DeleteContactByExternalIdResponse handleResponse(HttpResponse<InputStream> response) {
            // The result of body is ignored, but the call still runs first. If body throws on this
            // response, the builder below is never reached.
            body(response, null);
            return DeleteContactByExternalIdResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<DeleteContactByExternalIdRequest, pl.pelrador.sdk.models.operations.async.DeleteContactByExternalIdResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(DeleteContactByExternalIdRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.DeleteContactByExternalIdResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The builder runs inside thenApply, so it waits for the body future. If that future
            // completes exceptionally, the caller's future fails the same way and no response
            // object is created.
            return body(response, null).thenApply(ignored -> pl.pelrador.sdk.models.operations.async.DeleteContactByExternalIdResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
