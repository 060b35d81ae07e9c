/*
 * Fluent front end for one sender-verification call: id and requestBody go into a
 * VerifySenderRequest.Builder, retryConfig into an Options.Builder, and extra headers into a
 * Headers object. call() puts these together, runs the synchronous VerifySender operation and
 * returns its response.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.VerifySender;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class VerifySenderRequestBuilder {
    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final VerifySenderRequest.Builder pojoBuilder;
    private VerifySenderRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Set once id or requestBody is called; while false, _buildRequest returns the request field,
     * which nothing here assigns, so it is null.
     */
    private boolean _setterCalled;

    public VerifySenderRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = VerifySenderRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    public VerifySenderRequestBuilder id(long id) {
        this.pojoBuilder.id(id);
        this._setterCalled = true;
        return this;
    }
    
    public VerifySenderRequestBuilder requestBody(@Nonnull VerifySenderRequestBody requestBody) {
        this.pojoBuilder.requestBody(requestBody);
        this._setterCalled = true;
        return this;
    }
    
    public VerifySenderRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * Example: calling only id(3) sets the flag, so build() runs and throws
     * IllegalArgumentException because requestBody is still null.
     */
    private VerifySenderRequest _buildRequest() {
        if (this._setterCalled) {
            this.request = this.pojoBuilder.build();
        }
        return this.request;
    }
    
    public VerifySenderRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        this._headers.add(name, value);
        return this;
    }
    
    /**
     * The request and options are rebuilt on every call, but the same _headers object is reused,
     * so headers added earlier are passed again. doRequest must come first because handleResponse
     * consumes its result.
     */
    public VerifySenderResponse call() {
        final var options = this.optionsBuilder.build();
        final Operations.RequestOperation<VerifySenderRequest, VerifySenderResponse> operation = new VerifySender.Sync(
                this.sdkConfiguration, options, this._headers);
        return operation.handleResponse(operation.doRequest(this._buildRequest()));
    }
}
