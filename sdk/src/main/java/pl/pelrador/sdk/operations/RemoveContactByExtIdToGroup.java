/*
 * Sends the DELETE call that takes a contact, addressed by its external id, out of a group, in a
 * blocking Sync form and a CompletableFuture-based Async form. Both forms hand their request
 * object to the base send together with the shared method and path. They then build a result from
 * the content type, status code, raw response and header map. No body type is declared, so body is
 * called with null and its value is dropped, leaving the result without a payload.
 */
package pl.pelrador.sdk.operations;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.RemoveContactByExtIdToGroupRequest;
import pl.pelrador.sdk.models.operations.RemoveContactByExtIdToGroupResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * DELETE /address-book/contacts/ext-id/{ext_id}/groups/{group_id}: removes a contact, found by
 * external id, from a group; the answer has no body.
 */
public class RemoveContactByExtIdToGroup {

    static final String METHOD = "DELETE";
    /**
     * Path template shared by both forms and passed unchanged to their base constructors, braces
     * included.
     */
    static final String PATH = "/address-book/contacts/ext-id/{ext_id}/groups/{group_id}";

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<RemoveContactByExtIdToGroupRequest, RemoveContactByExtIdToGroupResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(RemoveContactByExtIdToGroupRequest request) {
            return send(request, false);
        }

        @Override
        public RemoveContactByExtIdToGroupResponse handleResponse(HttpResponse<InputStream> response) {
            // Called only for its effects: the return value is dropped, and because it runs before
            // the builder, any exception it throws stops the result from being built.
            body(response, null);
            // headers gets the JDK's unmodifiable map of header names to value lists, so callers
            // can still read response metadata when there is no body.
            return RemoveContactByExtIdToGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build();
        }
    }

    /**
     * Takes the same arguments as Sync plus a ScheduledExecutorService, which it passes on to
     * AsyncBase.
     */
    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<RemoveContactByExtIdToGroupRequest, pl.pelrador.sdk.models.operations.async.RemoveContactByExtIdToGroupResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(RemoveContactByExtIdToGroupRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.RemoveContactByExtIdToGroupResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The lambda ignores the value of the body future and only waits for it to complete;
            // an exceptional completion skips the builder and fails the returned future.
            return body(response, null).thenApply(ignored -> pl.pelrador.sdk.models.operations.async.RemoveContactByExtIdToGroupResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
