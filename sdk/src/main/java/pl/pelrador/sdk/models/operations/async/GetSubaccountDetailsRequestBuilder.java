/*
 * Prepares and sends an asynchronous lookup of one subaccount by user login. userLogin feeds a
 * GetSubaccountDetailsRequest.Builder and marks that a request should be built, retryConfig goes
 * into an Options.Builder, and header collects extra request headers. call() then builds the
 * options and creates a GetSubaccountDetails.Async operation with the configuration's retry
 * scheduler and the shared headers. It then sends the request and chains the response handler.
 */
package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.GetSubaccountDetailsRequest;
import pl.pelrador.sdk.operations.GetSubaccountDetails;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class GetSubaccountDetailsRequestBuilder {

    private final SDKConfiguration sdkConfiguration;

    private final Headers _headers = new Headers();
    private final GetSubaccountDetailsRequest.Builder pojoBuilder;

    /**
     * Remains null until userLogin() is called; until then call() passes null to the operation.
     */
    private GetSubaccountDetailsRequest request;

    private final Options.Builder optionsBuilder;

    /**
     * Flipped only by userLogin, so retryConfig or header alone leave the request unbuilt.
     */
    private boolean _setterCalled;


    public GetSubaccountDetailsRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = GetSubaccountDetailsRequest.builder();
        this.optionsBuilder = Options.builder();
    }

    /**
     * User login
     */
    public GetSubaccountDetailsRequestBuilder userLogin(
            @Nonnull String userLogin) {
        pojoBuilder.userLogin(userLogin);
        _setterCalled = true;
        return this;
    }

    /**
     * Override the default retry configuration for this operation
     */
    public GetSubaccountDetailsRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }


    /**
     * Once userLogin has been set, the request is rebuilt from pojoBuilder on every call(), so a
     * later userLogin call is reflected in the next call().
     */
    private GetSubaccountDetailsRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }

        return this.request;
    }

    /**
     * Both arguments go through Utils.checkNotNull before reaching the shared Headers instance,
     * which every later call() hands to its new operation.
     */
    public GetSubaccountDetailsRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    public CompletableFuture<pl.pelrador.sdk.models.operations.async.GetSubaccountDetailsResponse> call() {
        Options _options = optionsBuilder.build();

        Operations.AsyncRequestOperation<
                GetSubaccountDetailsRequest,
                pl.pelrador.sdk.models.operations.async.GetSubaccountDetailsResponse> _baseOperation = new GetSubaccountDetails.Async(
                sdkConfiguration,
                _options,
                sdkConfiguration.retryScheduler(), 
                _headers);

        // doRequest starts the HTTP exchange, then thenCompose runs handleResponse on its result.
        // The returned future completes exceptionally if either stage fails.
        return _baseOperation.doRequest(_buildRequest()).thenCompose(_baseOperation::handleResponse);
    }
}
