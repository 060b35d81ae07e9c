/*
 * Gathers a contact id, retry configuration and extra headers for an asynchronous contact
 * deletion, and sends them through a DeleteContact.Async operation in call(). id() feeds the
 * request model builder, retryConfig() feeds the Options builder and header() adds to the shared
 * Headers object. call() combines all three.
 */
package pl.pelrador.sdk.models.operations.async;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.DeleteContactRequest;
import pl.pelrador.sdk.operations.DeleteContact;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * Delete contact
 */
public class DeleteContactRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final DeleteContactRequest.Builder pojoBuilder;
    private final Options.Builder optionsBuilder;
    /**
     * Holds the last built request; each _buildRequest() replaces it once id() has been set.
     */
    private DeleteContactRequest request;
    /**
     * Stays false until id() is called; while it is false the request sent is null.
     */
    private boolean _setterCalled;

    public DeleteContactRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = DeleteContactRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    public DeleteContactRequestBuilder id(long id) {
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }

    public DeleteContactRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    private DeleteContactRequest _buildRequest() {
        // Rebuilt each time, so changing id() between two call() invocations sends the newer id.
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    public DeleteContactRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        // Headers accumulate on this builder and are reused by every later call().
        _headers.add(name, value);
        return this;
    }

    /**
     * Builds fresh Options and a new operation on each call. thenCompose makes the returned future
     * wait for handleResponse, not just for the HTTP exchange.
     */
    public CompletableFuture<DeleteContactResponse> call() {
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<DeleteContactRequest, DeleteContactResponse> operation =
                new DeleteContact.Async(
                        sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        return operation.doRequest(_buildRequest()).thenCompose(operation::handleResponse);
    }

}
