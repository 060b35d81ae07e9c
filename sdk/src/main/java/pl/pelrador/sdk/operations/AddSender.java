/*
 * Blocking and non-blocking operations for one POST that sends a Sender as the JSON body. The
 * reply is decoded into SenderDetails through the shared BODY reference. doRequest passes true to
 * send, as the other body-sending POSTs do. handleResponse then copies the status, content type,
 * headers and raw response into the response model, along with the decoded details. The Async
 * variant does the same work, but builds the model only after its body future completes.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Sender;
import pl.pelrador.sdk.models.components.SenderDetails;
import pl.pelrador.sdk.models.operations.AddSenderResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * POST /senders: the Sender is the whole JSON body; the new sender waits for verification.
 */
public class AddSender {

    static final String METHOD = "POST";
    static final String PATH = "/senders";

    /**
     * A single type reference serves both variants. The anonymous subclass keeps SenderDetails
     * visible to Jackson at runtime.
     */
    private static final TypeReference<SenderDetails> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<Sender, AddSenderResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(Sender request) {
            // The Sender object is sent as the request argument with true, unlike the path-only
            // operations, which pass false.
            return send(request, true);
        }

        @Override
        public AddSenderResponse handleResponse(HttpResponse<InputStream> response) {
            // Every field except senderDetails comes from the raw response. body() decodes the
            // stream while this builder chain runs, before build().
            return AddSenderResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .senderDetails(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<Sender, pl.pelrador.sdk.models.operations.async.AddSenderResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(Sender request) {
            // Returns the send future at once. The caller must chain handleResponse on it to
            // obtain the model.
            return send(request, true);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.AddSenderResponse> handleResponse(
                HttpResponse<Blob> response) {
            // thenApply builds the model only after decoding completes. A failed body future fails
            // the returned future and skips the builder.
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.AddSenderResponse
                    .builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .senderDetails(body)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
