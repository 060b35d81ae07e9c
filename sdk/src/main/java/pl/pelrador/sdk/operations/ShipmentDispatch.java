/*
 * Posts a Shipment to /shipments and returns the server's answer parsed as a list of
 * ShipmentDetails, in a blocking Sync form and a CompletableFuture-based Async form. Both forms
 * give the Shipment itself to the base send with the flag set to true, which among the operations
 * shown only this one and ShipmentPrice do. The result combines the content type, status code, raw
 * response, the parsed list and the header map.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Shipment;
import pl.pelrador.sdk.models.components.ShipmentDetails;
import pl.pelrador.sdk.models.operations.ShipmentDispatchResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * POST /shipments: dispatches a shipment, one stored shipment per recipient.
 */
public class ShipmentDispatch {

    static final String METHOD = "POST";
    static final String PATH = "/shipments";

    /**
     * Captures List<ShipmentDetails> so Jackson keeps the element type; with a raw List the
     * elements would come back as maps rather than ShipmentDetails objects.
     */
    private static final TypeReference<List<ShipmentDetails>> BODY = new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase
            implements Operations.RequestOperation<Shipment, ShipmentDispatchResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(Shipment request) {
            // The request type is the Shipment component itself, with no operation-specific
            // wrapper, and it goes to send with true where the non-shipment operations pass false.
            return send(request, true);
        }

        @Override
        public ShipmentDispatchResponse handleResponse(HttpResponse<InputStream> response) {
            // Parsing happens inside the builder chain, so a failure from body propagates before
            // build and no partly filled response is returned.
            return ShipmentDispatchResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .shipmentDetails(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    /**
     * Same endpoint and body type as Sync; the extra ScheduledExecutorService is handed to
     * AsyncBase.
     */
    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<Shipment,
                    pl.pelrador.sdk.models.operations.async.ShipmentDispatchResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(Shipment request) {
            // Mirrors the Sync call exactly, with the same flag, but returns a future of the raw
            // response with a Blob body.
            return send(request, true);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.ShipmentDispatchResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The parsed list arrives as the lambda argument; if the body future fails, thenApply
            // is skipped and the returned future fails with that cause.
            return body(response, BODY).thenApply(body ->
                    pl.pelrador.sdk.models.operations.async.ShipmentDispatchResponse.builder()
                            .contentType(Operations.contentType(response))
                            .statusCode(response.statusCode())
                            .rawResponse(response)
                            .shipmentDetails(body)
                            .headers(response.headers().map())
                            .build());
        }
    }
}
