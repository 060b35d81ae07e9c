package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Shipment;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.ShipmentDispatch;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * Request builder for calling the async version of the SDK method. Provides a builder-like
 * syntax to set various attributes before calling the {@link #call()} method.
  */
public class ShipmentDispatchRequestBuilder {
    private final SDKConfiguration sdkConfiguration;

    /**
     * Headers gathered by header() are handed to the operation on every call() of this builder.
     */
    private final Headers _headers = new Headers();

    /**
     * The SDK call request.
     */
    private Shipment request;

    /**
     * Per-request options; a new Options is built from this on each call().
     */
    private final Options.Builder optionsBuilder;

    public ShipmentDispatchRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.optionsBuilder = Options.builder();
    }

    /**
     * Overrides the SDK-wide retry settings for this request only.
     */
    public ShipmentDispatchRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    public ShipmentDispatchRequestBuilder request(@Nonnull Shipment request) {
        Utils.checkNotNull(request, "request");
        this.request = request;
        return this;
    }

    /**
     * Returns null if request() was never called; no check happens before the call is sent.
     */
    private Shipment _buildRequest() {
        return this.request;
    }

    /**
     * Allows setting HTTP headers for this call.
     * @param  name The header name.
     * @param  value The header value.
     * @return The builder instance.
     */
    public ShipmentDispatchRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        // Goes through add, so calling twice with one name gives repeated entries rather than
        // replacing the first.
        _headers.add(name, value);
        return this;
    }

    /**
     * Call the async version of the SDK method using the configuration given to the SDK
     * constructor and any options supplied to this request builder.
     *
     * @return The object containing the call results in a {@link CompletableFuture}.
     */
    public CompletableFuture<ShipmentDispatchResponse> call() {
        // Built on each call, so changes to retry settings between calls apply to the next call.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<Shipment, ShipmentDispatchResponse> operation =
                new ShipmentDispatch.Async(
                        this.sdkConfiguration,
                        options,
                        sdkConfiguration.retryScheduler(),
                        _headers);
        // handleResponse runs only after the send completes; a failed send completes the returned
        // future exceptionally and skips it.
        return operation.doRequest(this._buildRequest())
                .thenCompose(operation::handleResponse);
    }
}
