/*
 * Fetches every contact group as a list of GroupResponse, blocking or non-blocking, with no
 * request object. Both flavours pass null to the shared send, so buildRequest scans no fields and
 * sends no body. The URL is the server URL with trailing slashes removed, followed by
 * /address-book/groups. The base's body() then turns a 2xx JSON answer into the list and any other
 * answer into an error.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.GroupResponse;
import pl.pelrador.sdk.models.operations.ListGroupsResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /address-book/groups: all contact groups.
 */
public class ListGroups {

    static final String METHOD = "GET";
    static final String PATH = "/address-book/groups";

    /**
     * Keeps List<GroupResponse> as the target type, which a plain Class could not express.
     */
    private static final TypeReference<List<GroupResponse>> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestlessOperation<ListGroupsResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest() {
            // A null request means no path, query or body values; only the Accept header, any
            // bearer token and the extra headers go out.
            return send(null, false);
        }

        @Override
        public ListGroupsResponse handleResponse(HttpResponse<InputStream> response) {
            return ListGroupsResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .groupResponses(body(response, BODY))
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestlessOperation<pl.pelrador.sdk.models.operations.async.ListGroupsResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest() {
            // If retries are configured, they are scheduled on the retryScheduler given to the
            // constructor, and the future completes only after the last attempt.
            return send(null, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.ListGroupsResponse> handleResponse(
                HttpResponse<Blob> response) {
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.ListGroupsResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .groupResponses(body)
                    .build());
        }
    }
}
