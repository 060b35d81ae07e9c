package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nullable;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.ListContacts;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * ListContactsRequestBuilder
 * 
 * <p>Fluent builder for constructing requests for the ListContacts operation.
 * 
 * @see ListContactsRequest
 */
public class ListContactsRequestBuilder {

    /**
     * Held for every request this builder sends; it is passed unchanged to the operation on each
     * call.
     */
    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers;
    private final ListContactsRequest.Builder pojoBuilder;
    /**
     * Stays null until a setter has run, so a call with no page or limit set sends a null request.
     */
    private ListContactsRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Set by page and limit but never reset, so once set, every later call rebuilds from the
     * accumulated values.
     */
    private boolean _setterCalled;


    public ListContactsRequestBuilder(SDKConfiguration sdkConfiguration) {
        this._headers = new Headers();
        this.sdkConfiguration = sdkConfiguration;
        pojoBuilder = ListContactsRequest.builder();
        optionsBuilder = Options.builder();
    }

    
    /**
     * Page number for pagination.
     * 
     * @param page Page number for pagination.
     */
    public ListContactsRequestBuilder page(@Nullable() Long page) {
        pojoBuilder.page(page);
        // Marks that a request object must be built, even when page is null; a null page still
        // yields a non-null request.
        _setterCalled = true;
        return this;
    }
    
    /** Number of contacts per page. */
    public ListContactsRequestBuilder limit(@Nullable() Long limit) {
        pojoBuilder.limit(limit);
        // Same rule as page: a null limit still forces a request object to be built.
        _setterCalled = true;
        return this;
    }

    
    /**
     * Only affects the options used for this builder's calls; the request body is untouched.
     */
    public ListContactsRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * Builds the request only if a setter was called; otherwise returns null.
     */
    private ListContactsRequest _buildRequest() {
        // Without this guard the request would always be built; with it, no setter means a null
        // request goes to doRequest.
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return this.request;
    }

    /**
     * Adds a custom header to the request.
     * 
     * @param name  The header name.
     * @param value The header value.
     * @return The builder instance.
     */
    public ListContactsRequestBuilder header(String name, String value) {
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
    public ListContactsResponse call() {
        // Options are rebuilt on each call, so a retryConfig set between calls applies to the next
        // one.
        Options options = optionsBuilder.build();
        final Operations.RequestOperation<ListContactsRequest, ListContactsResponse> operation = new ListContacts.Sync(
                sdkConfiguration, options, _headers
        );
        // The request is built only now, so setters called after construction but before call are
        // included.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
