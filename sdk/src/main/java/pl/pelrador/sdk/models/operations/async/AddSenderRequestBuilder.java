/*
 * Gathers a Sender request body, extra headers and an optional retry override for one add-sender
 * call, then runs it asynchronously through AddSender.Async. call() builds the Options and a new
 * operation on every invocation and sends the request with doRequest. It chains handleResponse
 * with thenCompose, so the returned future completes with an AddSenderResponse only after both
 * stages finish, and fails if either stage fails.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Sender;
import pl.pelrador.sdk.operations.AddSender;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class AddSenderRequestBuilder {
    private final SDKConfiguration sdkConfiguration;
    /**
     * A single Headers instance is handed to every operation that call() creates. Each header()
     * call adds to it, so headers accumulate across calls on the same builder.
     */
    private final Headers _headers = new Headers();
    private Sender request;
    private final Options.Builder optionsBuilder;

    public AddSenderRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.optionsBuilder = Options.builder();
    }

    /**
     * Set the retryConfig override for this invocation
     * 
     */
    public AddSenderRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * The request object
     * 
     */
    public AddSenderRequestBuilder request(@Nonnull Sender request) {
        Utils.checkNotNull(request, "request");
        this.request = request;
        return this;
    }

    /**
     * Returns the stored Sender unchanged. If request() was never called, doRequest receives null.
     */
    private Sender _buildRequest() {
        return this.request;
    }

    public AddSenderRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }

    /**
     * Execute the request asynchronously and return a CompletableFuture of AddSenderResponse
     * 
     */
    public CompletableFuture<AddSenderResponse> call() {
        // Options are built here, not in the constructor, so a retryConfig set before a later
        // call() applies to that call.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<Sender, AddSenderResponse> operation = new AddSender.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        return operation.doRequest(_buildRequest())
            .thenCompose(r -> operation.handleResponse(r));
    }
}
