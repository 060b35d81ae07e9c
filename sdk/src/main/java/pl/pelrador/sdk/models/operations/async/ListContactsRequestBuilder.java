/*
 * Prepares and sends an asynchronous paged contact listing. page and limit feed a
 * ListContactsRequest.Builder and mark that a request should be built, retryConfig goes into an
 * Options.Builder, and header gathers extra headers. call() builds the options and creates a
 * ListContacts.Async operation with the configuration's retry scheduler and the shared headers. It
 * then sends the request and chains the response handler.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nullable;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.ListContactsRequest;
import pl.pelrador.sdk.operations.ListContacts;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class ListContactsRequestBuilder {

    private final SDKConfiguration sdkConfiguration;

    private final Headers _headers = new Headers();
    private final ListContactsRequest.Builder pojoBuilder;

    /**
     * Null until page or limit is called; until then call() sends null to doRequest.
     */
    private ListContactsRequest request;

    private final Options.Builder optionsBuilder;

    private boolean _setterCalled;


    public ListContactsRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = ListContactsRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * Page number
     */
    public ListContactsRequestBuilder page(
            @Nullable Long page) {
        // A null page is accepted and still marks the request as set, so the built request carries
        // a null page instead of the request itself being null.
        pojoBuilder.page(page);
        _setterCalled = true;
        return this;
    }

    /**
     * Number of records per page
     */
    public ListContactsRequestBuilder limit(
            @Nullable Long limit) {
        // Same rule as page: passing null still sets _setterCalled.
        pojoBuilder.limit(limit);
        _setterCalled = true;
        return this;
    }

    /**
     * Override the default retry configuration for this operation
     */
    public ListContactsRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }


    /**
     * Once any setter has run, the request is rebuilt from pojoBuilder on each call(), so values
     * changed between calls are picked up.
     */
    private ListContactsRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }

        return this.request;
    }

    public ListContactsRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    public CompletableFuture<pl.pelrador.sdk.models.operations.async.ListContactsResponse> call() {
        Options _options = optionsBuilder.build();

        Operations.AsyncRequestOperation<
                ListContactsRequest,
                pl.pelrador.sdk.models.operations.async.ListContactsResponse> _baseOperation = new ListContacts.Async(
                sdkConfiguration,
                _options,
                sdkConfiguration.retryScheduler(), 
                _headers);

        // thenCompose passes the result of doRequest to handleResponse, so the returned future
        // completes with the typed ListContactsResponse or completes exceptionally if either stage
        // fails.
        return _baseOperation.doRequest(_buildRequest()).thenCompose(_baseOperation::handleResponse);
    }
}
