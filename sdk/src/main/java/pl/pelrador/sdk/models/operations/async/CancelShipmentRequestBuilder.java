/*
 * Builds a cancel-shipment request from a list of ids and runs it asynchronously through
 * CancelShipment.Async. The ids go into a CancelShipmentRequest.Builder, which is built only when
 * call() asks for the request. Each call() creates new Options and a new operation, and sends the
 * request with doRequest. It chains handleResponse with thenCompose, so the returned future
 * completes with a CancelShipmentResponse only after both stages finish.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.CancelShipmentRequest;
import pl.pelrador.sdk.operations.CancelShipment;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class CancelShipmentRequestBuilder {
    private final SDKConfiguration sdkConfiguration;
    /**
     * A single Headers instance is handed to every operation that call() creates, so headers added
     * through header() accumulate across calls.
     */
    private final Headers _headers = new Headers();
    private final CancelShipmentRequest.Builder pojoBuilder;
    private CancelShipmentRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Set by ids() and never reset. _buildRequest uses it to decide whether to build from the pojo
     * builder.
     */
    private boolean _setterCalled = false;

    public CancelShipmentRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = CancelShipmentRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * List of identifiers
     */
    public CancelShipmentRequestBuilder ids(@Nonnull List<String> ids) {
        // Any validation of ids is left to CancelShipmentRequest.Builder. This method only passes
        // the list on and records that a setter ran.
        pojoBuilder.ids(ids);
        _setterCalled = true;
        return this;
    }

    /**
     * Set the retryConfig override for this invocation
     * 
     */
    public CancelShipmentRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Without an ids() call, the pojo builder is skipped and request is returned as null, since
     * nothing else assigns it. After ids() has run, every call builds a new CancelShipmentRequest
     * from the builder's current state, so a later ids() call changes later requests.
     */
    private CancelShipmentRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }

        return this.request;
    }

    public CancelShipmentRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }

    /**
     * Execute the request asynchronously and return a CompletableFuture of CancelShipmentResponse
     * 
     */
    public CompletableFuture<CancelShipmentResponse> call() {
        // Options are built at call time, so a retryConfig set between two calls applies only to
        // the later one.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<CancelShipmentRequest, CancelShipmentResponse> operation = new CancelShipment.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        return operation.doRequest(_buildRequest())
            .thenCompose(r -> operation.handleResponse(r));
    }
}
