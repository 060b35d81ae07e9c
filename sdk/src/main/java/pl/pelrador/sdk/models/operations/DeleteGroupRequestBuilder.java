package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nullable;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.DeleteGroup;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * A class for building requests for DeleteGroup: the builder-style entry point for the
 * delete-group call. It collects the path id, contact handling, retry options and headers, then
 * runs the request synchronously.
 */
public class DeleteGroupRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final DeleteGroupRequest.Builder pojoBuilder;
    private DeleteGroupRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Set by any request-field setter. Without it, call() sends a null request instead of one with
     * id 0.
     */
    private boolean _setterCalled;

    public DeleteGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = DeleteGroupRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * Set the <code>id</code> parameter for this request
     * @param id Group ID
     * @returns this
     */
    public DeleteGroupRequestBuilder id(long id) {
    	pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }

    /**
     * Set the <code>contacts</code> parameter for this request
     * @param contacts Contact handling
     * @returns this
     */
    public DeleteGroupRequestBuilder contacts(@Nullable ContactHandling contacts) {
    	// Passing null here still counts as a set value. The request will then use the "detach"
    	// default.
    	pojoBuilder.contacts(contacts);
        _setterCalled = true;
        return this;
    }

    /**
     * Set the options for this operation
     * @param retryConfig retry configuration to use for this request
     * @returns this
     */
    public DeleteGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
    	optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * The request is rebuilt on each call once a setter has run, so it reflects the latest builder
     * state.
     */
    private DeleteGroupRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Name and value must be non-null. Adding the same name twice is left to Headers.add.
     */
    public DeleteGroupRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }


    /**
     * Execute the operation synchronously
     * @returns the response from the API
     */
    public DeleteGroupResponse call() {
        // Options and headers are taken at the moment of the call, so changes made earlier are
        // included.
        Options options = optionsBuilder.build();
        Operations.RequestOperation<DeleteGroupRequest, DeleteGroupResponse> operation = new DeleteGroup.Sync(sdkConfiguration, options, _headers);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
