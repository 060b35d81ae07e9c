package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Group;
import pl.pelrador.sdk.operations.AddGroup;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * A wrapper type that encapsulates the parameters, query parameters, headers, request, and response
 * to the AddGroup operation.
 */
public class AddGroupRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
        
    /**
     * Stays null until request() is called; call() then sends a null body to the operation.
     */
    private Group request;
    private final Options.Builder optionsBuilder;

    public AddGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.optionsBuilder = Options.builder();
    }

    /**
     * Sets the retry configuration used for this operation.
     *  
     * @return this builder
     */
     public AddGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Rejects null immediately, so an unset body is the only way a null can reach the call.
     */
    public AddGroupRequestBuilder request(@Nonnull Group request) {
        Utils.checkNotNull(request, "request");
        this.request = request;
        return this;
    }

    /**
     * The Group is passed on as given, with no copy and no check.
     */
    private Group _buildRequest() {
        return request;
    }
  
    /**
     * Adds a custom header to the request.
     * 
     * @param name The name of the header e.g. "x-api-key"
     * @param value the values to send
     * @return The builder
     */
    public AddGroupRequestBuilder header(String name, String value) {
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
    public AddGroupResponse call() {
        // Options are rebuilt on every call from the current retry setting.
        Options options = optionsBuilder.build();
        Operations.RequestOperation<Group, AddGroupResponse> operation =
            new AddGroup.Sync(sdkConfiguration, options, _headers);
        // Runs the request and response handling synchronously on the calling thread.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
