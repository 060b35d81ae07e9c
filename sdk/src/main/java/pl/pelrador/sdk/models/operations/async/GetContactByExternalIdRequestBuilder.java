/*
 * Gathers a contact's external id and call options, then looks the contact up without blocking.
 * extId feeds a GetContactByExternalIdRequest builder, retryConfig feeds an Options builder, and
 * header adds to a Headers set owned by this instance. call() builds the options and passes them,
 * with the configuration, its retry scheduler and the headers, to a GetContactByExternalId.Async
 * operation. doRequest is then chained into handleResponse, so the future completes with a
 * GetContactByExternalIdResponse.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.GetContactByExternalIdRequest;
import pl.pelrador.sdk.operations.GetContactByExternalId;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * A class for building requests for GetContactByExternalId operation
 */
public class GetContactByExternalIdRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final GetContactByExternalIdRequest.Builder pojoBuilder;
    private GetContactByExternalIdRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Set only by extId; header and retryConfig do not touch it.
     */
    private boolean _setterCalled;

    public GetContactByExternalIdRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = GetContactByExternalIdRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * External id of contact
     */
    public GetContactByExternalIdRequestBuilder extId(
            @Nonnull
            String extId) {
        pojoBuilder.extId(extId);
        _setterCalled = true;
        return this;
    }

    /**
     * Sets the retry configuration for the operation
     */
    public GetContactByExternalIdRequestBuilder retryConfig(
            RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Returns null if extId was never called, since request is not assigned anywhere else. After
     * extId, the request is rebuilt from pojoBuilder on each call.
     */
    private GetContactByExternalIdRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Both name and value must be non-null. Utils.checkNotNull checks them before the pair is
     * added.
     */
    public GetContactByExternalIdRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    /** Executes the request asynchronously */
    public CompletableFuture<GetContactByExternalIdResponse> call() {
        // Built fresh on each call(), so a retryConfig change affects only later calls.
        Options options = optionsBuilder.build();
        Operations.AsyncRequestOperation<GetContactByExternalIdRequest, GetContactByExternalIdResponse> operation =
                new GetContactByExternalId.Async(
                        sdkConfiguration,
                        options,
                        sdkConfiguration.retryScheduler(),
                        _headers);
        // handleResponse runs only after the future from doRequest completes. thenCompose flattens
        // its returned future into the one given back to the caller.
        return operation.doRequest(_buildRequest()).thenCompose(operation::handleResponse);
    }

}
