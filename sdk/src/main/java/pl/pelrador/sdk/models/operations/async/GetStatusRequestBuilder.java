/*
 * Assembles and sends an asynchronous status query for a list of request IDs. The ids setter fills
 * a GetStatusRequest.Builder, retryConfig fills an Options.Builder, and header collects extra
 * headers. call() builds the options, creates a GetStatus.Async operation with the configuration's
 * retry scheduler and the collected headers, sends the request, and chains response handling. Each
 * call() rebuilds the options and the request from the builder's current state.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.GetStatusRequest;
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

    /**
     * Stays null until ids has been called; without that call, call() hands null to doRequest.
     */
    private GetStatusRequest request;

    private final Options.Builder optionsBuilder;

    /**
     * Set only by ids, not by retryConfig or header, so configuring just retries or headers still
     * sends a null request.
     */
    private boolean _setterCalled;


    public GetStatusRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = GetStatusRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * List of request IDs to check status.
     */
    public GetStatusRequestBuilder ids(
            @Nonnull List<String> ids) {
        pojoBuilder.ids(ids);
        _setterCalled = true;
        return this;
    }

    /**
     * Override the default retry configuration for this operation
     */
    public GetStatusRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }


    private GetStatusRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }

        return this.request;
    }

    public GetStatusRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    public CompletableFuture<pl.pelrador.sdk.models.operations.async.GetStatusResponse> call() {
        Options _options = optionsBuilder.build();

        Operations.AsyncRequestOperation<
                GetStatusRequest,
                pl.pelrador.sdk.models.operations.async.GetStatusResponse> _baseOperation = new GetStatus.Async(
                sdkConfiguration,
                _options,
                sdkConfiguration.retryScheduler(), 
                _headers);

        // thenCompose feeds the result of doRequest into handleResponse, so the returned future
        // completes with the typed GetStatusResponse, or completes exceptionally if either stage
        // fails.
        return _baseOperation.doRequest(_buildRequest()).thenCompose(_baseOperation::handleResponse);
    }
}
