package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Shipment;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.ShipmentPrice;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * Request builder for calling the async version of the SDK method. Provides a builder-like
 * syntax to set various attributes before calling the {@link #call()} method.
  */
public class ShipmentPriceRequestBuilder {
    private final SDKConfiguration sdkConfiguration;

    /**
     * Headers added here go with every call() made from this builder.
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

    public ShipmentPriceRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.optionsBuilder = Options.builder();
    }

    /**
     * Applies only to this request and overrides the SDK-wide retry settings.
     */
    public ShipmentPriceRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    public ShipmentPriceRequestBuilder request(@Nonnull Shipment request) {
        Utils.checkNotNull(request, "request");
        this.request = request;
        return this;
    }

    /**
     * Returns null if request() was never called; nothing checks this before sending.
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
    public ShipmentPriceRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        // Goes through add, so a repeated name gives extra entries rather than replacing the
        // first.
        _headers.add(name, value);
        return this;
    }

    /**
     * Call the async version of the SDK method using the configuration given to the SDK
     * constructor and any options supplied to this request builder.
     *
     * @return The object containing the call results in a {@link CompletableFuture}.
     */
    public CompletableFuture<ShipmentPriceResponse> call() {
        // Built on each call, so retry settings changed between calls take effect next time.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<Shipment, ShipmentPriceResponse> operation =
                new ShipmentPrice.Async(
                        this.sdkConfiguration,
                        options,
                        sdkConfiguration.retryScheduler(),
                        _headers);
        // The response is handled only after the send completes; a failed send completes the
        // future exceptionally and skips handling.
        return operation.doRequest(this._buildRequest())
                .thenCompose(operation::handleResponse);
    }
}
