/*
 * Collects a Shipment body, extra headers and retry settings for the shipment-price operation,
 * then runs it synchronously in call(). The setters only record state. call() builds the options,
 * wraps the configuration, options and this builder's header set in a ShipmentPrice.Sync
 * operation, sends the request with doRequest and passes the raw result to handleResponse.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Shipment;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.ShipmentPrice;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class ShipmentPriceRequestBuilder {

    private final SDKConfiguration sdkConfiguration;

    /**
     * A single header set per builder, handed to every operation that call() creates.
     */
    private final Headers _headers = new Headers();

    
    private Shipment request;
    private final Options.Builder optionsBuilder;



    public ShipmentPriceRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.optionsBuilder = Options.builder();
        
    }

    public ShipmentPriceRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    

    public ShipmentPriceRequestBuilder request(@Nonnull Shipment request) {    
        this.request = Utils.checkNotNull(request, "request");

        return this;
    }
    
    /**
     * Returns the stored body unchanged, which is still null if request() was never called.
     */
    private Shipment _buildRequest() {
    
        return request;
    }


    public ShipmentPriceRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");

        _headers.add(name, value);
        return this;
    }


    
    /**
     * Options are rebuilt on each call, so a retryConfig set after an earlier call applies to the
     * next one.
     */
    public ShipmentPriceResponse call() {
        Options options = optionsBuilder.build();
        Operations.RequestOperation<Shipment, ShipmentPriceResponse> operation = new ShipmentPrice.Sync(
            sdkConfiguration,
            options,
            this._headers
        );
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }


}
