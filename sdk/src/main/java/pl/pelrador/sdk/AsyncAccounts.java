/*
 * Non-blocking view of the account operations, created by Accounts and sharing its
 * SDKConfiguration. Each call builds an Async operation with the configuration and the
 * configuration's retry scheduler. It starts the request with doRequest and then chains
 * handleResponse with thenCompose. The returned future completes with the parsed response, or
 * completes exceptionally when the request or the handling fails.
 */
package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.models.operations.GetSubaccountDetailsRequest;
import pl.pelrador.sdk.models.operations.async.GetAccountDetailsResponse;
import pl.pelrador.sdk.models.operations.async.GetSubaccountDetailsRequestBuilder;
import pl.pelrador.sdk.models.operations.async.GetSubaccountDetailsResponse;
import pl.pelrador.sdk.operations.GetAccountDetails;
import pl.pelrador.sdk.operations.GetSubaccountDetails;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * Asynchronous view of the account operations; sync() leads back to the blocking twin.
 */
public class AsyncAccounts {
    private static final Headers _headers = Headers.EMPTY;

    private final SDKConfiguration sdkConfiguration;

    private final Accounts syncSDK;

    /**
     * Package-private: Accounts builds it and passes itself, so sync() returns that same instance
     * and not a new one.
     */
    AsyncAccounts(Accounts syncSDK, SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.syncSDK = syncSDK;
    }

    public Accounts sync() {
        return syncSDK;
    }

    public CompletableFuture<GetAccountDetailsResponse> getDetails() {
        return getDetails(null);
    }

    public CompletableFuture<GetAccountDetailsResponse> getDetails(@Nullable Options options) {
        // The retry scheduler is read from the configuration on each call, so a scheduler set
        // later through setRetryScheduler applies to every call made after that.
        Operations.AsyncRequestlessOperation<GetAccountDetailsResponse> operation = new GetAccountDetails.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        // thenCompose, not thenApply, because handleResponse itself returns a future.
        return operation.doRequest()
                .thenCompose(operation::handleResponse);
    }

    /**
     * Fluent form: the builder holds the same configuration and sends the request when it is
     * finished.
     */
    public GetSubaccountDetailsRequestBuilder getSubaccountDetails() {
        return new GetSubaccountDetailsRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<GetSubaccountDetailsResponse> getSubaccountDetails(@Nonnull String userLogin) {
        return getSubaccountDetails(userLogin, null);
    }

    public CompletableFuture<GetSubaccountDetailsResponse> getSubaccountDetails(
            @Nonnull String userLogin,
            @Nullable Options options) {
        // The login is wrapped in a request object, which is what the operation's doRequest takes.
        GetSubaccountDetailsRequest request = new GetSubaccountDetailsRequest(userLogin);

        Operations.AsyncRequestOperation<GetSubaccountDetailsRequest, GetSubaccountDetailsResponse> operation =
            new GetSubaccountDetails.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }
}
