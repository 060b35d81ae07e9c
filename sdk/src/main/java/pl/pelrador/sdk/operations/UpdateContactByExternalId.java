/*
 * Sends a PUT to a contact addressed by its external id, with the same flow as the internal-id
 * update but a different path and request type. Both the Sync and the Async form pass their
 * request to the base send with false. Both parse the answer as a ContactResponse and return it
 * together with the content type, status code, raw response and header map.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.operations.UpdateContactByExternalIdRequest;
import pl.pelrador.sdk.models.operations.UpdateContactByExternalIdResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * PUT /address-book/contacts/ext-id/{ext_id}: replaces the fields sent in the contact body.
 */
public class UpdateContactByExternalId {

    static final String METHOD = "PUT";
    /**
     * Unlike the internal-id update, the single placeholder here is ext_id under the ext-id
     * segment.
     */
    static final String PATH = "/address-book/contacts/ext-id/{ext_id}";

    /**
     * The same component type as the internal-id update, so both updates yield a ContactResponse.
     */
    private static final TypeReference<ContactResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<UpdateContactByExternalIdRequest, UpdateContactByExternalIdResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(UpdateContactByExternalIdRequest request) {
            // Sends the request unchanged; any field handling is left to send.
            return send(request, false);
        }

        @Override
        public UpdateContactByExternalIdResponse handleResponse(HttpResponse<InputStream> response) {
            // Body parsing runs inside the builder chain; if body throws, the exception propagates
            // and no result is built.
            return UpdateContactByExternalIdResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponse(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    /**
     * Takes the extra ScheduledExecutorService and passes it to AsyncBase with the shared method
     * and path.
     */
    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<UpdateContactByExternalIdRequest, pl.pelrador.sdk.models.operations.async.UpdateContactByExternalIdResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(UpdateContactByExternalIdRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.UpdateContactByExternalIdResponse> handleResponse(
                HttpResponse<Blob> response) {
            // Waits for the parsed ContactResponse; if the body future completes exceptionally,
            // thenApply is skipped and the returned future fails the same way.
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.UpdateContactByExternalIdResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponse(body)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
