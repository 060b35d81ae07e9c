/*
 * Carries the result of an asynchronous status query: content type, status code and raw HTTP
 * response, an optional list of StatusDetails, an ErrorResponse wrapped in JsonNullable, and the
 * response header map. The full constructor is the single place where the null rules apply, and
 * both the shorter constructor and Builder.build route through it. The with methods mutate and
 * return the same instance, so equals, hashCode and toString read whatever values are current when
 * they run.
 */
package pl.pelrador.sdk.models.operations.async;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.models.components.StatusDetails;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

public class GetStatusResponse implements AsyncResponse {

    /**
     * HTTP response content type for this operation
     */
    private String contentType;

    /**
     * HTTP response status code for this operation
     */
    private int statusCode;

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    private HttpResponse<Blob> rawResponse;

    /**
     * Successfully retrieved
     */
    private List<StatusDetails> statusDetails;

    /**
     * Error occured
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * HTTP response headers for this operation
     */
    private Map<String, List<String>> headers;

    @JsonCreator
    public GetStatusResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable List<StatusDetails> statusDetails,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // The headers parameter is replaced by the result of Utils.emptyMapIfNull before any
        // check. The null test that follows therefore applies to that result, not to the caller's
        // raw argument. An unset headers field from the Builder goes through the same step.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // Stores the list reference exactly as passed in; statusDetails() wraps it in an Optional,
        // which is empty when the reference is null.
        this.statusDetails = statusDetails;
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    /**
     * For a response without a parsed body: statusDetails stays null and errorResponse becomes
     * undefined, while headers is still required.
     */
    public GetStatusResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        this(contentType, statusCode, rawResponse, null, null, headers);
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public int statusCode() {
        return statusCode;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    @Override
    public HttpResponse<Blob> rawResponse() {
        return rawResponse;
    }

    /**
     * Successfully retrieved
     */
    public Optional<List<StatusDetails>> statusDetails() {
        return Optional.ofNullable(statusDetails);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    /**
     * HTTP response headers for this operation
     */
    public Map<String, List<String>> headers() {
        return headers;
    }

    public static Builder builder() {
        return new Builder();
    }

    public GetStatusResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    public GetStatusResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public GetStatusResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    public GetStatusResponse withStatusDetails(@Nullable List<StatusDetails> statusDetails) {
        this.statusDetails = statusDetails;
        return this;
    }

    /**
     * JsonNullable.of(null) is present with a null value, a different state from the undefined
     * value the constructor sets when no error was given.
     */
    public GetStatusResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * Replaces the whole map reference. Unlike the constructor, this path does not go through
     * Utils.emptyMapIfNull.
     */
    public GetStatusResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        this.headers = Utils.checkNotNull(headers, "headers");
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass equality, so a subclass instance is never equal to a GetStatusResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetStatusResponse other = (GetStatusResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.statusDetails, other.statusDetails) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so changing any of them through a with
        // method can change the hash of this instance.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, statusDetails,
            errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(GetStatusResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "statusDetails", statusDetails,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    /**
     * Accumulates fields for one GetStatusResponse; missing required values are only detected when
     * build calls the constructor.
     */
    public final static class Builder {
 
        private String contentType;
        
        private int statusCode;
        
        private HttpResponse<Blob> rawResponse;
        
        private List<StatusDetails> statusDetails;
        
        /**
         * Null until errorResponse is called; build hands null to the constructor, which
         * substitutes undefined.
         */
        private JsonNullable<ErrorResponse> errorResponse;
        
        /**
         * Null until headers is called; build still passes it on, and the constructor runs it
         * through Utils.emptyMapIfNull first.
         */
        private Map<String, List<String>> headers;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder contentType(@Nonnull String contentType) {
            this.contentType = Utils.checkNotNull(contentType, "contentType");
            return this;
        }
      

        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }
      

        public Builder rawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
            this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
            return this;
        }

        /**
         * Successfully retrieved
         */
        public Builder statusDetails(@Nullable List<StatusDetails> statusDetails) {
            this.statusDetails = statusDetails;
            return this;
        }

        /**
         * Error occured
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }

        /**
         * HTTP response headers for this operation
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            this.headers = Utils.checkNotNull(headers, "headers");
            return this;
        }
        
        /**
         * Example: builder().contentType(ct).rawResponse(r).build() leaves statusCode at 0 and
         * statusDetails null. errorResponse becomes undefined, and headers becomes whatever
         * emptyMapIfNull returns for null before the constructor's null check.
         */
        public GetStatusResponse build() {
            return new GetStatusResponse(
                contentType, statusCode, rawResponse, statusDetails, 
                errorResponse, headers);
        }
    }
}
