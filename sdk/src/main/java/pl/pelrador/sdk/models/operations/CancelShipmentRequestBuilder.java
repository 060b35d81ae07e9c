package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import java.util.List;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.CancelShipment;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * CancelShipmentRequestBuilder allows to build request data. The setters of this builder are returning
 * this, so you can easily build your method parameter through the method chaining.
 */
public class CancelShipmentRequestBuilder {

    private final SDKConfiguration sdkConfiguration;

    private final Headers _headers = new Headers();

    /**
     * Keeps the ids until call() turns them into a request.
     */
    private final CancelShipmentRequest.Builder pojoBuilder;

    /**
     * Set by ids(); until then _buildRequest() builds nothing and returns null.
     */
    private boolean _setterCalled;

    private CancelShipmentRequest request;

    private final Options.Builder optionsBuilder;

    /**
     * Factory constructor for CancelShipmentRequestBuilder.
     */
    public CancelShipmentRequestBuilder(final SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = CancelShipmentRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * The list of shipment identifiers
     */
    public CancelShipmentRequestBuilder ids(@Nonnull List<String> ids) {
        this.pojoBuilder.ids(ids);
        // Marks that request data exists, so _buildRequest() will build from pojoBuilder.
        this._setterCalled = true;
        return this;
    }
        
    /**
     * Overrides the default retry configuration
     */
    public CancelShipmentRequestBuilder retryConfig(final RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    private CancelShipmentRequest _buildRequest() {
        // Builds only after a setter was called; pojoBuilder.build() without ids would throw on
        // the missing list.
        if (this._setterCalled) {
            // Rebuilt on every call, so ids changed between calls take effect.
            this.request = this.pojoBuilder.build();
        }
        return this.request;
    }

    /**
     * Add a header.
     * Used for adding custom header values that may not be included in the OpenAPI specification.
     * @param name the name of the header
     * @param value the value of the header
     */
    public CancelShipmentRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    /**
     * The call builder allows building the request and executing it synchronously.
     * 
     * @return The response from the API
     */
    public CancelShipmentResponse call() {
        Options options = optionsBuilder.build();
        // A new operation is created on every call(), using the options built at that moment and
        // the shared header collection.
        Operations.RequestOperation<CancelShipmentRequest, CancelShipmentResponse> operation = new CancelShipment.Sync(this.sdkConfiguration, options, _headers);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
