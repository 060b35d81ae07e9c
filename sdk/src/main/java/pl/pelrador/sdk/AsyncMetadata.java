/*
 * Exposes two read-only metadata calls in asynchronous form. Each is available as a request
 * builder or as a direct call returning a CompletableFuture. A direct call builds an operation
 * from the shared configuration and sends it with doRequest. It then chains handleResponse with
 * thenCompose, so the response is handled only after the send completes. sync() hands back the
 * synchronous Metadata passed in at construction.
 */
package pl.pelrador.sdk;

import jakarta.annotation.Nullable;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.models.operations.async.ListMetadataRequestBuilder;
import pl.pelrador.sdk.models.operations.async.ListMetadataResponse;
import pl.pelrador.sdk.models.operations.async.ListPredefinedConfigsRequestBuilder;
import pl.pelrador.sdk.models.operations.async.ListPredefinedConfigsResponse;
import pl.pelrador.sdk.operations.ListMetadata;
import pl.pelrador.sdk.operations.ListPredefinedConfigs;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

public class AsyncMetadata {
    /**
     * Both calls pass this same empty header set, so no extra headers are added per call.
     */
    private static final Headers _headers = Headers.EMPTY;

    private final SDKConfiguration sdkConfiguration;

    private final Metadata syncSDK;

    /**
     * Package-private, so only code in this package creates it, supplying the Metadata that sync()
     * will return.
     */
    AsyncMetadata(Metadata syncSDK, SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.syncSDK = syncSDK;
    }

    public Metadata sync() {
        return syncSDK;
    }

    public  ListMetadataRequestBuilder list() {
        return new ListMetadataRequestBuilder(sdkConfiguration);
    }

    public  CompletableFuture<ListMetadataResponse> listDirect() {
        // Same as list with no per-call options.
        return list(null);
    }

    public  CompletableFuture<ListMetadataResponse> list(@Nullable Options options) {
        Operations.AsyncRequestlessOperation<ListMetadataResponse> operation = new ListMetadata.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        // handleResponse returns a future of its own, and thenCompose flattens it where thenApply
        // would nest one future inside another.
        return operation.doRequest()
                .thenCompose(operation::handleResponse);
    }

    public  ListPredefinedConfigsRequestBuilder getPredefinedConfigs() {
        return new ListPredefinedConfigsRequestBuilder(sdkConfiguration);
    }

    public  CompletableFuture<ListPredefinedConfigsResponse> getPredefinedConfigsDirect() {
        return getPredefinedConfigs(null);
    }

    public  CompletableFuture<ListPredefinedConfigsResponse> getPredefinedConfigs(@Nullable Options options) {
        Operations.AsyncRequestlessOperation<ListPredefinedConfigsResponse> operation = new ListPredefinedConfigs.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        return operation.doRequest()
                .thenCompose(operation::handleResponse);
    }
}
