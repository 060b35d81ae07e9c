package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.DeleteContactByExternalId;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * DeleteContactByExternalIdRequestBuilder allows to build request data. The setters of this builder are returning
 * this, so you can easily build your method parameter through the method chaining.
 */
public class DeleteContactByExternalIdRequestBuilder {

    private final SDKConfiguration sdkConfiguration;

    private final Headers _headers = new Headers();

    /**
     * Holds extId until call() turns it into a request.
     */
    private final DeleteContactByExternalIdRequest.Builder pojoBuilder;

    /**
     * Stays false until extId() runs; until then _buildRequest() returns null and builds nothing.
     */
    private boolean _setterCalled;

    private DeleteContactByExternalIdRequest request;

    private final Options.Builder optionsBuilder;

    /**
     * Factory constructor for DeleteContactByExternalIdRequestBuilder.
     */
    public DeleteContactByExternalIdRequestBuilder(final SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = DeleteContactByExternalIdRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * External identifier of the contact
     */
    public DeleteContactByExternalIdRequestBuilder extId(@Nonnull String extId) {
        // Null is rejected by the inner builder before the flag is set.
        this.pojoBuilder.extId(extId);
        // Marks that request data exists, so _buildRequest() will build from pojoBuilder.
        this._setterCalled = true;
        return this;
    }
        
    /**
     * Overrides the default retry configuration
     */
    public DeleteContactByExternalIdRequestBuilder retryConfig(final RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    private DeleteContactByExternalIdRequest _buildRequest() {
        // Building only after a setter runs avoids the exception pojoBuilder.build() throws when
        // extId is missing.
        if (this._setterCalled) {
            // Rebuilt on each call(), so an extId changed between calls is picked up.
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
    public DeleteContactByExternalIdRequestBuilder header(String name, String value) {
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
    public DeleteContactByExternalIdResponse call() {
        Options options = optionsBuilder.build();
        // A new operation is created on every call(), using the options built at that moment and
        // the headers collected so far.
        Operations.RequestOperation<DeleteContactByExternalIdRequest, DeleteContactByExternalIdResponse> operation = new DeleteContactByExternalId.Sync(this.sdkConfiguration, options, _headers);
        // doRequest runs first and its result is handed to handleResponse, which maps it to the
        // typed response.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
