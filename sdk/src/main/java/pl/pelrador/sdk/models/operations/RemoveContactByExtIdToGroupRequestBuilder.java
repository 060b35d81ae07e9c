/*
 * Assembles and sends one request in a fluent style. extId and groupId feed a nested request
 * Builder, retryConfig feeds an Options builder, and header collects extra headers. call() builds
 * the options, makes a synchronous operation from the configuration, options and headers, and
 * builds the request. It then passes the request through doRequest and the result through
 * handleResponse to get the typed response.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.RemoveContactByExtIdToGroup;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class RemoveContactByExtIdToGroupRequestBuilder {
    
    private final SDKConfiguration sdkConfiguration;
    /**
     * One Headers object lives as long as this builder and is handed to every operation that
     * call() creates, so headers added once go with each later call.
     */
    private final Headers _headers = new Headers();
    private final RemoveContactByExtIdToGroupRequest.Builder pojoBuilder;
    private RemoveContactByExtIdToGroupRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Set only by extId and groupId. retryConfig and header leave it false, so a builder that used
     * only those passes a null request.
     */
    private boolean _setterCalled = false;

    public RemoveContactByExtIdToGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = RemoveContactByExtIdToGroupRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * Forwards to the request Builder, which passes the value to Utils.checkNotNull, and marks the
     * request as needing to be built.
     */
    public RemoveContactByExtIdToGroupRequestBuilder extId(@Nonnull String extId) {
        this.pojoBuilder.extId(extId);
        _setterCalled = true;
        return this;
    }

    public RemoveContactByExtIdToGroupRequestBuilder groupId(long groupId) {
        this.pojoBuilder.groupId(groupId);
        _setterCalled = true;
        return this;
    }

    /**
     * Affects only the Options made in call(), not the request object.
     */
    public RemoveContactByExtIdToGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * With no setter called this returns null.
     */
    private RemoveContactByExtIdToGroupRequest _buildRequest() {
        // build the request only once a setter has been called
        if (_setterCalled) {
            // Rebuilds from the current builder values on every invocation, so setters called
            // between two call() invocations show up in the next request.
            this.request = this.pojoBuilder.build();
        }
        return this.request;
    }

    /**
     * Both arguments go to Utils.checkNotNull before the header is added.
     */
    public RemoveContactByExtIdToGroupRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");

        _headers.add(name, value);
        return this;
    }

    public RemoveContactByExtIdToGroupResponse call() {
        // Built anew on each call, so it reflects whatever retryConfig has been set so far.
        Options options = optionsBuilder.build();

        // A fresh synchronous operation is made for each call, sharing the builder's configuration
        // and headers.
        Operations.RequestOperation<RemoveContactByExtIdToGroupRequest, RemoveContactByExtIdToGroupResponse> operation =
                new RemoveContactByExtIdToGroup.Sync(sdkConfiguration, options, _headers);

        // The request is built before sending, so once any setter was called a missing extId fails
        // here before any network traffic.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
