package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.AddContactByExtIdToGroupRequest;
import pl.pelrador.sdk.operations.AddContactByExtIdToGroup;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * AddContactByExtIdToGroupRequestBuilder is used to build the request object for calling async operation addContactByExtIdToGroup
 */
public class AddContactByExtIdToGroupRequestBuilder {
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
    private final AddContactByExtIdToGroupRequest.Builder pojoBuilder;
    /**
     * The request object
     */
    private AddContactByExtIdToGroupRequest request;
    /**
     * Options builder associated with actual request
     */
    private final Options.Builder optionsBuilder;
    /**
     * This flag marks if any of setter was called
     */
    private boolean _setterCalled;

    /**
     * Each instance collects one request. Headers added through header() stay on this instance and
     * are sent with every later call().
     */
    public AddContactByExtIdToGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = AddContactByExtIdToGroupRequest.builder();
        this.optionsBuilder = Options.builder();
    }
    
    public AddContactByExtIdToGroupRequestBuilder extId(
            @Nonnull String extId) {
        pojoBuilder.extId(extId);
        _setterCalled = true;
        return this;
    }
    
    public AddContactByExtIdToGroupRequestBuilder groupId(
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
    public AddContactByExtIdToGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * Until extId or groupId has been set, request stays null, and null is what doRequest
     * receives. After any setter, each call rebuilds the request from the current pojoBuilder
     * state, so later setter calls take effect on the next call().
     */
    private AddContactByExtIdToGroupRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }
    
    /**
     * Add a header to be sent with this request
     */
    public AddContactByExtIdToGroupRequestBuilder header(final String name, final String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }
    
    
    /**
     * Sends the request asynchronously and completes with the parsed response.
     */
    public CompletableFuture<AddContactByExtIdToGroupResponse> call() {
        
        // Options are built afresh on each call, so a retryConfig set after one call() applies
        // only to later ones.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<AddContactByExtIdToGroupRequest, AddContactByExtIdToGroupResponse> operation = new AddContactByExtIdToGroup.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        
        // handleResponse runs only if doRequest completes normally. If the request stage fails,
        // the returned future completes exceptionally and no response is parsed.
        return operation.doRequest(_buildRequest()).thenCompose(operation::handleResponse);
    }
}
