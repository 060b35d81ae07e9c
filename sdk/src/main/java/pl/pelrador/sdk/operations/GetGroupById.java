/*
 * Reads one address-book group by its id and returns it parsed as a GroupResponse. Sync and Async
 * share the METHOD, PATH and BODY constants. Their doRequest methods send the typed request, and
 * their handleResponse methods parse the body and wrap it with the status code, content type and
 * raw response. The header map is not copied onto the result.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.GroupResponse;
import pl.pelrador.sdk.models.operations.GetGroupByIdRequest;
import pl.pelrador.sdk.models.operations.GetGroupByIdResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /address-book/groups/{id}: one group by its id.
 */
public class GetGroupById {

    static final String METHOD = "GET";
    static final String PATH = "/address-book/groups/{id}";

    /**
     * Jackson reads the response into GroupResponse through this type reference. One static
     * instance is reused by both flavours.
     */
    private static final TypeReference<GroupResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<GetGroupByIdRequest, GetGroupByIdResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(GetGroupByIdRequest request) {
            // false is passed to send beside the request, as in every operation shown here. The
            // {id} placeholder stays unresolved in this file.
            return send(request, false);
        }

        @Override
        public GetGroupByIdResponse handleResponse(HttpResponse<InputStream> response) {
            // The group is parsed while the builder chain runs. If parsing throws, build is not
            // reached. Headers are available only from rawResponse.
            return GetGroupByIdResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .groupResponse(body(response, BODY))
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<GetGroupByIdRequest, pl.pelrador.sdk.models.operations.async.GetGroupByIdResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(GetGroupByIdRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.GetGroupByIdResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The parsed group reaches the builder only when the body future completes normally.
            // An exceptional completion is handed straight on to the caller's future.
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.GetGroupByIdResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .groupResponse(body)
                    .build());
        }
    }
}
