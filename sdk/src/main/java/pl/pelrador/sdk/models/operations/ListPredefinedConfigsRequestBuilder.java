package pl.pelrador.sdk.models.operations;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.ListPredefinedConfigs;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * ListPredefinedConfigsRequestBuilder
 * 
 * <p>Fluent builder for constructing requests for the ListPredefinedConfigs operation.
 */
public class ListPredefinedConfigsRequestBuilder {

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
    public ListPredefinedConfigsRequestBuilder(SDKConfiguration sdkConfiguration) {
        this._headers = new Headers();
        this.sdkConfiguration = sdkConfiguration;
        optionsBuilder = Options.builder();
    }

    

    
    /**
     * Only affects the options used for this builder's calls; nothing is sent until call().
     */
    public ListPredefinedConfigsRequestBuilder retryConfig(RetryConfig retryConfig) {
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
    public ListPredefinedConfigsRequestBuilder header(String name, String value) {
        // Both parts are null-checked before adding, so a null name or value throws here, not at
        // send time.
        this._headers.add(Utils.checkNotNull(name, "name"), Utils.checkNotNull(value, "value"));
        return this;
    }

    /**
     * Executes the request and returns the result. This method sends the request to the API endpoint
     * and returns the response.
     * 
     * @return the response from the API
     */
    public ListPredefinedConfigsResponse call() {
        // Options are rebuilt on each call, so a retryConfig set between calls applies to the next
        // one.
        Options options = optionsBuilder.build();
        final Operations.RequestlessOperation<ListPredefinedConfigsResponse> operation = new ListPredefinedConfigs.Sync(
                sdkConfiguration, options, _headers
        );
        // A requestless operation, so doRequest takes no request object; only headers and options
        // shape the call.
        return operation.handleResponse(operation.doRequest());
    }
}
