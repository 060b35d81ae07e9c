/*
 * Posts to a sender's verify path, in a blocking Sync form and a CompletableFuture-based Async
 * form. Each form gives its VerifySenderRequest to the base send with false. No body type is
 * declared: body is called with null and its value dropped, so the result holds only the content
 * type, status code, raw response and header map.
 */
package pl.pelrador.sdk.operations;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.VerifySenderRequest;
import pl.pelrador.sdk.models.operations.VerifySenderResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * POST /senders/{id}/verify: the verification code as the JSON body; the right one activates the
 * sender. The answer has no body.
 */
public class VerifySender {

    static final String METHOD = "POST";
    /**
     * Template with one id placeholder, shared by both forms.
     */
    static final String PATH = "/senders/{id}/verify";

    public static class Sync extends Operations.SyncBase
            implements Operations.RequestOperation<VerifySenderRequest, VerifySenderResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(VerifySenderRequest request) {
            // The whole request goes to send, with the same false flag as the other non-shipment
            // calls.
            return send(request, false);
        }

        @Override
        public VerifySenderResponse handleResponse(HttpResponse<InputStream> response) {
            // Run only for its effects before building; because the response is built afterwards,
            // an exception here means no VerifySenderResponse is returned.
            body(response, null);
            // Only metadata is kept, so callers judge the outcome from statusCode and headers.
            return VerifySenderResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase implements
            Operations.AsyncRequestOperation<VerifySenderRequest, pl.pelrador.sdk.models.operations.async.VerifySenderResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(VerifySenderRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.VerifySenderResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The future's value is ignored; only its completion matters, and a failure skips the
            // builder and fails the returned future.
            return body(response, null).thenApply(ignored -> pl.pelrador.sdk.models.operations.async.VerifySenderResponse
                    .builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
