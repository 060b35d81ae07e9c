/*
 * Fluent entry point for the asynchronous removal of a contact, picked by external id, from a
 * group. extId and groupId fill a request builder, retryConfig fills an options builder, and
 * header adds extra request headers. call() then builds the options and the request, creates a
 * RemoveContactByExtIdToGroup.Async operation with the configuration's retry scheduler, and chains
 * sending and response handling into one future.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.RemoveContactByExtIdToGroupRequest;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.RemoveContactByExtIdToGroup;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class RemoveContactByExtIdToGroupRequestBuilder {
    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    
    private final RemoveContactByExtIdToGroupRequest.Builder pojoBuilder;
    private RemoveContactByExtIdToGroupRequest request;
    private final Options.Builder optionsBuilder;

    /**
     * Set by each request setter. _buildRequest checks it to decide whether to build a request at
     * all.
     */
    private boolean _setterCalled;

    public RemoveContactByExtIdToGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = RemoveContactByExtIdToGroupRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * External id of contact
     */
    public RemoveContactByExtIdToGroupRequestBuilder extId(@Nonnull String extId) {
        pojoBuilder.extId(extId);
        _setterCalled = true;
        return this;
    }

    /**
     * ID of Group
     */
    public RemoveContactByExtIdToGroupRequestBuilder groupId(long groupId) {
        pojoBuilder.groupId(groupId);
        _setterCalled = true;
        return this;
    }
    
    public RemoveContactByExtIdToGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * With no setter called this returns the request field, which is then still null. Otherwise a
     * fresh request is built from pojoBuilder on every call.
     */
    private RemoveContactByExtIdToGroupRequest _buildRequest() {
        if (_setterCalled) {
          this.request = pojoBuilder.build();
        }
    
        return this.request;
    }


    public RemoveContactByExtIdToGroupRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        // Every pair goes into the one Headers object that call() hands to each operation it
        // creates, so headers carry over to repeated calls.
        this._headers.add(name, value);
        return this;
    }

    public CompletableFuture<RemoveContactByExtIdToGroupResponse> call() {
        // Options and the operation are made fresh on every call(), so a retryConfig change made
        // between calls applies to the next call.
        Options options = this.optionsBuilder.build();
        Operations.AsyncRequestOperation<RemoveContactByExtIdToGroupRequest, RemoveContactByExtIdToGroupResponse> operation =
            new RemoveContactByExtIdToGroup.Async(
                this.sdkConfiguration,
                options,
                this.sdkConfiguration.retryScheduler(),
                this._headers);

        // thenCompose makes the returned future finish with the parsed response from
        // handleResponse. If the send fails or handleResponse fails, the returned future finishes
        // with that failure.
        return operation
            .doRequest(_buildRequest())
            .thenCompose(operation::handleResponse);
    }
}
