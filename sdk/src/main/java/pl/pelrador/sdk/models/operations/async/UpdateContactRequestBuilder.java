/*
 * Gathers a numeric id and a contact body for an asynchronous contact update, plus optional retry
 * settings and extra headers, then runs the call. The id() and contact() setters fill a request
 * builder and mark that a request must be built. call() creates Options, hands them, the
 * configuration's retry scheduler and the accumulated headers to an UpdateContact.Async operation,
 * sends the request and chains the response handler. Every setter returns this for chaining.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.models.operations.UpdateContactRequest;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.UpdateContact;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * A class for building up requests for the {@code UpdateContact} operation.
 *
 * @see pl.pelrador.sdk.operations.UpdateContact
 */
public class UpdateContactRequestBuilder {
    private final SDKConfiguration sdkConfiguration;

    /**
     * Shared across repeated call() invocations, so headers added once are sent on every later
     * call from this instance.
     */
    private final Headers _headers = new Headers();

    private final UpdateContactRequest.Builder pojoBuilder;

    private UpdateContactRequest request;

    private final Options.Builder optionsBuilder;

    /**
     * Raised only by id() and contact(); retry and header setters do not affect whether a request
     * gets built.
     */
    private boolean _setterCalled;

    public UpdateContactRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UpdateContactRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * Set the {@code id} request parameter.
     */
    public UpdateContactRequestBuilder id(long id) {
        // id is a primitive long, so it cannot be null; zero or negative values pass to the
        // request builder unchanged.
        this.pojoBuilder.id(id);

        this._setterCalled = true;

        return this;
    }

    /**
     * Set the {@code contact} request parameter.
     */
    public UpdateContactRequestBuilder contact(@Nonnull Contact contact) {
        this.pojoBuilder.contact(contact);

        this._setterCalled = true;

        return this;
    }

    /**
     * Set the retry configuration for this operation call.
     */
    public UpdateContactRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Rebuilds the request whenever any setter has run; with no setter called, it returns the
     * field, which is still null.
     */
    private UpdateContactRequest _buildRequest() {
        if (this._setterCalled) {
            this.request = this.pojoBuilder.build();
        }

        return this.request;
    }

    public UpdateContactRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }

    /**
     * Perform an async call to the {@code UpdateContact} operation.
     *
     * @return a future with the deserialized response from the server
     */
    public CompletableFuture<UpdateContactResponse> call() {
        // A new Options object is made per call, so retry settings reflect the builder's state at
        // this moment.
        Options options = this.optionsBuilder.build();
        Operations.AsyncRequestOperation<UpdateContactRequest, UpdateContactResponse> operation =
                new UpdateContact.Async(
                        this.sdkConfiguration,
                        options,
                        this.sdkConfiguration.retryScheduler(),
                        this._headers);

        // handleResponse runs only after doRequest succeeds; thenCompose flattens its future, so
        // callers get one future of UpdateContactResponse.
        return operation.doRequest(this._buildRequest())
                .thenCompose(operation::handleResponse);
    }
}
