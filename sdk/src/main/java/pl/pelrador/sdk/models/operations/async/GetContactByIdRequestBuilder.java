/*
 * Collects the contact id, the retry settings and any extra headers for a get-contact-by-id
 * request. call() sends the request through GetContactById.Async and returns a future of
 * GetContactByIdResponse. The request object is built from pojoBuilder only when call() runs, and
 * the header and option state stays on this builder across repeated calls.
 */
package pl.pelrador.sdk.models.operations.async;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.GetContactByIdRequest;
import pl.pelrador.sdk.operations.GetContactById;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * Builder for GetContactByIdRequest
 */
@SuppressWarnings("unused") 
public class GetContactByIdRequestBuilder {

    private final SDKConfiguration sdkConfiguration;

    private final Headers _headers =
        new Headers();

    private final GetContactByIdRequest.Builder pojoBuilder;

    private GetContactByIdRequest request;

    private final Options.Builder optionsBuilder;

    /**
     * Set to true only by id(); retryConfig and header leave it unchanged.
     */
    private boolean _setterCalled;

    public GetContactByIdRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = GetContactByIdRequest.builder();
        this.optionsBuilder = Options.builder();
    }


    /**
     * Contact ID
     */
    public GetContactByIdRequestBuilder id(long id) {
        pojoBuilder.id(id);
        this._setterCalled = true;
        return this;
    }
    
    
    /**
     * Sets the retry configuration for this request.
     */
    public GetContactByIdRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Rebuilds the request from pojoBuilder on every call() once id() has been used, so a later id
     * change appears in the next call(). If id() was never called, request is still null, and null
     * is what call() passes to doRequest.
     */
    private GetContactByIdRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return this.request;
    }
    
    /**
     * Adds a custom header to this request.
     */
    public GetContactByIdRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        
        // Headers accumulate in the shared _headers and are sent by every later call() on this
        // builder.
        _headers.add(name, value);
        return this;
    }
    
    /**
     * Sends the request asynchronously; the response is wrapped in a CompletableFuture.
     */
    public CompletableFuture<GetContactByIdResponse> call() {
        // A fresh Options and a fresh operation are made for each call, using the retry config set
        // so far.
        Options options = optionsBuilder.build();
        
        Operations.AsyncRequestOperation<GetContactByIdRequest, GetContactByIdResponse> operation =
            new GetContactById.Async(
                sdkConfiguration, 
                options, 
                sdkConfiguration.retryScheduler(),
                _headers);

        // thenCompose runs handleResponse only after doRequest's future completes normally. If
        // that future fails, handleResponse is skipped and the returned future completes
        // exceptionally.
        return operation.doRequest(_buildRequest())
                .thenCompose((r) -> {
                    return operation.handleResponse(r);
                });
    }
}
