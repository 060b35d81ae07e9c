/*
 * Removes a sender by id, once synchronously and once asynchronously, with both nested classes
 * using the same METHOD and PATH. In each flavour, doRequest sends the request and handleResponse
 * turns the returned HttpResponse into a typed DeleteSenderResponse. That response holds the
 * content type, status code, header map and raw response, and nothing from a body.
 */
package pl.pelrador.sdk.operations;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.DeleteSenderRequest;
import pl.pelrador.sdk.models.operations.DeleteSenderResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * DELETE /senders/{id}: removes the sender; the answer has no body.
 */
public class DeleteSender {

    /**
     * Passed to both base classes as they are. The {id} placeholder in PATH stays unfilled in this
     * file.
     */
    static final String METHOD = "DELETE";
    static final String PATH = "/senders/{id}";

    public static class Sync extends Operations.SyncBase
            implements Operations.RequestOperation<DeleteSenderRequest, DeleteSenderResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(DeleteSenderRequest request) {
            // The whole DeleteSenderRequest goes to send, with false as its second argument.
            return send(request, false);
        }

        @Override
        public DeleteSenderResponse handleResponse(HttpResponse<InputStream> response) {
            // The value is not used, and the call comes first. If it throws, DeleteSenderResponse
            // is never built.
            body(response, null);
            return DeleteSenderResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase implements
            Operations.AsyncRequestOperation<DeleteSenderRequest, pl.pelrador.sdk.models.operations.async.DeleteSenderResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(DeleteSenderRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.DeleteSenderResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The builder waits on the body future through thenApply, so an exceptional completion
            // skips it and propagates to the caller. The fully qualified async type avoids a clash
            // with the imported sync DeleteSenderResponse.
            return body(response, null).thenApply(ignored -> pl.pelrador.sdk.models.operations.async.DeleteSenderResponse
                    .builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
