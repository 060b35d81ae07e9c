/*
 * Retrieves one contact by its internal id in a blocking and a non-blocking form that share
 * METHOD, PATH and BODY. doRequest returns the raw HTTP exchange. handleResponse parses its body
 * as a ContactResponse and wraps it with status code, content type and the raw response. Response
 * headers are not copied onto the result.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.operations.GetContactByIdRequest;
import pl.pelrador.sdk.models.operations.GetContactByIdResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /address-book/contacts/{id}: one contact by its id.
 */
public class GetContactById {

    static final String METHOD = "GET";
    static final String PATH = "/address-book/contacts/{id}";

    /**
     * An anonymous TypeReference subclass keeps ContactResponse as the type for body to produce.
     * Being static and final, it is created once for both flavours.
     */
    private static final TypeReference<ContactResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<GetContactByIdRequest, GetContactByIdResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(GetContactByIdRequest request) {
            // send gets the GetContactByIdRequest and false. This file does nothing to resolve the
            // {id} placeholder in PATH.
            return send(request, false);
        }

        @Override
        public GetContactByIdResponse handleResponse(HttpResponse<InputStream> response) {
            // Parsing happens inside the builder chain. A body failure aborts the method before
            // build, and no header map is set on the result.
            return GetContactByIdResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponse(body(response, BODY))
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<GetContactByIdRequest, pl.pelrador.sdk.models.operations.async.GetContactByIdResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(GetContactByIdRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.GetContactByIdResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The builder waits for the parsed contact through thenApply, so it runs only when
            // parsing completes normally. Otherwise the failure is passed on to the returned
            // future.
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.GetContactByIdResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponse(body)
                    .build());
        }
    }
}
