package pl.pelrador.sdk.models.operations.async;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.AddContactToGroupRequest;
import pl.pelrador.sdk.operations.AddContactToGroup;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * AddContactToGroupRequestBuilder is used to build the request object for calling async operation addContactToGroup
 */
public class AddContactToGroupRequestBuilder {
    /**
     * SDKConfiguration reference for calling the operation
     */
    private final SDKConfiguration sdkConfiguration;
    /**
     * Request headers
     */
    private final Headers _headers = new Headers();
    /**
     * The builder object for the request object
     */
    private final AddContactToGroupRequest.Builder pojoBuilder;
    /**
     * The request object
     */
    private AddContactToGroupRequest request;
    /**
     * Options builder associated with actual request
     */
    private final Options.Builder optionsBuilder;
    /**
     * This flag marks if any of setter was called
     */
    private boolean _setterCalled;

    /**
     * One instance collects one request. Headers added through header() accumulate here and are
     * sent on every later call().
     */
    public AddContactToGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = AddContactToGroupRequest.builder();
        this.optionsBuilder = Options.builder();
    }
    
    public AddContactToGroupRequestBuilder id(
            long id) {
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }
    
    public AddContactToGroupRequestBuilder groupId(
            long groupId) {
        pojoBuilder.groupId(groupId);
        _setterCalled = true;
        return this;
    }
    
    /**
     * Override default retry configuration for this method
     * 
     * @param retryConfig The retry configuration to use for this method call
     */
    public AddContactToGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * If neither id nor groupId was set, request is still null and null is passed to doRequest.
     * Once any setter has run, each call rebuilds the request from the current pojoBuilder, so
     * setter calls between calls are picked up.
     */
    private AddContactToGroupRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }
    
    /**
     * Add a header to be sent with this request
     */
    public AddContactToGroupRequestBuilder header(final String name, final String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }
    
    
    /**
     * Sends the request asynchronously and completes with the parsed response.
     */
    public CompletableFuture<AddContactToGroupResponse> call() {
        
        // Options are built anew on each call, so a retryConfig changed after a call() only
        // affects later calls.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<AddContactToGroupRequest, AddContactToGroupResponse> operation = new AddContactToGroup.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        
        // handleResponse is applied only when doRequest completes normally. A failed request stage
        // completes the returned future exceptionally, with no response parsing.
        return operation.doRequest(_buildRequest()).thenCompose(operation::handleResponse);
    }
}
