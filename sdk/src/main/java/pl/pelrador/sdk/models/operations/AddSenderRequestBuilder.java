package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Sender;
import pl.pelrador.sdk.operations.AddSender;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * AddSenderRequestBuilder allows to build request data. The setters of this builder are returning
 * this, so you can easily build your method parameter through the method chaining.
 */
public class AddSenderRequestBuilder {

    /**
     * Shared by every call made from this builder; the builder holds no connection of its own.
     */
    private final SDKConfiguration sdkConfiguration;

    /**
     * Collects custom headers across header() calls; the same instance is passed to the operation
     * on each call().
     */
    private final Headers _headers = new Headers();

    /**
     * Stays null until request() is called, and call() then sends a null body to the operation.
     */
    private Sender request;

    private final Options.Builder optionsBuilder;

    /**
     * Factory constructor for AddSenderRequestBuilder.
     */
    public AddSenderRequestBuilder(final SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        // Options are built only at call() time, so retryConfig() may be called in any order
        // before it.
        this.optionsBuilder = Options.builder();
    }

    /**
     * Overrides the default retry configuration
     */
    public AddSenderRequestBuilder retryConfig(final RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Set the request data for this request builder.
     */
    public AddSenderRequestBuilder request(@Nonnull final Sender request) {
        // Rejects null here, so a non-null request set once cannot later be cleared back to null.
        this.request = Utils.checkNotNull(request, "request");
        return this;
    }

    private Sender _buildRequest() {
        return this.request;
    }

    /**
     * Add a header.
     * Used for adding custom header values that may not be included in the OpenAPI specification.
     * @param name the name of the header
     * @param value the value of the header
     */
    public AddSenderRequestBuilder header(String name, String value) {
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
    public AddSenderResponse call() {
        Options options = optionsBuilder.build();
        // A new operation is created on every call(), so the builder can be reused and each call
        // sees the current options and headers.
        Operations.RequestOperation<Sender, AddSenderResponse> operation = new AddSender.Sync(this.sdkConfiguration, options, _headers);
        // doRequest runs first and its raw result is handed to handleResponse, which maps it to
        // the typed response.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
