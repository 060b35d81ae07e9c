/*
 * Fetches the predefined configurations as a list of PredefinedConfig, through a blocking and a
 * non-blocking flavour that differ only in how the shared base sends and reads. Both issue a
 * bodiless request with no parameters to /metadata/predefined-configs under the configured server
 * URL. The response model is built only after body() has parsed a 2xx JSON answer. Any other
 * status or content type surfaces as ErrorResponse or the API exception, never as a response with
 * an empty list.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.PredefinedConfig;
import pl.pelrador.sdk.models.operations.ListPredefinedConfigsResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /metadata/predefined-configs: the ready-made print and envelope configurations.
 */
public class ListPredefinedConfigs {

    static final String METHOD = "GET";
    static final String PATH = "/metadata/predefined-configs";

    /**
     * An empty JSON array decodes to an empty list, and a JSON null body to null.
     */
    private static final TypeReference<List<PredefinedConfig>> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase
            implements Operations.RequestlessOperation<ListPredefinedConfigsResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest() {
            // Retries happen inside send, so a 5xx answer retried under a backoff config never
            // reaches handleResponse; only the last kept response does.
            return send(null, false);
        }

        @Override
        public ListPredefinedConfigsResponse handleResponse(HttpResponse<InputStream> response) {
            return ListPredefinedConfigsResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .predefinedConfigs(body(response, BODY))
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase implements
            Operations.AsyncRequestlessOperation<pl.pelrador.sdk.models.operations.async.ListPredefinedConfigsResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest() {
            return send(null, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.ListPredefinedConfigsResponse> handleResponse(
                HttpResponse<Blob> response) {
            // If body() fails, thenApply is skipped and the returned future fails with that error,
            // so callers see it through the future.
            return body(response, BODY).thenApply(body ->
                    pl.pelrador.sdk.models.operations.async.ListPredefinedConfigsResponse.builder()
                            .contentType(Operations.contentType(response))
                            .statusCode(response.statusCode())
                            .rawResponse(response)
                            .predefinedConfigs(body)
                            .build());
        }
    }
}
