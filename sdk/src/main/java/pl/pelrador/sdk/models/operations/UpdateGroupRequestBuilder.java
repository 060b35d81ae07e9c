/*
 * Fluent front end for one group update: id and group go into an UpdateGroupRequest.Builder,
 * retryConfig into an Options.Builder, and extra headers into a Headers object. call() assembles
 * these, runs the synchronous UpdateGroup operation and returns its response.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Group;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.UpdateGroup;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class UpdateGroupRequestBuilder {
    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final UpdateGroupRequest.Builder pojoBuilder;
    private UpdateGroupRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Becomes true once id or group is set; until then _buildRequest returns the request field,
     * which nothing here assigns, so it is null.
     */
    private boolean _setterCalled;

    public UpdateGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UpdateGroupRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    public UpdateGroupRequestBuilder id(long id) {
        this.pojoBuilder.id(id);
        this._setterCalled = true;
        return this;
    }
    
    public UpdateGroupRequestBuilder group(@Nonnull Group group) {
        this.pojoBuilder.group(group);
        this._setterCalled = true;
        return this;
    }
    
    public UpdateGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * Example: calling only id(5) sets the flag, so build() runs and throws
     * IllegalArgumentException because group is still null.
     */
    private UpdateGroupRequest _buildRequest() {
        if (this._setterCalled) {
            this.request = this.pojoBuilder.build();
        }
        return this.request;
    }
    
    public UpdateGroupRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }
    
    /**
     * Options and the request are rebuilt on each call, but _headers is the same object every
     * time, so headers added before one call are passed again on the next. doRequest must run
     * first because handleResponse takes its result.
     */
    public UpdateGroupResponse call() {
        final var options = this.optionsBuilder.build();
        final Operations.RequestOperation<UpdateGroupRequest, UpdateGroupResponse> operation = new UpdateGroup.Sync(
                this.sdkConfiguration, options, this._headers);
        return operation.handleResponse(operation.doRequest(this._buildRequest()));
    }
}
