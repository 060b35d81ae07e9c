/*
 * Fluent entry point for the sub-account details call. userLogin() fills a
 * GetSubaccountDetailsRequest.Builder, retryConfig() fills an Options.Builder, and header() adds
 * to one Headers object kept for the builder's life. call() builds fresh Options and wraps them,
 * the configuration and the headers in a GetSubaccountDetails.Sync. It then sends the built
 * request with doRequest and returns what handleResponse makes of the reply.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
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
    private GetSubaccountDetailsRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Tracks whether userLogin() ran; only then does _buildRequest build a request.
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
            @Nonnull
            String userLogin) {
        pojoBuilder.userLogin(userLogin);
        _setterCalled = true;
        return this;
    }
    public GetSubaccountDetailsRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    } 

    /**
     * Without a prior userLogin() call, request keeps its initial null and null reaches doRequest.
     * After one, every call() builds a new request from the builder's current login.
     */
    private GetSubaccountDetailsRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    public GetSubaccountDetailsRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    public GetSubaccountDetailsResponse call() {
        Options options = optionsBuilder.build();
        Operations.RequestOperation<GetSubaccountDetailsRequest, GetSubaccountDetailsResponse> operation =
                new GetSubaccountDetails.Sync(sdkConfiguration, options, _headers);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }

}
