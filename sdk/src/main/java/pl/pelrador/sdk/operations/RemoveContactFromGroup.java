/*
 * Issues the DELETE call that removes a contact, addressed by its internal id, from a group, in a
 * blocking form and a future-based form. Each form passes its request to the base send with false,
 * then assembles a result from the content type, status code, raw response and header map. There
 * is no body type: body is invoked with null only so that its work finishes before the result is
 * made.
 */
package pl.pelrador.sdk.operations;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.RemoveContactFromGroupRequest;
import pl.pelrador.sdk.models.operations.RemoveContactFromGroupResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * DELETE /address-book/contacts/{id}/groups/{group_id}: removes a contact from a group; the
 * answer has no body.
 */
public class RemoveContactFromGroup {

    static final String METHOD = "DELETE";
    /**
     * Same template for Sync and Async; it differs from the external-id variant only in the first
     * placeholder, id instead of ext-id/{ext_id}.
     */
    static final String PATH = "/address-book/contacts/{id}/groups/{group_id}";

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<RemoveContactFromGroupRequest, RemoveContactFromGroupResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(RemoveContactFromGroupRequest request) {
            // The whole request object goes to send; nothing here reads its fields.
            return send(request, false);
        }

        @Override
        public RemoveContactFromGroupResponse handleResponse(HttpResponse<InputStream> response) {
            // Return value discarded; because this runs first, an exception thrown by body means
            // no RemoveContactFromGroupResponse is created.
            body(response, null);
            // The result holds only metadata: content type, status, the raw response and the JDK
            // header map.
            return RemoveContactFromGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<RemoveContactFromGroupRequest, pl.pelrador.sdk.models.operations.async.RemoveContactFromGroupResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(RemoveContactFromGroupRequest request) {
            // Returns at once with a future of the raw response; handleResponse is applied to that
            // response afterwards by code outside this class.
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.RemoveContactFromGroupResponse> handleResponse(
                HttpResponse<Blob> response) {
            // Completion of the body future gates the builder; its value is unused, and a failed
            // body future leaves the returned future failed with the same cause.
            return body(response, null).thenApply(ignored -> pl.pelrador.sdk.models.operations.async.RemoveContactFromGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
