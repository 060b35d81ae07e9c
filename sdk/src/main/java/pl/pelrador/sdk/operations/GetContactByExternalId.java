/*
 * Reads one contact found by its external id and returns it parsed as a ContactResponse. Sync and
 * Async each pair a doRequest, which sends the request and yields the HttpResponse, with a
 * handleResponse. handleResponse parses that response with the shared BODY reference into a typed
 * result. Unlike the delete operations, the result carries no copied header map.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.operations.GetContactByExternalIdRequest;
import pl.pelrador.sdk.models.operations.GetContactByExternalIdResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /address-book/contacts/ext-id/{ext_id}: one contact by its external id.
 */
public class GetContactByExternalId {

    static final String METHOD = "GET";
    static final String PATH = "/address-book/contacts/ext-id/{ext_id}";

    /**
     * TypeReference captures ContactResponse for Jackson through an anonymous subclass. The single
     * static instance serves both nested classes.
     */
    private static final TypeReference<ContactResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<GetContactByExternalIdRequest, GetContactByExternalIdResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(GetContactByExternalIdRequest request) {
            // The request is handed to send as a whole, with false as the flag. The {ext_id}
            // placeholder is not filled here.
            return send(request, false);
        }

        @Override
        public GetContactByExternalIdResponse handleResponse(HttpResponse<InputStream> response) {
            // The parsed body is placed into contactResponse as the chain runs. If body throws,
            // the already-set builder fields are discarded with it.
            return GetContactByExternalIdResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponse(body(response, BODY))
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<GetContactByExternalIdRequest, pl.pelrador.sdk.models.operations.async.GetContactByExternalIdResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(GetContactByExternalIdRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.GetContactByExternalIdResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The contact parsed by the body future becomes the lambda's argument. An exceptional
            // completion skips the builder and reaches the caller's future. The async response
            // type is fully qualified to avoid a clash with the imported sync type.
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.GetContactByExternalIdResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponse(body)
                    .build());
        }
    }
}
