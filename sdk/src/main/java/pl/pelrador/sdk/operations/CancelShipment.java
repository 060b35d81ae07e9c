/*
 * A POST that cancels shipments and returns a list of results. Its ids fill the {ids} placeholder
 * from the request object rather than going into a JSON body. send is passed false, as in the PUT
 * path-only operations, even though the method is POST like AddContact, AddGroup and AddSender.
 * The reply is decoded through BODY into a List of ShipmentCancellation, one entry per result.
 * Sync decodes it while building the model, and Async builds the model once the body future
 * completes.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.ShipmentCancellation;
import pl.pelrador.sdk.models.operations.CancelShipmentRequest;
import pl.pelrador.sdk.models.operations.CancelShipmentResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * POST /shipments/{ids}/cancel: cancels the shipments whose ids are given, comma-separated,
 * reporting on each.
 */
public class CancelShipment {

    static final String METHOD = "POST";
    /**
     * Holds a single {ids} placeholder that the request must fill, even though the endpoint can
     * act on several shipments.
     */
    static final String PATH = "/shipments/{ids}/cancel";

    /**
     * Decodes the reply as a list, not a single object. The anonymous TypeReference keeps
     * List<ShipmentCancellation> available at runtime for Jackson.
     */
    private static final TypeReference<List<ShipmentCancellation>> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase
            implements Operations.RequestOperation<CancelShipmentRequest, CancelShipmentResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(CancelShipmentRequest request) {
            // false although the method is POST, because the request's content goes into the path
            // and not into a JSON body.
            return send(request, false);
        }

        @Override
        public CancelShipmentResponse handleResponse(HttpResponse<InputStream> response) {
            // shipmentCancellations takes the decoded list. The remaining fields are read directly
            // from the raw response before build().
            return CancelShipmentResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .shipmentCancellations(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<CancelShipmentRequest,
                    pl.pelrador.sdk.models.operations.async.CancelShipmentResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(CancelShipmentRequest request) {
            // Same false flag as Sync, so both variants send the request identically.
            return send(request, false);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.CancelShipmentResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The async model is built only after the list has been decoded. A failure in the body
            // future skips the builder and fails the returned future.
            return body(response, BODY).thenApply(body ->
                    pl.pelrador.sdk.models.operations.async.CancelShipmentResponse.builder()
                            .contentType(Operations.contentType(response))
                            .statusCode(response.statusCode())
                            .rawResponse(response)
                            .shipmentCancellations(body)
                            .headers(response.headers().map())
                            .build());
        }
    }
}
