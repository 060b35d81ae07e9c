/*
 * Fetches the account details with no request object, through RequestlessOperation and
 * AsyncRequestlessOperation. Sync's doRequest and Async's doRequest both call send with null. Each
 * handleResponse reads the body as an AccountResponse through the shared BODY type reference. It
 * then wraps that value with content type, status code and raw response, but without copying the
 * headers.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.AccountResponse;
import pl.pelrador.sdk.models.operations.GetAccountDetailsResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /account: the details of the account that the token belongs to.
 */
public class GetAccountDetails {

    static final String METHOD = "GET";
    static final String PATH = "/account";

    /**
     * Jackson's anonymous TypeReference subclass records AccountResponse as the target type. One
     * static instance is shared by both flavours.
     */
    private static final TypeReference<AccountResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase
            implements Operations.RequestlessOperation<GetAccountDetailsResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest() {
            // A null request is passed because this operation has none, and PATH has no
            // placeholder to fill.
            return send(null, false);
        }

        @Override
        public GetAccountDetailsResponse handleResponse(HttpResponse<InputStream> response) {
            // body is called while the builder chain runs, after rawResponse is set. An exception
            // from it means build is never called. Headers are not copied here and are reachable
            // only through the raw response.
            return GetAccountDetailsResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .accountResponse(body(response, BODY))
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase implements
            Operations.AsyncRequestlessOperation<pl.pelrador.sdk.models.operations.async.GetAccountDetailsResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest() {
            return send(null, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.GetAccountDetailsResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The parsed AccountResponse arrives as the lambda argument. If body's future fails,
            // the builder is skipped and the returned future fails too.
            return body(response, BODY).thenApply(body ->
                    pl.pelrador.sdk.models.operations.async.GetAccountDetailsResponse.builder()
                            .contentType(Operations.contentType(response))
                            .statusCode(response.statusCode())
                            .rawResponse(response)
                            .accountResponse(body)
                            .build());
        }
    }
}
