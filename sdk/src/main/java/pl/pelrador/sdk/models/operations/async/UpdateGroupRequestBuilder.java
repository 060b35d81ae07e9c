/*
 * Gathers a numeric id and a group body for an asynchronous group update, plus optional retry
 * settings and extra headers, then runs the call. The id() and group() setters fill a request
 * builder and flag that it must be built. call() makes Options, passes them, the configuration's
 * retry scheduler and the headers to an UpdateGroup.Async operation, sends the request and chains
 * the response handler. Every setter returns this for chaining.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Group;
import pl.pelrador.sdk.models.operations.UpdateGroupRequest;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.UpdateGroup;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * A class for building up requests for the {@code UpdateGroup} operation.
 *
 * @see pl.pelrador.sdk.operations.UpdateGroup
 */
public class UpdateGroupRequestBuilder {
    private final SDKConfiguration sdkConfiguration;

    /**
     * Kept for the builder's lifetime, so every call() from this instance sends all headers added
     * so far.
     */
    private final Headers _headers = new Headers();

    private final UpdateGroupRequest.Builder pojoBuilder;

    private UpdateGroupRequest request;

    private final Options.Builder optionsBuilder;

    /**
     * Set only by id() and group(); without either, no request is built.
     */
    private boolean _setterCalled;

    public UpdateGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UpdateGroupRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * Set the {@code id} request parameter.
     */
    public UpdateGroupRequestBuilder id(long id) {
        // A primitive long cannot be null; any value, including 0, goes to the request builder as
        // given.
        this.pojoBuilder.id(id);

        this._setterCalled = true;

        return this;
    }

    /**
     * Set the {@code group} request parameter.
     */
    public UpdateGroupRequestBuilder group(@Nonnull Group group) {
        this.pojoBuilder.group(group);

        this._setterCalled = true;

        return this;
    }

    /**
     * Set the retry configuration for this operation call.
     */
    public UpdateGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Produces a new request from current values if a setter ran; otherwise it returns the unset
     * field, which is null.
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
     * Perform an async call to the {@code UpdateGroup} operation.
     *
     * @return a future with the deserialized response from the server
     */
    public CompletableFuture<UpdateGroupResponse> call() {
        // Options are built anew for each call, so later retryConfig changes affect only later
        // calls.
        Options options = this.optionsBuilder.build();
        Operations.AsyncRequestOperation<UpdateGroupRequest, UpdateGroupResponse> operation =
                new UpdateGroup.Async(
                        this.sdkConfiguration,
                        options,
                        this.sdkConfiguration.retryScheduler(),
                        this._headers);

        // The handler is chained with thenCompose, so a failed doRequest skips handleResponse and
        // the returned future completes exceptionally.
        return operation.doRequest(this._buildRequest())
                .thenCompose(operation::handleResponse);
    }
}
