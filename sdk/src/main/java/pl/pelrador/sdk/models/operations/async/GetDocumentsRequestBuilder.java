/*
 * Collects a document id, a DocumentType, the retry settings and any extra headers for a
 * get-documents request. call() sends the request through GetDocuments.Async and returns a future
 * of GetDocumentsResponse. The request object is assembled from pojoBuilder only inside call(),
 * while the headers and the options builder persist on this object between calls.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.DocumentType;
import pl.pelrador.sdk.models.operations.GetDocumentsRequest;
import pl.pelrador.sdk.operations.GetDocuments;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * Builder for GetDocumentsRequest
 */
@SuppressWarnings("unused") 
public class GetDocumentsRequestBuilder {

    private final SDKConfiguration sdkConfiguration;

    private final Headers _headers =
        new Headers();

    private final GetDocumentsRequest.Builder pojoBuilder;

    private GetDocumentsRequest request;

    private final Options.Builder optionsBuilder;

    /**
     * Set to true by either id() or type(); retryConfig and header do not touch it.
     */
    private boolean _setterCalled;

    public GetDocumentsRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = GetDocumentsRequest.builder();
        this.optionsBuilder = Options.builder();
    }


    /**
     * Passes the id to pojoBuilder and marks that a request field was set.
     */
    public GetDocumentsRequestBuilder id(@Nonnull String id) {
        pojoBuilder.id(id);
        this._setterCalled = true;
        return this;
    }


    
    /**
     * Document type
     */
    public GetDocumentsRequestBuilder type(@Nonnull DocumentType type) {
        pojoBuilder.type(type);
        this._setterCalled = true;
        return this;
    }
    
    
    /**
     * Sets the retry configuration for this request.
     */
    public GetDocumentsRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Once either setter has run, the request is rebuilt from pojoBuilder on every call(), so
     * later setter changes take effect. If neither ran, request is still null and call() passes
     * null to doRequest.
     */
    private GetDocumentsRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return this.request;
    }
    
    /**
     * Adds a custom header to this request.
     */
    public GetDocumentsRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        
        // Headers add up in _headers and are reused by every later call() on this builder.
        _headers.add(name, value);
        return this;
    }
    
    /**
     * Sends the request asynchronously; the response is wrapped in a CompletableFuture.
     */
    public CompletableFuture<GetDocumentsResponse> call() {
        // A new Options and a new operation are made for each call, from the retry config set at
        // that moment.
        Options options = optionsBuilder.build();
        
        Operations.AsyncRequestOperation<GetDocumentsRequest, GetDocumentsResponse> operation =
            new GetDocuments.Async(
                sdkConfiguration, 
                options, 
                sdkConfiguration.retryScheduler(),
                _headers);

        // handleResponse is chained with thenCompose, so it runs only after doRequest's future
        // succeeds. A failure there skips it, and the returned future completes exceptionally.
        return operation.doRequest(_buildRequest())
                .thenCompose((r) -> {
                    return operation.handleResponse(r);
                });
    }
}
