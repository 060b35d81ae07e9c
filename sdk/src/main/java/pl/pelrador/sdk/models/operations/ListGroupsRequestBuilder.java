package pl.pelrador.sdk.models.operations;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.ListGroups;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * ListGroupsRequestBuilder
 * 
 * <p>Fluent builder for constructing requests for the ListGroups operation.
 */
public class ListGroupsRequestBuilder {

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
    public ListGroupsRequestBuilder(SDKConfiguration sdkConfiguration) {
        this._headers = new Headers();
        this.sdkConfiguration = sdkConfiguration;
        optionsBuilder = Options.builder();
    }

    

    
    /**
     * Only affects the options used for this builder's calls.
     */
    public ListGroupsRequestBuilder retryConfig(RetryConfig retryConfig) {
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
    public ListGroupsRequestBuilder header(String name, String value) {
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
    public ListGroupsResponse call() {
        // Options are rebuilt on each call, so a retryConfig set between calls applies to the next
        // one.
        Options options = optionsBuilder.build();
        final Operations.RequestlessOperation<ListGroupsResponse> operation = new ListGroups.Sync(
                sdkConfiguration, options, _headers
        );
        // A requestless operation, so doRequest takes no request object.
        return operation.handleResponse(operation.doRequest());
    }
}
