package pl.pelrador.sdk.models.operations;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.AddContactToGroup;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * A wrapper type that encapsulates the parameters, query parameters, headers, request, and response
 * to the AddContactToGroup operation.
 */
public class AddContactToGroupRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    /**
     * Headers collected here are passed to the operation as they are; header() appends rather than
     * replaces.
     */
    private final Headers _headers = new Headers();
        
    private final AddContactToGroupRequest.Builder pojoBuilder;
    private AddContactToGroupRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Tracks whether any id setter ran; if none did, no request object is built.
     */
    private boolean _setterCalled;

    public AddContactToGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = AddContactToGroupRequest.builder();
        this.optionsBuilder = Options.builder();
    }
    
    /**
     * ID of a contact
     */
    public AddContactToGroupRequestBuilder id(long id) {
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }
    
    /**
     * ID of a group
     */
    public AddContactToGroupRequestBuilder groupId(long groupId) {
        pojoBuilder.groupId(groupId);
        _setterCalled = true;
        return this;
    }

    /**
     * Sets the retry configuration used for this operation.
     *  
     * @return this builder
     */
     public AddContactToGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }


    /**
     * Without a setter call this returns the unset field, so the operation receives null rather
     * than a request with zero ids.
     */
    private AddContactToGroupRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }
  
    /**
     * Adds a custom header to the request.
     * 
     * @param name The name of the header e.g. "x-api-key"
     * @param value the values to send
     * @return The builder
     */
    public AddContactToGroupRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        
        _headers.add(name, value);
        return this;
    }

    /**
     * Use this method to execute the operation.
     * 
     * @return the SDK response wrapper object containing the deserialized data
     */
    public AddContactToGroupResponse call() {
        // Options are built on every call, so a retryConfig set between calls applies to the next
        // one.
        Options options = optionsBuilder.build();
        Operations.RequestOperation<AddContactToGroupRequest, AddContactToGroupResponse> operation =
            new AddContactToGroup.Sync(sdkConfiguration, options, _headers);
        // Sends the request, then converts the raw reply into the typed response; both run
        // synchronously.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
