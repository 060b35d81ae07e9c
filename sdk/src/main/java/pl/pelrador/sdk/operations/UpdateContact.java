/*
 * Sends a PUT to a contact addressed by its internal id, in a blocking Sync form and a
 * CompletableFuture-based Async form. Both forms pass the UpdateContactRequest to the base send
 * with false and read the answer body as a ContactResponse. The result bundles the content type,
 * status code, raw response, the parsed contact and the header map.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.operations.UpdateContactRequest;
import pl.pelrador.sdk.models.operations.UpdateContactResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * PUT /address-book/contacts/{id}: replaces the fields sent in the contact body.
 */
public class UpdateContact {

    static final String METHOD = "PUT";
    /**
     * Single-placeholder template shared by both forms and passed unchanged to their base
     * constructors.
     */
    static final String PATH = "/address-book/contacts/{id}";

    /**
     * Type token for the ContactResponse component; static and stateless, so Sync and Async share
     * it.
     */
    private static final TypeReference<ContactResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<UpdateContactRequest, UpdateContactResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(UpdateContactRequest request) {
            // The request object is passed whole to send; this method adds nothing before sending.
            return send(request, false);
        }

        @Override
        public UpdateContactResponse handleResponse(HttpResponse<InputStream> response) {
            // The contact is parsed as part of building; an exception from body aborts before
            // build, so no response without its contact is returned.
            return UpdateContactResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponse(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<UpdateContactRequest, pl.pelrador.sdk.models.operations.async.UpdateContactResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(UpdateContactRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.UpdateContactResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The parsed ContactResponse becomes body in the lambda; if the body future fails, the
            // builder never runs and the returned future fails with that cause.
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.UpdateContactResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponse(body)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
