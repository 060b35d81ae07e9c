package pl.pelrador.sdk.models.operations;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.ListMetadata;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * ListMetadataRequestBuilder
 * 
 * <p>Fluent builder for constructing requests for the ListMetadata operation.
 */
public class ListMetadataRequestBuilder {

    /**
     * Held for every request this builder sends; it is passed unchanged to the operation on each
     * call.
     */
    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers;
    private final Options.Builder optionsBuilder;



    /**
     * Takes no request parameters; only headers and retry options can be set.
     */
    public ListMetadataRequestBuilder(SDKConfiguration sdkConfiguration) {
        this._headers = new Headers();
        this.sdkConfiguration = sdkConfiguration;
        optionsBuilder = Options.builder();
    }

    

    
    /**
     * Only affects the options used for this builder's calls.
     */
    public ListMetadataRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Adds a custom header to the request.
     * 
     * @param name  The header name.
     * @param value The header value.
     * @return The builder instance.
     */
    public ListMetadataRequestBuilder header(String name, String value) {
        // Both parts are null-checked before adding, so a null name or value throws here.
        this._headers.add(Utils.checkNotNull(name, "name"), Utils.checkNotNull(value, "value"));
        return this;
    }

    /**
     * Executes the request and returns the result. This method sends the request to the API endpoint
     * and returns the response.
     * 
     * @return the response from the API
     */
    public ListMetadataResponse call() {
        // Options are rebuilt on each call, so a retryConfig set between calls applies to the next
        // one.
        Options options = optionsBuilder.build();
        final Operations.RequestlessOperation<ListMetadataResponse> operation = new ListMetadata.Sync(
                sdkConfiguration, options, _headers
        );
        // A requestless operation, so doRequest takes no request object.
        return operation.handleResponse(operation.doRequest());
    }
}
