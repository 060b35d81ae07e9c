/*
 * Gathers the external-id parameter and the contact body for an asynchronous contact update, plus
 * optional retry settings and extra headers, then runs the call. The extId() and contact() setters
 * feed a request builder and raise a flag. call() builds Options and wraps them, the
 * configuration's retry scheduler and the headers in an UpdateContactByExternalId.Async operation.
 * It then sends the built request and chains the response handler onto the resulting future. Every
 * setter returns this for chaining.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.models.operations.UpdateContactByExternalIdRequest;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.UpdateContactByExternalId;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * A class for building up requests for the {@code UpdateContactByExternalId} operation.
 *
 * @see pl.pelrador.sdk.operations.UpdateContactByExternalId
 */
public class UpdateContactByExternalIdRequestBuilder {
    private final SDKConfiguration sdkConfiguration;

    /**
     * Headers added here build up across header() calls and are passed by reference to each
     * operation created in call().
     */
    private final Headers _headers = new Headers();

    private final UpdateContactByExternalIdRequest.Builder pojoBuilder;

    private UpdateContactByExternalIdRequest request;

    private final Options.Builder optionsBuilder;

    /**
     * Only extId() and contact() raise this; retryConfig() and header() leave it alone, so setting
     * only those leaves the request unbuilt.
     */
    private boolean _setterCalled;

    public UpdateContactByExternalIdRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UpdateContactByExternalIdRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * Set the {@code extId} request parameter.
     */
    public UpdateContactByExternalIdRequestBuilder extId(@Nonnull String extId) {
        this.pojoBuilder.extId(extId);

        this._setterCalled = true;

        return this;
    }

    /**
     * Set the {@code contact} request parameter.
     */
    public UpdateContactByExternalIdRequestBuilder contact(@Nonnull Contact contact) {
        this.pojoBuilder.contact(contact);

        this._setterCalled = true;

        return this;
    }

    /**
     * Set the retry configuration for this operation call.
     */
    public UpdateContactByExternalIdRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Builds a fresh request from the setter values once any setter has run; otherwise it returns
     * the stored field, which stays null until a build has happened.
     */
    private UpdateContactByExternalIdRequest _buildRequest() {
        if (this._setterCalled) {
            this.request = this.pojoBuilder.build();
        }

        return this.request;
    }

    public UpdateContactByExternalIdRequestBuilder header(String name, String value) {
        // Both the name and the value are checked before adding, so a null never reaches the
        // shared Headers object.
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }

    /**
     * Perform an async call to the {@code UpdateContactByExternalId} operation.
     *
     * @return a future with the deserialized response from the server
     */
    public CompletableFuture<UpdateContactByExternalIdResponse> call() {
        // Options are rebuilt on every call, so a retryConfig set between two calls applies only
        // to the later one.
        Options options = this.optionsBuilder.build();
        Operations.AsyncRequestOperation<UpdateContactByExternalIdRequest, UpdateContactByExternalIdResponse> operation =
                new UpdateContactByExternalId.Async(
                        this.sdkConfiguration,
                        options,
                        this.sdkConfiguration.retryScheduler(),
                        this._headers);

        // thenCompose runs handleResponse once doRequest completes and flattens its future into
        // the returned one; if doRequest fails, the handler is skipped and the returned future
        // fails too.
        return operation.doRequest(this._buildRequest())
                .thenCompose(operation::handleResponse);
    }
}
