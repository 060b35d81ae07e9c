/*
 * Posts a Shipment to /shipments/price and returns the answer parsed as a list of components
 * ShipmentPrice, in a blocking form and a future-based form. It takes the same request type and
 * the same true flag as the dispatch call, and differs only in path and response type. The result
 * holds the content type, status code, raw response, the parsed price list and the header map.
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
import pl.pelrador.sdk.models.operations.ShipmentPriceResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * POST /shipments/price: the price of a shipment for each of its recipients, without dispatching
 * it.
 */
public class ShipmentPrice {

    static final String METHOD = "POST";
    static final String PATH = "/shipments/price";

    /**
     * Written out in full because this class is itself named ShipmentPrice; the element type is
     * the components model, not this operation class.
     */
    private static final TypeReference<List<pl.pelrador.sdk.models.components.ShipmentPrice>> BODY =
            new TypeReference<>() {};

    public static class Sync extends Operations.SyncBase
            implements Operations.RequestOperation<Shipment, ShipmentPriceResponse> {

        public Sync(SDKConfiguration sdkConfiguration, Options options, Headers headers) {
            super(sdkConfiguration, options, headers, METHOD, PATH);
        }

        @Override
        public HttpResponse<InputStream> doRequest(Shipment request) {
            // Uses true like ShipmentDispatch, so both Shipment-based calls reach send the same
            // way and differ only in PATH.
            return send(request, true);
        }

        @Override
        public ShipmentPriceResponse handleResponse(HttpResponse<InputStream> response) {
            // shipmentPrices is filled from body during building; if parsing throws, the builder
            // never reaches build.
            return ShipmentPriceResponse.builder()
                    .contentType(Operations.contentType(response))
                    .statusCode(response.statusCode())
                    .rawResponse(response)
                    .shipmentPrices(body(response, BODY))
                    .headers(response.headers().map())
                    .build();
        }
    }

    /**
     * Takes the extra ScheduledExecutorService and passes it to AsyncBase together with the shared
     * method and path.
     */
    public static class Async extends Operations.AsyncBase
            implements Operations.AsyncRequestOperation<Shipment,
                    pl.pelrador.sdk.models.operations.async.ShipmentPriceResponse> {

        public Async(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers) {
            super(sdkConfiguration, options, retryScheduler, headers, METHOD, PATH);
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> doRequest(Shipment request) {
            // Returns a future of the raw Blob response; parsing happens later in handleResponse.
            return send(request, true);
        }

        @Override
        public CompletableFuture<pl.pelrador.sdk.models.operations.async.ShipmentPriceResponse> handleResponse(
                HttpResponse<Blob> response) {
            // The price list is handed in as body once parsing completes; a failed parse leaves
            // the returned future failed and no response built.
            return body(response, BODY).thenApply(body ->
                    pl.pelrador.sdk.models.operations.async.ShipmentPriceResponse.builder()
                            .contentType(Operations.contentType(response))
                            .statusCode(response.statusCode())
                            .rawResponse(response)
                            .shipmentPrices(body)
                            .headers(response.headers().map())
                            .build());
        }
    }
}
