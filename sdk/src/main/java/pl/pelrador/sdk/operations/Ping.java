/*
 * Wraps the GET /ping call in a blocking Sync form and a CompletableFuture-based Async form. Both
 * forms use the method, path and body type declared once at the top. Each form calls its base's
 * send with no request object, then builds a result from the content type, status code, raw
 * response and the body read as the components PingResponse. Unlike the other operations here,
 * neither result copies the response header map.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.PingResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /ping: the API's status, version and sandbox flag.
 */
public class Ping {

    /**
     * Shared by Sync and Async so both forms always target the same endpoint; each form passes
     * these to its base constructor.
     */
    static final String METHOD = "GET";
    static final String PATH = "/ping";

    /**
     * The anonymous subclass keeps the full generic type for Jackson, so body can produce the
     * components PingResponse and not an untyped map. One instance serves both forms because it
     * holds no per-call state.
     */
    private static final TypeReference<pl.pelrador.sdk.models.components.PingResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestlessOperation<PingResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest() {
            // Passes null because this call takes no request object; false is the same flag every
            // non-shipment operation here passes.
            return send(null, false);
        }

        @Override
        public PingResponse handleResponse(HttpResponse<InputStream> response) {
            // The body is read while the builder is being filled, so if body throws, nothing is
            // built and the exception reaches the caller.
            return PingResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .pingResponse(body(response, BODY))
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestlessOperation<pl.pelrador.sdk.models.operations.async.PingResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest() {
            return send(null, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.PingResponse> handleResponse(
                HttpResponse<Blob> response) {
            // thenApply runs only after the body future completes normally; if reading or parsing
            // fails, the returned future fails with that error and no response object is built.
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.PingResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .pingResponse(body)
                    .build());
        }
    }
}
