package pl.pelrador.sdk.models.operations.async;

import jakarta.annotation.Nonnull;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.operations.VerifySenderRequest;
import pl.pelrador.sdk.models.operations.VerifySenderRequestBody;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.VerifySender;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

/**
 * Method used for triggering a new sender verification process
 */
public class VerifySenderRequestBuilder {
    /**
     * Shared configuration; it also supplies the retry scheduler used in call().
     */
    private final SDKConfiguration sdkConfiguration;

    private final Headers _headers = new Headers();
    private final VerifySenderRequest.Builder pojoBuilder;
    private VerifySenderRequest request;
    private final Options.Builder optionsBuilder;
    /**
     * Tracks whether any request field was set. Only id and requestBody set it; retryConfig and
     * header do not.
     */
    private boolean _setterCalled;

    public VerifySenderRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = VerifySenderRequest.builder();
        this.optionsBuilder = Options.builder();
    }
    
    /**
     * Sender identifier
     */
    public VerifySenderRequestBuilder id(long id) {
        pojoBuilder.id(id);
        _setterCalled = true;
        return this;
    }
    
    /**
     * Request body for the verification request
     */
    public VerifySenderRequestBuilder requestBody(@Nonnull VerifySenderRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
        return this;
    }
    
    /**
     * Configuration to override the default retry behavior of the client.
     */
    public VerifySenderRequestBuilder retryConfig(RetryConfig retryConfig) {
        this.optionsBuilder.retryConfig(retryConfig);
        return this;
    }

    /**
     * The request object is built only after a field setter has run. Otherwise the stored request,
     * null at first, is passed on unchanged.
     */
    private VerifySenderRequest _buildRequest() {
        if (_setterCalled) {
            // Rebuilt on every call once a setter has run, so fields set after an earlier call()
            // are included.
            request = pojoBuilder.build();
        }
        return request;
    }
        
    /**
     * Add a header to the request. By using the header method, you can add custom headers to the request 
     * which are not currently supported by the SDK.
     *
     * @param  name The name of the header
     * @param  value The value of the header
     * @return this builder
     */
    public VerifySenderRequestBuilder header(String name, String value) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(value, "value");
        // Custom headers go into one Headers instance that every call() from this builder reuses.
        _headers.add(name, value);
        return this;
    }

    /**
     * Sends the sender verification request.
     *
     * @return CompletableFuture of VerifySenderResponse
     */
    public CompletableFuture<VerifySenderResponse> call() {
        // Options are rebuilt on each call, so a retryConfig change between calls applies to the
        // next call.
        var options = this.optionsBuilder.build();

        // A new operation is made per call, while _headers is the same shared instance each time.
        Operations.AsyncRequestOperation<VerifySenderRequest, VerifySenderResponse> operation =
            new VerifySender.Async(
                this.sdkConfiguration,
                options,
                sdkConfiguration.retryScheduler(),
                this._headers
        );
        
        // handleResponse runs only after the request future completes; an exception from the send
        // skips it and fails the returned future.
        return operation.doRequest(_buildRequest())
            .thenCompose(operation::handleResponse);
    }
}
