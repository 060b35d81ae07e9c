/*
 * Deletes an address-book group by id. Sync returns the raw blocking response and then wraps it,
 * while Async chains the same steps on CompletableFuture and takes a retryScheduler that it hands
 * to its base class. Both produce a response object holding only status code, content type,
 * headers and the raw response.
 */
package pl.pelrador.sdk.operations;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.DeleteGroupRequest;
import pl.pelrador.sdk.models.operations.DeleteGroupResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * DELETE /address-book/groups/{id}?contacts=: deletes a group; the contacts query parameter says
 * whether its contacts are detached or deleted.
 */
public class DeleteGroup {

    static final String METHOD = "DELETE";
    /**
     * PATH has no query string. Nothing in this file adds the contacts parameter, so any query
     * part must come from what send builds from the request.
     */
    static final String PATH = "/address-book/groups/{id}";

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<DeleteGroupRequest, DeleteGroupResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(DeleteGroupRequest request) {
            return send(request, false);
        }

        @Override
        public DeleteGroupResponse handleResponse(HttpResponse<InputStream> response) {
            // Called only for its side of handling the response, since its value is dropped. It
            // runs before the wrapper is built, so a failure here stops the method.
            body(response, null);
            return DeleteGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<DeleteGroupRequest, pl.pelrador.sdk.models.operations.async.DeleteGroupResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(DeleteGroupRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.DeleteGroupResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The ignored lambda argument is the outcome of body, which this operation does not
            // keep. Only a normal completion leads to the builder.
            return body(response, null).thenApply(ignored -> pl.pelrador.sdk.models.operations.async.DeleteGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
