/*
 * Fetches the metadata catalogue as a single MetadataResponse object, through a blocking flavour
 * that returns the result directly and a non-blocking flavour that returns a future. Neither takes
 * a request, so the shared buildRequest sends a bodiless GET to the server URL plus /metadata,
 * with the Accept header, any bearer token and the extra headers. body() then reads a 2xx JSON
 * answer into MetadataResponse. It raises ErrorResponse for a problem+json error answer and the
 * API exception for anything else.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.MetadataResponse;
import pl.pelrador.sdk.models.operations.ListMetadataResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /metadata: the catalogue of carriers with their services, papers, envelope templates and
 * status codes.
 */
public class ListMetadata {

    static final String METHOD = "GET";
    static final String PATH = "/metadata";

    /**
     * One object, not a list: a body that does not map onto MetadataResponse ends in the
     * invalid-JSON API exception.
     */
    private static final TypeReference<MetadataResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase
            implements Operations.RequestlessOperation<ListMetadataResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest() {
            // Blocks the calling thread through any retry sleeps until a response is kept or an
            // error is thrown.
            return send(null, false);
        }

        @Override
        public ListMetadataResponse handleResponse(HttpResponse<InputStream> response) {
            return ListMetadataResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .metadataResponse(body(response, BODY))
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase implements
            Operations.AsyncRequestlessOperation<pl.pelrador.sdk.models.operations.async.ListMetadataResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest() {
            return send(null, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.ListMetadataResponse> handleResponse(
                HttpResponse<Blob> response) {
            // contentType falls back to application/octet-stream when the header is missing,
            // though such a 2xx answer has already failed in body().
            return body(response, BODY).thenApply(body ->
                    pl.pelrador.sdk.models.operations.async.ListMetadataResponse.builder()
                            .contentType(Operations.contentType(response))
                            .statusCode(response.statusCode())
                            .rawResponse(response)
                            .metadataResponse(body)
                            .build());
        }
    }
}
