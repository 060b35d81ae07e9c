/*
 * Fluent entry point for the status call. ids go into a GetStatusRequest.Builder, retry settings
 * into an Options.Builder, and extra headers into one Headers object. call() turns all three into
 * a GetStatus.Sync operation, sends the request and hands the raw result to handleResponse. The
 * configuration given to the constructor is stored as is and is passed only to that operation.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import java.util.List;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.GetStatus;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class GetStatusRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();

    private final GetStatusRequest.Builder pojoBuilder;
    private GetStatusRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Set only by ids(); retryConfig() and header() leave it false.
     */
    private boolean _setterCalled;
    public GetStatusRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = GetStatusRequest.builder();
        this.optionsBuilder = Options.builder();
    }
    
    public GetStatusRequestBuilder ids(
            @Nonnull
            List<String> ids) {
        pojoBuilder.ids(ids);
        _setterCalled = true;
        return this;
    }
    public GetStatusRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    } 

    /**
     * If ids() was never called, request is never assigned and null is passed on to doRequest.
     * Otherwise each call rebuilds the request from the builder's current state.
     */
    private GetStatusRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    public GetStatusRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    public GetStatusResponse call() {
        Options options = optionsBuilder.build();
        Operations.RequestOperation<GetStatusRequest, GetStatusResponse> operation =
                new GetStatus.Sync(sdkConfiguration, options, _headers);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }

}
