/*
 * Gathers per-call retry options and extra headers. call() then builds the Options and passes
 * them, with the shared configuration and its retry scheduler, to ListGroups.Async. The request
 * future is chained into the response handler. The setters may be called in any order before
 * call().
 */
package pl.pelrador.sdk.models.operations.async;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.ListGroups;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * Collects retry options and extra headers for one asynchronous list-groups call; listing groups
 * takes no request parameters.
 */
public class ListGroupsRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    /**
     * Created once per builder and passed by reference to each operation that call() creates. A
     * second call() therefore sends every header added so far, including those added after the
     * first call.
     */
    private final Headers _headers = new Headers();
    private final Options.Builder optionsBuilder;

    public ListGroupsRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.optionsBuilder = Options.builder();
    }

    /**
     * Override the default retry configuration for this operation
     */
    public ListGroupsRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    public ListGroupsRequestBuilder header(String name, String value) {
        // Both checks run before add, so a null name or value leaves the collected headers
        // unchanged.
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    public CompletableFuture<ListGroupsResponse> call() {
        // The Options are built at call time, so a retryConfig set before this line applies to
        // this call.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestlessOperation<ListGroupsResponse> operation =
                new ListGroups.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        // thenCompose runs handleResponse only after the request future completes normally. If the
        // request fails, the returned future completes exceptionally and handleResponse is
        // skipped.
        return operation.doRequest().thenCompose(operation::handleResponse);
    }
}
