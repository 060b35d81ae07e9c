package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.operations.AddContact;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * AddContactRequestBuilder is used to build the request object for calling async operation add
 */
public class AddContactRequestBuilder {
    /**
     * SDKConfiguration reference for calling the operation
     */
    private final SDKConfiguration sdkConfiguration;
    /**
     * Request headers
     */
    private final Headers _headers = new Headers();

    /**
     * The request object
     */
    private Contact request;
    /**
     * Options builder associated with actual request
     */
    private final Options.Builder optionsBuilder;

    /**
     * No request body is set here. Calling call() before request() passes null to doRequest.
     */
    public AddContactRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;

        this.optionsBuilder = Options.builder();
    }
    /**
     * Override default retry configuration for this method
     * 
     * @param retryConfig The retry configuration to use for this method call
     */
    public AddContactRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * Rejects null and keeps the given Contact itself, so later changes to that object are what
     * call() hands to doRequest.
     */
    public AddContactRequestBuilder request(
            @Nonnull Contact request) {

        Utils.checkNotNull(request, "request");

        this.request = request;
        return this;
    }

    private Contact _buildRequest() {
        return this.request;
    }

    /**
     * Add a header to be sent with this request
     */
    public AddContactRequestBuilder header(final String name, final String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }

    
    /**
     * Sends the request asynchronously and completes with the parsed response.
     */
    public CompletableFuture<AddContactResponse> call() {
        
        // Options are built on each call, so a retryConfig set after a call() affects only later
        // calls.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<Contact, AddContactResponse> operation = new AddContact.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        
        // handleResponse runs only after doRequest completes normally; a failed request stage
        // completes the returned future exceptionally.
        return operation.doRequest(_buildRequest()).thenCompose(operation::handleResponse);
    }
}
