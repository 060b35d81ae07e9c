/*
 * Fluent front end for the delete-sender call. id() fills a DeleteSenderRequest builder,
 * retryConfig() fills an Options builder and header() collects extra headers; call() then builds
 * the request and options and runs a DeleteSender.Sync operation synchronously, returning the
 * DeleteSenderResponse that its handleResponse produces.
 */
package pl.pelrador.sdk.models.operations;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.DeleteSender;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class DeleteSenderRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final DeleteSenderRequest.Builder pojoBuilder;
    private DeleteSenderRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Only id() sets this flag. While it is false, _buildRequest returns the request field
     * unchanged, and since nothing else assigns that field it stays null.
     */
    private boolean _setterCalled;

    public DeleteSenderRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = DeleteSenderRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    public DeleteSenderRequestBuilder id(long id) {
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }

    public DeleteSenderRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Once a setter has run, the request is rebuilt from pojoBuilder on every call, so a second
     * call() after a new id() sends the new value.
     */
    private DeleteSenderRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
            return this.request;
        } else {
            return this.request;
        }
    }

    public DeleteSenderRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    public DeleteSenderResponse call() {
        Options options = this.optionsBuilder.build();
        // The operation is given this builder's own Headers object, so every header added through
        // header() before call() is visible to it.
        Operations.RequestOperation<DeleteSenderRequest, DeleteSenderResponse> operation = new DeleteSender.Sync(this.sdkConfiguration, options, this._headers);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
