/*
 * Fetches one kind of document for a shipment and parses the answer as a DocumentResponse. In each
 * flavour, doRequest sends the request and handleResponse turns the HttpResponse it returned into
 * a typed result. That result holds the parsed body, content type, status code, raw response and
 * the header map. The Async flavour waits on the body future before building, while Sync parses
 * inline.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.DocumentResponse;
import pl.pelrador.sdk.models.operations.GetDocumentsRequest;
import pl.pelrador.sdk.models.operations.GetDocumentsResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /shipments/{id}/documents/{type}: a shipment's document of one type, with its mime type
 * and base64 content.
 */
public class GetDocuments {

    /**
     * PATH has two placeholders, {id} and {type}. Neither is filled in this file, and both
     * constants go straight to the base classes.
     */
    static final String METHOD = "GET";
    static final String PATH = "/shipments/{id}/documents/{type}";

    /**
     * DocumentResponse is kept as Jackson's target type by this anonymous subclass and shared by
     * Sync and Async.
     */
    private static final TypeReference<DocumentResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase
            implements Operations.RequestOperation<GetDocumentsRequest, GetDocumentsResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(GetDocumentsRequest request) {
            // The request is passed to send unchanged, with the same false flag every operation
            // here uses.
            return send(request, false);
        }

        @Override
        public GetDocumentsResponse handleResponse(HttpResponse<InputStream> response) {
            // body runs inside the chain, before the header map is copied. If it throws, neither
            // the headers nor any other field reach a built object.
            return GetDocumentsResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .documentResponse(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<GetDocumentsRequest,
                    pl.pelrador.sdk.models.operations.async.GetDocumentsResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(GetDocumentsRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.GetDocumentsResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The parsed DocumentResponse is the lambda argument. The headers are read from the
            // same response once the body future has completed normally, and a failed future skips
            // the whole builder.
            return body(response, BODY).thenApply(body ->
                    pl.pelrador.sdk.models.operations.async.GetDocumentsResponse.builder()
                            .contentType(Operations.contentType(response))
                            .statusCode(response.statusCode())
                            .rawResponse(response)
                            .documentResponse(body)
                            .headers(response.headers().map())
                            .build());
        }
    }
}
