/*
 * Deletes one address-book contact by id, through two flavours that share the METHOD and PATH
 * constants. Sync's doRequest returns an HttpResponse<InputStream>, and its handleResponse turns
 * that response into a DeleteContactResponse. Async does the same over CompletableFuture and
 * HttpResponse<Blob>. No response body is parsed into either result. The wrapper carries only the
 * content type, status code, headers and raw response.
 */
package pl.pelrador.sdk.operations;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.DeleteContactRequest;
import pl.pelrador.sdk.models.operations.DeleteContactResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * DELETE /address-book/contacts/{id}: deletes a contact; the answer has no body.
 */
public class DeleteContact {

    /**
     * Both nested classes hand these two constants to their base class. PATH keeps its {id}
     * placeholder, and nothing in this file fills it in.
     */
    static final String METHOD = "DELETE";
    static final String PATH = "/address-book/contacts/{id}";

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<DeleteContactRequest, DeleteContactResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(DeleteContactRequest request) {
            return send(request, false);
        }

        @Override
        public DeleteContactResponse handleResponse(HttpResponse<InputStream> response) {
            // The return value is discarded, so this call is kept only for what body does with the
            // response. Because it runs before the builder, an exception from it means no wrapper
            // is built.
            body(response, null);
            return DeleteContactResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<DeleteContactRequest, pl.pelrador.sdk.models.operations.async.DeleteContactResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(DeleteContactRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.DeleteContactResponse> handleResponse(
                HttpResponse<Blob> response) {
            // thenApply builds the wrapper only if the body future completes normally, and a
            // failed body future fails the returned one as well. The async response type is
            // written out in full because its simple name clashes with the imported sync type.
            return body(response, null).thenApply(ignored -> pl.pelrador.sdk.models.operations.async.DeleteContactResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
