/*
 * Fluent entry point for a single documents call. Path values go into a GetDocumentsRequest
 * builder, retry settings into an Options builder, and extra headers into a Headers collection.
 * call() then builds the options and creates a GetDocuments.Sync operation from the configuration,
 * options and headers. It sends the request through doRequest and returns the result of
 * handleResponse.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.GetDocuments;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class GetDocumentsRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();

    private final GetDocumentsRequest.Builder pojoBuilder;
    private GetDocumentsRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Set by either path setter, and decides whether a request object is built at all.
     */
    private boolean _setterCalled;

    public GetDocumentsRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        pojoBuilder = GetDocumentsRequest.builder();
        optionsBuilder = Options.builder();
    }

    public GetDocumentsRequestBuilder id(@Nonnull String id) {
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }

    public GetDocumentsRequestBuilder type(@Nonnull DocumentType type) {
        pojoBuilder.type(type);
        _setterCalled = true;
        return this;
    }

    public GetDocumentsRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * When no setter was called, request is never assigned, so null is returned and sent on. If
     * only one of id and type was set, the build throws IllegalArgumentException.
     */
    private GetDocumentsRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Add a custom header to the request.
     *
     * @param name  the name of the header
     * @param value the value of the header
     * @return The builder for the request
     */
    public GetDocumentsRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    /**
     * Each call builds fresh Options and a new operation, but reuses the same Headers instance and
     * the values collected so far.
     */
    public GetDocumentsResponse call() {
        Options options = optionsBuilder.build();
        Operations.RequestOperation<GetDocumentsRequest, GetDocumentsResponse> operation = new GetDocuments.Sync(sdkConfiguration, options, _headers);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
