/*
 * Collects path parameters, extra headers and a retry override, then performs the synchronous
 * add-to-group call. call() builds the Options and creates the operation with the shared
 * configuration and headers. It then sends the built request and passes the raw result to
 * handleResponse to get the typed response.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.AddContactByExtIdToGroup;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * AddContactByExtIdToGroupRequestBuilder is a convenience class for building a request, and for
 * then calling the associated operation of the SDK.
 */
public class AddContactByExtIdToGroupRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();

    private final AddContactByExtIdToGroupRequest.Builder pojoBuilder;

    private AddContactByExtIdToGroupRequest request;

    private final Options.Builder optionsBuilder;

    /**
     * Set by either path-parameter setter; while it is false, _buildRequest does not build a
     * request.
     */
    private boolean _setterCalled;

    public AddContactByExtIdToGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = AddContactByExtIdToGroupRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    public AddContactByExtIdToGroupRequestBuilder extId(@Nonnull String extId) {
        pojoBuilder.extId(extId);
        _setterCalled = true;
        return this;
    }

    public AddContactByExtIdToGroupRequestBuilder groupId(long groupId) {
        pojoBuilder.groupId(groupId);
        _setterCalled = true;
        return this;
    }

    /**
     * Overrides the retry configuration for the current request.
     */
    public AddContactByExtIdToGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    private AddContactByExtIdToGroupRequest _buildRequest() {
        // If no setter was called, the inner builder is never built, so doRequest receives a null
        // request instead of failing with an IllegalArgumentException for the missing extId.
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    public AddContactByExtIdToGroupRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        // Each call adds to the one Headers object that call() later hands to the operation.
        _headers.add(name, value);
        return this;
    }

    public AddContactByExtIdToGroupResponse call() {
      // Options are built at call time, so any retryConfig set before call() applies to this
      // request.
      Options options = optionsBuilder.build();
      Operations.RequestOperation<AddContactByExtIdToGroupRequest, AddContactByExtIdToGroupResponse> operation = new AddContactByExtIdToGroup.Sync(sdkConfiguration, options, _headers);
      return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
