/*
 * Fetches one page of address-book contacts as a list of ContactResponse, with a blocking and a
 * non-blocking flavour over the same method, path and body type. The shared buildRequest writes
 * the request's annotated page and limit fields into the query as encoded name=value pairs,
 * leaving out any whose value is null or an empty Optional. The raw answer is decoded by the
 * base's body(). Unlike the other listing operations here, the result also carries the response's
 * header map.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.operations.ListContactsRequest;
import pl.pelrador.sdk.models.operations.ListContactsResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * GET /address-book/contacts?page=&limit=: one page of contacts; page and limit go in the query.
 */
public class ListContacts {

    static final String METHOD = "GET";
    static final String PATH = "/address-book/contacts";

    /**
     * Keeps the element type, so Jackson builds ContactResponse items rather than generic maps.
     */
    private static final TypeReference<List<ContactResponse>> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase implements Operations.RequestOperation<ListContactsRequest, ListContactsResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(ListContactsRequest request) {
            // With no page or limit set, the URL carries no query string at all.
            return send(request, false);
        }

        @Override
        public ListContactsResponse handleResponse(HttpResponse<InputStream> response) {
            return ListContactsResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponses(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<ListContactsRequest, pl.pelrador.sdk.models.operations.async.ListContactsResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(ListContactsRequest request) {
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.ListContactsResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The header map is read in the same callback as the parsed list, so a body failure
            // yields no partial result.
            return body(response, BODY).thenApply(body -> pl.pelrador.sdk.models.operations.async.ListContactsResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .contactResponses(body)
                    .headers(response.headers().map())
                    .build());
        }
    }
}
