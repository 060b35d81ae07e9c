/*
 * Collects a group id, the retry settings and any extra headers for a get-group-by-id request.
 * call() sends the request through GetGroupById.Async and returns a future of
 * GetGroupByIdResponse. The request object is built from pojoBuilder only when call() runs, while
 * the header and option state stays on this builder for every later call.
 */
package pl.pelrador.sdk.models.operations.async;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.GetGroupByIdRequest;
import pl.pelrador.sdk.operations.GetGroupById;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * Builder for GetGroupByIdRequest
 */
@SuppressWarnings("unused") 
public class GetGroupByIdRequestBuilder {

    private final SDKConfiguration sdkConfiguration;

    private final Headers _headers =
        new Headers();

    private final GetGroupByIdRequest.Builder pojoBuilder;

    private GetGroupByIdRequest request;

    private final Options.Builder optionsBuilder;

    /**
     * Only id() sets this to true; retryConfig and header leave it false.
     */
    private boolean _setterCalled;

    public GetGroupByIdRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = GetGroupByIdRequest.builder();
        this.optionsBuilder = Options.builder();
    }


    /**
     * Group ID
     */
    public GetGroupByIdRequestBuilder id(long id) {
        pojoBuilder.id(id);
        this._setterCalled = true;
        return this;
    }
    
    
    /**
     * Sets the retry configuration for this request.
     */
    public GetGroupByIdRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Once id() has been called, the request is rebuilt from pojoBuilder on each call(), so a
     * changed id is picked up. Without id(), request is still null and null is passed to
     * doRequest.
     */
    private GetGroupByIdRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return this.request;
    }
    
    /**
     * Adds a custom header to this request.
     */
    public GetGroupByIdRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        
        // Headers accumulate in _headers and go out with every later call() on this builder.
        _headers.add(name, value);
        return this;
    }
    
    /**
     * Sends the request asynchronously; the response is wrapped in a CompletableFuture.
     */
    public CompletableFuture<GetGroupByIdResponse> call() {
        // Options and the operation are created fresh for each call, from the retry config set so
        // far.
        Options options = optionsBuilder.build();
        
        Operations.AsyncRequestOperation<GetGroupByIdRequest, GetGroupByIdResponse> operation =
            new GetGroupById.Async(
                sdkConfiguration, 
                options, 
                sdkConfiguration.retryScheduler(),
                _headers);

        // handleResponse runs only after doRequest's future completes normally. When that future
        // fails, thenCompose skips handleResponse and the returned future completes exceptionally.
        return operation.doRequest(_buildRequest())
                .thenCompose((r) -> {
                    return operation.handleResponse(r);
                });
    }
}
