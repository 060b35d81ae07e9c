/*
 * Fetches status details for one or more shipments whose ids go into a single path segment, and
 * parses the answer as a list of StatusDetails. Sync and Async each pair a doRequest, which
 * returns the HttpResponse, with a handleResponse that turns it into a typed result. The result
 * holds the list, content type, status code, raw response and header map. Async builds its result
 * only after the body future completes.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.StatusDetails;
import pl.pelrador.sdk.models.operations.GetStatusRequest;
import pl.pelrador.sdk.models.operations.GetStatusResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /shipments/{ids}: details and status events of the shipments whose ids are given,
 * comma-separated.
 */
public class GetStatus {

    static final String METHOD = "GET";
    /**
     * {ids} is a single placeholder for all the requested ids. This file does not fill it and only
     * passes PATH on to the base classes.
     */
    static final String PATH = "/shipments/{ids}";

    /**
     * The anonymous subclass keeps the element type StatusDetails, which a plain List class
     * literal would lose, so Jackson can build typed list elements.
     */
    private static final TypeReference<List<StatusDetails>> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase
            implements Operations.RequestOperation<GetStatusRequest, GetStatusResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(GetStatusRequest request) {
            return send(request, false);
        }

        @Override
        public GetStatusResponse handleResponse(HttpResponse<InputStream> response) {
            // The list is parsed before the header map is copied. An exception from body leaves no
            // built GetStatusResponse.
            return GetStatusResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .statusDetails(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<GetStatusRequest,
                    pl.pelrador.sdk.models.operations.async.GetStatusResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(GetStatusRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.GetStatusResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The lambda receives the parsed list. The builder runs only after the body future
            // completes normally, and a failure propagates to the returned future without building
            // a response.
            return body(response, BODY).thenApply(body ->
                    pl.pelrador.sdk.models.operations.async.GetStatusResponse.builder()
                            .contentType(Operations.contentType(response))
                            .statusCode(response.statusCode())
                            .rawResponse(response)
                            .statusDetails(body)
                            .headers(response.headers().map())
                            .build());
        }
    }
}
