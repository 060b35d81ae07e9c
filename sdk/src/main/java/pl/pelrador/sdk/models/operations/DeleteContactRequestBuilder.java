package pl.pelrador.sdk.models.operations;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.DeleteContact;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * A class for building requests for DeleteContact: the builder-style entry point for the
 * delete-contact call. It gathers the path id, retry options and extra headers, then runs the
 * request synchronously.
 */
public class DeleteContactRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final DeleteContactRequest.Builder pojoBuilder;
    /**
     * This is filled only after a setter has run. Until then it stays null.
     */
    private DeleteContactRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Tracks whether any request field was set, so that an untouched builder passes null instead
     * of a request with a default id of 0.
     */
    private boolean _setterCalled;

    public DeleteContactRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = DeleteContactRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * Set the <code>id</code> parameter for this request
     * @param id Contact ID
     * @returns this
     */
    public DeleteContactRequestBuilder id(long id) {
    	// A long parameter cannot be null.
    	pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }


    /**
     * Set the options for this operation
     * @param retryConfig retry configuration to use for this request
     * @returns this
     */
    public DeleteContactRequestBuilder retryConfig(RetryConfig retryConfig) {
    	optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Each call rebuilds from the current builder state once any setter has run, so later setter
     * calls are picked up.
     */
    private DeleteContactRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Both name and value must be non-null. Repeated names are added through Headers.add rather
     * than checked here.
     */
    public DeleteContactRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }


    /**
     * Execute the operation synchronously
     * @returns the response from the API
     */
    public DeleteContactResponse call() {
        // Options and headers are read at call time, so changes made before call() take effect.
        Options options = optionsBuilder.build();
        Operations.RequestOperation<DeleteContactRequest, DeleteContactResponse> operation = new DeleteContact.Sync(sdkConfiguration, options, _headers);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
