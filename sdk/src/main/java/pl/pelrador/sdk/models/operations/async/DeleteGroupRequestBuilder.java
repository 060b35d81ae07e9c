/*
 * Collects the fields and call options of a group-deletion request and sends it without blocking.
 * The id and contacts setters feed a DeleteGroupRequest builder, retryConfig feeds an Options
 * builder, and header adds to a Headers set held by this instance. call() builds the options and
 * passes them, with the configuration, its retry scheduler and the headers, to a DeleteGroup.Async
 * operation. It then chains doRequest into handleResponse, so the returned future completes with a
 * DeleteGroupResponse.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nullable;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.ContactHandling;
import pl.pelrador.sdk.models.operations.DeleteGroupRequest;
import pl.pelrador.sdk.operations.DeleteGroup;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * A class for building requests for DeleteGroup operation
 */
public class DeleteGroupRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final DeleteGroupRequest.Builder pojoBuilder;
    private DeleteGroupRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Only id and contacts set this flag; retryConfig and header leave it false.
     */
    private boolean _setterCalled;

    public DeleteGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = DeleteGroupRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * id of group to remove
     */
    public DeleteGroupRequestBuilder id(
            long id) {
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }

    /**
     * how to handle contacts on delete
     */
    public DeleteGroupRequestBuilder contacts(
            @Nullable
                    ContactHandling contacts) {
        pojoBuilder.contacts(contacts);
        _setterCalled = true;
        return this;
    }

    /**
     * Sets the retry configuration for the operation
     */
    public DeleteGroupRequestBuilder retryConfig(
            RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Returns null when neither id nor contacts was called, because request is assigned nowhere
     * else. Once a setter has run, every call rebuilds from pojoBuilder, so values changed between
     * two call() invocations show up in the second.
     */
    private DeleteGroupRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return request;
    }

    public DeleteGroupRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    /** Executes the request asynchronously */
    public CompletableFuture<DeleteGroupResponse> call() {
        // Options are built afresh on each call(), so a retryConfig set between two calls applies
        // only to the later one.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<DeleteGroupRequest, DeleteGroupResponse> operation =
                new DeleteGroup.Async(
                        sdkConfiguration,
                        options,
                        sdkConfiguration.retryScheduler(),
                        _headers);
        // thenCompose passes the sent request's result to handleResponse, which returns its own
        // future, so the caller gets one flat future instead of a nested one.
        return operation.doRequest(_buildRequest()).thenCompose(operation::handleResponse);
    }

}
