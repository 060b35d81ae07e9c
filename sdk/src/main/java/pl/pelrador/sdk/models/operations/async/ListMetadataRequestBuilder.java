/*
 * Builds one asynchronous ListMetadata call from the shared SDK configuration, an optional retry
 * override and any extra headers. call() turns the options builder into Options and creates
 * ListMetadata.Async with the configuration's retry scheduler. It then composes the request future
 * with the operation's response handler, so the caller receives a single future for the parsed
 * response.
 */
package pl.pelrador.sdk.models.operations.async;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.ListMetadata;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * Collects the retry options and extra headers for one asynchronous ListMetadata call; the
 * operation takes no request parameters.
 */
public class ListMetadataRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    /**
     * One Headers instance lives for the whole builder and goes to each operation created by
     * call(). Headers added between two calls accumulate rather than reset.
     */
    private final Headers _headers = new Headers();
    private final Options.Builder optionsBuilder;

    public ListMetadataRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.optionsBuilder = Options.builder();
    }

    /**
     * Override the default retry configuration for this operation
     */
    public ListMetadataRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    public ListMetadataRequestBuilder header(String name, String value) {
        // Null checks come first, so a rejected name or value is never added to the headers.
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    public CompletableFuture<ListMetadataResponse> call() {
        // Built fresh on each call(). Calling retryConfig again before a later call() changes only
        // that later call.
        Options _options = optionsBuilder.build();

        Operations.AsyncRequestlessOperation<ListMetadataResponse> _baseOperation = new ListMetadata.Async(
                sdkConfiguration,
                _options,
                sdkConfiguration.retryScheduler(),
                _headers);

        // The response handler runs only after the request future completes normally. A failed
        // request makes the returned future complete exceptionally without reaching
        // handleResponse.
        return _baseOperation.doRequest().thenCompose(_baseOperation::handleResponse);
    }
}
