/*
 * Collects the external id, retry settings and extra headers for an asynchronous contact deletion,
 * then sends the request in call(). extId() fills the request model builder, retryConfig() fills
 * the options builder, and header() adds to a shared Headers object. call() turns all three into a
 * DeleteContactByExternalId.Async operation and chains its response handling onto the request.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.DeleteContactByExternalIdRequest;
import pl.pelrador.sdk.operations.DeleteContactByExternalId;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * Delete contact
 */
public class DeleteContactByExternalIdRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final DeleteContactByExternalIdRequest.Builder pojoBuilder;
    private final Options.Builder optionsBuilder;
    private DeleteContactByExternalIdRequest request;
    /**
     * Set by extId(); until then _buildRequest() returns the request field, which is still null.
     */
    private boolean _setterCalled;

    public DeleteContactByExternalIdRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = DeleteContactByExternalIdRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    public DeleteContactByExternalIdRequestBuilder extId(@Nonnull String extId) {
        pojoBuilder.extId(extId);
        _setterCalled = true;
        return this;
    }

    public DeleteContactByExternalIdRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    private DeleteContactByExternalIdRequest _buildRequest() {
        // Rebuilds on every call, so an extId set after an earlier call() is used by the next one.
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    public DeleteContactByExternalIdRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    /**
     * Options are rebuilt and a new operation is created on each call. Because of thenCompose, the
     * returned future completes only after handleResponse has run on the HTTP result.
     */
    public CompletableFuture<DeleteContactByExternalIdResponse> call() {
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<DeleteContactByExternalIdRequest, DeleteContactByExternalIdResponse> operation =
                new DeleteContactByExternalId.Async(
                        sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        return operation.doRequest(_buildRequest()).thenCompose(operation::handleResponse);
    }

}
