/*
 * Fluent front end for the update-contact-by-external-id operation. Setter calls fill a nested
 * request Builder, while headers and retry settings accumulate. call() builds the request, runs an
 * UpdateContactByExternalId.Sync operation and returns its handled response. The _setterCalled
 * flag decides whether call() builds a fresh request from the Builder or sends the stored request
 * field.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.UpdateContactByExternalId;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class UpdateContactByExternalIdRequestBuilder {

    private final SDKConfiguration sdkConfiguration;

    private final Headers _headers = new Headers();

    private final UpdateContactByExternalIdRequest.Builder pojoBuilder;
    private UpdateContactByExternalIdRequest request;
    private final Options.Builder optionsBuilder;

    /**
     * Set by extId() or contact() and never reset, so once it is true every call() rebuilds the
     * request from the Builder's current values.
     */
    private boolean _setterCalled;

    public UpdateContactByExternalIdRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UpdateContactByExternalIdRequest.builder();
        this.optionsBuilder = Options.builder();
        
    }

    

    
    public UpdateContactByExternalIdRequestBuilder extId(@Nonnull String extId) {
        pojoBuilder.extId(extId);
        _setterCalled = true;
        return this;
    }
    

    
    public UpdateContactByExternalIdRequestBuilder contact(@Nonnull Contact contact) {
        pojoBuilder.contact(contact);
        _setterCalled = true;
        return this;
    }
    

    public UpdateContactByExternalIdRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * If no setter has run, this returns the request field, which is still null because only this
     * method assigns it. After only one setter, for example extId("abc"), build() throws
     * IllegalArgumentException because contact is still null.
     */
    private UpdateContactByExternalIdRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
    
        return request;
    }


    public UpdateContactByExternalIdRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");

        _headers.add(name, value);
        return this;
    }


    
    /**
     * Options and the operation are created afresh on every call, so a retryConfig changed between
     * calls takes effect on the next one.
     */
    public UpdateContactByExternalIdResponse call() {
        Options options = optionsBuilder.build();
        Operations.RequestOperation<UpdateContactByExternalIdRequest, UpdateContactByExternalIdResponse> operation = new UpdateContactByExternalId.Sync(
            sdkConfiguration,
            options,
            this._headers
        );
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }


}
