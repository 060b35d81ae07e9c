/*
 * Fluent front end for the contact lookup by numeric ID. id() fills a GetContactByIdRequest
 * builder, retryConfig() sets the options and header() collects extra headers; call() then builds
 * these and runs a GetContactById.Sync operation synchronously, returning the response its
 * handleResponse produces.
 */
package pl.pelrador.sdk.models.operations;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.GetContactById;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class GetContactByIdRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final GetContactByIdRequest.Builder pojoBuilder;
    private GetContactByIdRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Only id() sets this flag. While it is false, _buildRequest returns the request field, which
     * nothing else assigns, so it stays null.
     */
    private boolean _setterCalled;

    public GetContactByIdRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = GetContactByIdRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    public GetContactByIdRequestBuilder id(long id) {
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }

    public GetContactByIdRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Once a setter has run, the request is rebuilt from pojoBuilder on each call, so a later id()
     * change reaches the next call().
     */
    private GetContactByIdRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
            return this.request;
        } else {
            return this.request;
        }
    }

    public GetContactByIdRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    /**
     * Options are rebuilt on each call. The operation gets this builder's own Headers object, so
     * every header added before call() is available to it.
     */
    public GetContactByIdResponse call() {
        Options options = this.optionsBuilder.build();
        Operations.RequestOperation<GetContactByIdRequest, GetContactByIdResponse> operation = new GetContactById.Sync(this.sdkConfiguration, options, this._headers);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
