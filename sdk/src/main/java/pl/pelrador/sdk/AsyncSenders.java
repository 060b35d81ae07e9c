/*
 * Non-blocking view of the sender operations: list, add, delete and verify. It is created by
 * Senders and shares its SDKConfiguration. Each method either returns a request builder bound to
 * that configuration, or builds an Async operation with the configuration's retry scheduler. The
 * operation's doRequest is then chained to its handleResponse with thenCompose. Overloads without
 * options pass null, so configuration defaults apply.
 */
package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.models.components.Sender;
import pl.pelrador.sdk.models.operations.DeleteSenderRequest;
import pl.pelrador.sdk.models.operations.VerifySenderRequest;
import pl.pelrador.sdk.models.operations.VerifySenderRequestBody;
import pl.pelrador.sdk.models.operations.async.AddSenderRequestBuilder;
import pl.pelrador.sdk.models.operations.async.AddSenderResponse;
import pl.pelrador.sdk.models.operations.async.DeleteSenderRequestBuilder;
import pl.pelrador.sdk.models.operations.async.DeleteSenderResponse;
import pl.pelrador.sdk.models.operations.async.ListSendersResponse;
import pl.pelrador.sdk.models.operations.async.VerifySenderRequestBuilder;
import pl.pelrador.sdk.models.operations.async.VerifySenderResponse;
import pl.pelrador.sdk.operations.AddSender;
import pl.pelrador.sdk.operations.DeleteSender;
import pl.pelrador.sdk.operations.ListSenders;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.VerifySender;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * Async calls on senders; sync() leads back to the blocking twin.
 */
public class AsyncSenders {
    private static final Headers _headers = Headers.EMPTY;

    private final SDKConfiguration sdkConfiguration;
    private final Senders syncSDK;

    AsyncSenders(Senders syncSDK, SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.syncSDK = syncSDK;
    }

    public Senders sync() {
        return syncSDK;
    }

    /**
     * Unlike the other calls, the no-options list is named listDirect, not list; it passes null
     * options.
     */
    public CompletableFuture<ListSendersResponse> listDirect() {
        return list(null);
    }

    public CompletableFuture<ListSendersResponse> list(@Nullable Options options) {

        // Listing takes no request object, so a requestless operation is used and doRequest takes
        // no argument.
        Operations.AsyncRequestlessOperation<ListSendersResponse> operation =
            new ListSenders.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        return operation.doRequest()
            .thenCompose(operation::handleResponse);
    }

    public AddSenderRequestBuilder add() {
        return new AddSenderRequestBuilder(sdkConfiguration);
    }

    /**
     * Passes null options, so the configuration's defaults apply.
     */
    public CompletableFuture<AddSenderResponse> add(@Nonnull Sender request) {
        return add(request, null);
    }

    /**
     * The sender itself is the request body, with no wrapper object.
     */
    public CompletableFuture<AddSenderResponse> add(@Nonnull Sender request, @Nullable Options options) {

        Operations.AsyncRequestOperation<Sender, AddSenderResponse> operation =
            new AddSender.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }

    public DeleteSenderRequestBuilder delete() {
        return new DeleteSenderRequestBuilder(sdkConfiguration);
    }

    /**
     * The sender is named only by its numeric id; this overload passes null options.
     */
    public CompletableFuture<DeleteSenderResponse> delete(long id) {
        return delete(id, null);
    }

    public CompletableFuture<DeleteSenderResponse> delete(long id, @Nullable Options options) {
        // The id is wrapped in a request object, which is what the operation's doRequest takes.
        DeleteSenderRequest request = new DeleteSenderRequest(id);

        Operations.AsyncRequestOperation<DeleteSenderRequest, DeleteSenderResponse> operation =
            new DeleteSender.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }

    public VerifySenderRequestBuilder verify() {
        return new VerifySenderRequestBuilder(sdkConfiguration);
    }

    /**
     * Passes null options, so the configuration's defaults apply.
     */
    public CompletableFuture<VerifySenderResponse> verify(
            long id,
            @Nonnull VerifySenderRequestBody requestBody) {
        return verify(id, requestBody, null);
    }

    public CompletableFuture<VerifySenderResponse> verify(
            long id,
            @Nonnull VerifySenderRequestBody requestBody,
            @Nullable Options options) {
        // The id and the verification code travel together in one request object.
        VerifySenderRequest request = new VerifySenderRequest(id, requestBody);

        // The scheduler is read from the configuration on each call, like every other async method
        // here.
        Operations.AsyncRequestOperation<VerifySenderRequest, VerifySenderResponse> operation =
            new VerifySender.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }
}
