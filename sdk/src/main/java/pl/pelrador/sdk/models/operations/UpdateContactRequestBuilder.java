/*
 * Fluent front end for the update-contact operation. The id and contact go into a nested request
 * Builder, while headers and retry settings accumulate. call() builds the request, runs an
 * UpdateContact.Sync operation and returns the handled response. Once any request setter has run,
 * every call() rebuilds the request from the Builder's current values.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.UpdateContact;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class UpdateContactRequestBuilder {

    private final SDKConfiguration sdkConfiguration;

    private final Headers _headers = new Headers();

    private final UpdateContactRequest.Builder pojoBuilder;
    private UpdateContactRequest request;
    private final Options.Builder optionsBuilder;

    private boolean _setterCalled;

    public UpdateContactRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UpdateContactRequest.builder();
        this.optionsBuilder = Options.builder();
        
    }

    

    
    /**
     * Sets the flag even though id alone cannot pass build(): without contact(), call() ends in
     * IllegalArgumentException.
     */
    public UpdateContactRequestBuilder id(long id) {
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }
    

    
    public UpdateContactRequestBuilder contact(@Nonnull Contact contact) {
        pojoBuilder.contact(contact);
        _setterCalled = true;
        return this;
    }
    

    public UpdateContactRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * If no setter ran, this returns the request field, which is still null because only this
     * method assigns it. After contact(c) alone, the built request carries id 0.
     */
    private UpdateContactRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
    
        return request;
    }


    public UpdateContactRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");

        _headers.add(name, value);
        return this;
    }


    
    /**
     * Options are built afresh on each call, so a retryConfig set between calls applies to the
     * next one.
     */
    public UpdateContactResponse call() {
        Options options = optionsBuilder.build();
        Operations.RequestOperation<UpdateContactRequest, UpdateContactResponse> operation = new UpdateContact.Sync(
            sdkConfiguration,
            options,
            this._headers
        );
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }


}
