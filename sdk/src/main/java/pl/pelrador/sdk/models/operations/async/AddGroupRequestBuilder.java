/*
 * Gathers a Group request body, extra headers and an optional retry override for one add-group
 * call, then runs it asynchronously through AddGroup.Async. call() builds the Options and a new
 * operation on every invocation and sends the request with doRequest. It chains handleResponse
 * with thenCompose, so the returned future completes with an AddGroupResponse only after both
 * stages finish, and fails if either stage fails.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Group;
import pl.pelrador.sdk.operations.AddGroup;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class AddGroupRequestBuilder {
    private final SDKConfiguration sdkConfiguration;
    /**
     * A single Headers instance is handed to every operation that call() creates. Each header()
     * call adds to it, so headers accumulate across calls on the same builder.
     */
    private final Headers _headers = new Headers();
    private Group request;
    private final Options.Builder optionsBuilder;

    public AddGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.optionsBuilder = Options.builder();
    }

    /**
     * Set the retryConfig override for this invocation
     * 
     */
    public AddGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * The request object
     */
    public AddGroupRequestBuilder request(@Nonnull Group request) {
        Utils.checkNotNull(request, "request");
        this.request = request;
        return this;
    }

    /**
     * Returns the stored Group unchanged. If request() was never called, doRequest receives null.
     */
    private Group _buildRequest() {
        return this.request;
    }

    public AddGroupRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }

    /**
     * Execute the request asynchronously and return a CompletableFuture of AddGroupResponse
     * 
     */
    public CompletableFuture<AddGroupResponse> call() {
        // Options are built here, not in the constructor, so a retryConfig set before a later
        // call() applies to that call.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<Group, AddGroupResponse> operation = new AddGroup.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        return operation.doRequest(_buildRequest())
            .thenCompose(r -> operation.handleResponse(r));
    }
}
