/*
 * Pairs a blocking Sync operation and a non-blocking Async operation for one endpoint. Both are
 * built from the shared METHOD and PATH constants and the BODY type used to decode the reply. Each
 * doRequest passes the Contact to the base class send with true, as AddGroup and AddSender do,
 * while the path-only operations here pass false. The caller must feed the response from doRequest
 * into handleResponse. handleResponse copies the status, headers and content type from the raw
 * response and adds the decoded ContactResponse.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.operations.AddContactResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * POST /address-book/contacts: creates a contact from the whole Contact body.
 */
public class AddContact {

    static final String METHOD = "POST";
    static final String PATH = "/address-book/contacts";

    /**
     * A single TypeReference shared by Sync and Async. Its anonymous subclass keeps the generic
     * type ContactResponse available at runtime for Jackson.
     */
    private static final TypeReference<ContactResponse> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<Contact, AddContactResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(Contact request) {
            // The Contact itself is the request argument; this operation has no separate request
            // wrapper.
            return send(request, true);
        }

        @Override
        public AddContactResponse handleResponse(HttpResponse<InputStream> response) {
            // Every model field except contactResponse is read directly from the raw response. The
            // body is decoded while the builder chain is evaluated, before build() returns.
            return AddContactResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponse(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<Contact, pl.pelrador.sdk.models.operations.async.AddContactResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(Contact request) {
            // Returns at once with a future. Nothing here blocks the calling thread.
            return send(request, true);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.AddContactResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The model is built inside thenApply, so it exists only after the body future
            // completes. Status, headers and content type come from the same response the lambda
            // captured.
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.AddContactResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponse(body)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
