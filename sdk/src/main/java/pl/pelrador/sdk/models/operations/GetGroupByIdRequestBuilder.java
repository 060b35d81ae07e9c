/*
 * Fluent entry point for one group lookup by numeric id. The id goes into a GetGroupByIdRequest
 * builder, retry settings into an Options builder, and custom headers into a Headers collection.
 * call() builds the options and creates a GetGroupById.Sync operation from the configuration,
 * options and headers. It returns the result of handleResponse applied to what doRequest produced.
 */
package pl.pelrador.sdk.models.operations;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.GetGroupById;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class GetGroupByIdRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final Headers _headers = new Headers();

    private final GetGroupByIdRequest.Builder pojoBuilder;
    private GetGroupByIdRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Becomes true once id(...) is called; without it, no request object is built.
     */
    private boolean _setterCalled;

    public GetGroupByIdRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        pojoBuilder = GetGroupByIdRequest.builder();
        optionsBuilder = Options.builder();
    }

    /**
     * Takes a primitive long, so no null check is needed here.
     */
    public GetGroupByIdRequestBuilder id(long id) {
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }

    public GetGroupByIdRequestBuilder retryConfig(RetryConfig retryConfig) {
        optionsBuilder.retryConfig(retryConfig);
        return this;
    }
    
    /**
     * If id was never set, request stays null and that null goes to doRequest; otherwise a new
     * request is built from the current builder values on each call.
     */
    private GetGroupByIdRequest _buildRequest() {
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
    public GetGroupByIdRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        _headers.add(name, value);
        return this;
    }

    public GetGroupByIdResponse call() {
        // Options and the operation are rebuilt on every call, while the one Headers instance is
        // handed to each operation created.
        Options options = optionsBuilder.build();
        Operations.RequestOperation<GetGroupByIdRequest, GetGroupByIdResponse> operation = new GetGroupById.Sync(sdkConfiguration, options, _headers);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
