/*
 * Non-blocking ping, created by Common and sharing its SDKConfiguration. It builds a Ping.Async
 * with the configuration's retry scheduler and chains handleResponse onto doRequest with
 * thenCompose, giving a future of the parsed PingResponse.
 */
package pl.pelrador.sdk;

import jakarta.annotation.Nullable;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.models.operations.async.PingResponse;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.Ping;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * Asynchronous view of the common operations; sync() leads back to the blocking twin.
 */
public class AsyncCommon {
    private static final Headers _headers = Headers.EMPTY;

    private final SDKConfiguration sdkConfiguration;

    private final Common syncSDK;

    AsyncCommon(Common syncSDK, SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.syncSDK = syncSDK;
    }

    public Common sync() {
        return syncSDK;
    }

    public CompletableFuture<PingResponse> ping() {
        return ping(null);
    }

    /**
     * Null options leave the configuration's own defaults in force; the scheduler is read again on
     * every call.
     */
    public CompletableFuture<PingResponse> ping(@Nullable Options options) {
        Operations.AsyncRequestlessOperation<PingResponse> operation = new Ping.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        return operation.doRequest()
                .thenCompose(operation::handleResponse);
    }
}
