/*
 * Collects the id of a sender to delete, along with call options, and sends the request without
 * blocking. id feeds a DeleteSenderRequest builder, retryConfig feeds an Options builder, and
 * header adds to a Headers set owned by this instance. call() builds the options and passes them,
 * with the configuration, its retry scheduler and the headers, to a DeleteSender.Async operation.
 * It chains doRequest into handleResponse, so the future completes with a DeleteSenderResponse.
 */
package pl.pelrador.sdk.models.operations.async;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.DeleteSenderRequest;
import pl.pelrador.sdk.operations.DeleteSender;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * A class for building requests for DeleteSender operation
 */
public class DeleteSenderRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final DeleteSenderRequest.Builder pojoBuilder;
    private DeleteSenderRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Only id sets this flag; header and retryConfig do not.
     */
    private boolean _setterCalled;

    public DeleteSenderRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = DeleteSenderRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * id of sender to remove
     */
    public DeleteSenderRequestBuilder id(
            long id) {
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }

    /**
     * Sets the retry configuration for the operation
     */
    public DeleteSenderRequestBuilder retryConfig(
            RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * If id was never called, nothing assigns request, so null is returned and passed on to
     * doRequest. After id, each call rebuilds the request from pojoBuilder.
     */
    private DeleteSenderRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return request;
    }

    public DeleteSenderRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    /** Executes the request asynchronously */
    public CompletableFuture<DeleteSenderResponse> call() {
        // Rebuilt on every call(), so a retry setting added after one call takes effect only on
        // the next.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<DeleteSenderRequest, DeleteSenderResponse> operation =
                new DeleteSender.Async(
                        sdkConfiguration,
                        options,
                        sdkConfiguration.retryScheduler(),
                        _headers);
        // The future from doRequest is composed with handleResponse, so the response is parsed
        // only after the request stage completes.
        return operation.doRequest(_buildRequest()).thenCompose(operation::handleResponse);
    }

}
