/*
 * Fetches one subaccount's account details by login, in a blocking and a non-blocking flavour that
 * share the method, path template and body type declared here. Both send through the shared base
 * in Operations, which fills {user_login} from the request's annotated path field. They then hand
 * the raw answer to the base's body(), which yields an AccountResponse for a 2xx JSON answer and
 * otherwise raises an error before any result is built.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.AccountResponse;
import pl.pelrador.sdk.models.operations.GetSubaccountDetailsRequest;
import pl.pelrador.sdk.models.operations.GetSubaccountDetailsResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /account/subaccounts/{user_login}: the details of one subaccount, by its login.
 */
public class GetSubaccountDetails {

    static final String METHOD = "GET";
    /**
     * buildRequest swaps {user_login} for the URL-encoded path value; a null value leaves the
     * placeholder in the URL as written.
     */
    static final String PATH = "/account/subaccounts/{user_login}";

    /**
     * Captures AccountResponse once as the Jackson target type, for both flavours.
     */
    private static final TypeReference<AccountResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase
            implements Operations.RequestOperation<GetSubaccountDetailsRequest, GetSubaccountDetailsResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(GetSubaccountDetailsRequest request) {
            // false makes buildRequest read the request's annotated fields for path, query and
            // body instead of sending the whole object as JSON.
            return send(request, false);
        }

        @Override
        public GetSubaccountDetailsResponse handleResponse(HttpResponse<InputStream> response) {
            // body() runs inside the builder chain, so a failed or non-JSON answer throws and no
            // response object is returned.
            return GetSubaccountDetailsResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .accountResponse(body(response, BODY))
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase implements Operations.AsyncRequestOperation<
            GetSubaccountDetailsRequest, pl.pelrador.sdk.models.operations.async.GetSubaccountDetailsResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(GetSubaccountDetailsRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.GetSubaccountDetailsResponse> handleResponse(
                HttpResponse<Blob> response) {
            return body(response, BODY).thenApply(body ->
                    pl.pelrador.sdk.models.operations.async.GetSubaccountDetailsResponse.builder()
                            .contentType(Operations.contentType(response))
                            .statusCode(response.statusCode())
                            .rawResponse(response)
                            .accountResponse(body)
                            .build());
        }
    }
}
