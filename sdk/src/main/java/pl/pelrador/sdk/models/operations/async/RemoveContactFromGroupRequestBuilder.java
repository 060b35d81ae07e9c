/*
 * Fluent entry point for the asynchronous removal of a contact, picked by numeric id, from a
 * group. id and groupId fill a request builder, retryConfig fills an options builder, and header
 * collects extra headers. call() builds the options and the request, creates a
 * RemoveContactFromGroup.Async operation with the configuration's retry scheduler, sends the
 * request, and chains response handling into the returned future.
 */
package pl.pelrador.sdk.models.operations.async;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.RemoveContactFromGroupRequest;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.RemoveContactFromGroup;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class RemoveContactFromGroupRequestBuilder {
    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    
    private final RemoveContactFromGroupRequest.Builder pojoBuilder;
    private RemoveContactFromGroupRequest request;
    private final Options.Builder optionsBuilder;

    /**
     * Becomes true after id or groupId runs. _buildRequest builds a request only when it is set.
     */
    private boolean _setterCalled;

    public RemoveContactFromGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = RemoveContactFromGroupRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * ID of contact
     */
    public RemoveContactFromGroupRequestBuilder id(long id) {
        // Any long is forwarded. The request builder, not this class, holds the value until
        // _buildRequest runs.
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }

    /**
     * ID of Group
     */
    public RemoveContactFromGroupRequestBuilder groupId(long groupId) {
        pojoBuilder.groupId(groupId);
        _setterCalled = true;
        return this;
    }
    
    public RemoveContactFromGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * Builds a new request from pojoBuilder on each call once a setter ran. Otherwise it returns
     * the request field, which is then still null.
     */
    private RemoveContactFromGroupRequest _buildRequest() {
        if (_setterCalled) {
          this.request = pojoBuilder.build();
        }
    
        return this.request;
    }


    public RemoveContactFromGroupRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        // Headers build up across calls in one shared Headers object, which every later call()
        // passes to its operation.
        this._headers.add(name, value);
        return this;
    }

    public CompletableFuture<RemoveContactFromGroupResponse> call() {
        // Built on each call(), so retry settings changed between calls take effect on the next
        // one.
        Options options = this.optionsBuilder.build();
        Operations.AsyncRequestOperation<RemoveContactFromGroupRequest, RemoveContactFromGroupResponse> operation =
            new RemoveContactFromGroup.Async(
                this.sdkConfiguration,
                options,
                this.sdkConfiguration.retryScheduler(),
                this._headers);

        // The returned future finishes with the response parsed by handleResponse. If sending or
        // handling fails, it finishes with that failure.
        return operation
            .doRequest(_buildRequest())
            .thenCompose(operation::handleResponse);
    }
}
