/*
 * Holds a Contact body, extra headers and a retry override, then performs the synchronous
 * add-contact call. call() builds the Options and creates the operation with the shared
 * configuration and headers. It then sends the stored Contact and passes the raw result to
 * handleResponse.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.operations.AddContact;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * AddContactRequestBuilder is a convenience class for building a request, and for
 * then calling the associated operation of the SDK.
 */
public class AddContactRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();


    /**
     * Null until request() is called; _buildRequest returns it unchanged, so calling call() first
     * sends null to doRequest.
     */
    private Contact request;

    private final Options.Builder optionsBuilder;

    public AddContactRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.optionsBuilder = Options.builder();
    }

    /**
     * Overrides the retry configuration for the current request.
     */
    public AddContactRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }


    public AddContactRequestBuilder request(@Nonnull Contact request) {
        // Rejects a null Contact when it is set rather than at call time.
        this.request = Utils.checkNotNull(request, "request");
        return this;
    }


    private Contact _buildRequest() {
        return request;
    }

    public AddContactRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    public AddContactResponse call() {
      // Built anew on each call, so it reflects any retryConfig set so far.
      Options options = optionsBuilder.build();
      Operations.RequestOperation<Contact, AddContactResponse> operation = new AddContact.Sync(sdkConfiguration, options, _headers);
      return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
