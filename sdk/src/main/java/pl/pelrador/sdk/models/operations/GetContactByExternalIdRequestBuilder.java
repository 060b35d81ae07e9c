/*
 * Fluent front end for the contact lookup by external ID. extId() fills a
 * GetContactByExternalIdRequest builder, retryConfig() sets the options and header() gathers extra
 * headers; call() then builds these and runs a GetContactByExternalId.Sync operation, returning
 * the response its handleResponse produces.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.GetContactByExternalId;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class GetContactByExternalIdRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();
    private final GetContactByExternalIdRequest.Builder pojoBuilder;
    private GetContactByExternalIdRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Only extId() sets this flag. Until then _buildRequest returns the request field, which is
     * otherwise never assigned and so stays null.
     */
    private boolean _setterCalled;

    public GetContactByExternalIdRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = GetContactByExternalIdRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * The inner builder's null check runs before the flag is set.
     */
    public GetContactByExternalIdRequestBuilder extId(@Nonnull String extId) {
        pojoBuilder.extId(extId);
        _setterCalled = true;
        return this;
    }

    public GetContactByExternalIdRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Once the flag is set, a fresh request is built from pojoBuilder on every call, so the latest
     * extId is always used.
     */
    private GetContactByExternalIdRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
            return this.request;
        } else {
            return this.request;
        }
    }

    public GetContactByExternalIdRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    /**
     * Options and the request are rebuilt on each call, so changes made between two calls apply to
     * the next one. The operation receives this builder's Headers object itself, so headers added
     * earlier are included.
     */
    public GetContactByExternalIdResponse call() {
        Options options = this.optionsBuilder.build();
        Operations.RequestOperation<GetContactByExternalIdRequest, GetContactByExternalIdResponse> operation = new GetContactByExternalId.Sync(this.sdkConfiguration, options, this._headers);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
