/*
 * Holds the result of one asynchronous HTTP operation: content type, status code, the raw
 * HttpResponse with a Blob body, the response headers, and an optional ErrorResponse payload.
 * Instances come from the full constructor, from the short constructor that leaves out the error
 * payload, or from the nested Builder. Builder.build() also goes through the full constructor, so
 * the constructor's null checks run on every path. The with* methods change this same instance and
 * return it, so equals, hashCode and toString always reflect the last values set.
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
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

/**
 * @see RemoveContactFromGroupResponse.Builder
 */
public class RemoveContactFromGroupResponse implements AsyncResponse {

    /**
     * HTTP response content type for this operation
     */
    @Nonnull
    private String contentType;

    /**
     * HTTP response status code for this operation
     */
    private int statusCode;

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    @Nonnull
    private HttpResponse<Blob> rawResponse;

    /**
     * Never null after construction. The constructor turns a null argument into
     * JsonNullable.undefined(), while withErrorResponse and the Builder store
     * JsonNullable.of(value), which is present even when the value is null.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * HTTP response headers for this operation
     */
    @Nonnull
    private Map<String, List<String>> headers;

    /**
     * Marked as Jackson's creator. The short constructor and Builder.build() also end here, so its
     * checks are the one gate for the required fields.
     */
    @JsonCreator
    public RemoveContactFromGroupResponse(
            @Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // headers goes through Utils.emptyMapIfNull before the null check below. What happens to a
        // null headers argument therefore depends on what that helper returns, not only on the
        // later check.
        headers = Utils.emptyMapIfNull(headers);
        // contentType is required: a null throws IllegalArgumentException naming the field. For
        // example, Builder.build() throws this way when contentType was never set.
        this.contentType = Optional.ofNullable(contentType)
            .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
            .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // A null wrapper becomes JsonNullable.undefined(), so errorResponse() never returns null.
        // A wrapper passed in as JsonNullable.of(null) is kept as it is.
        this.errorResponse = Optional.ofNullable(errorResponse)
            .orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
            .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * Constructor without optional non-body params
     */
    public RemoveContactFromGroupResponse(
            @Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse,
          @Nonnull Map<String, List<String>> headers) {
        // Delegates with a null error payload, which the full constructor maps to
        // JsonNullable.undefined().
        this(contentType, statusCode, rawResponse, null, headers);
    }

    /**
     * HTTP response content type for this operation
     */
    @Override
    public String contentType() {
        return contentType;
    }
    
    /**
     * HTTP response status code for this operation
     */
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
     * Returns the wrapper itself. A response built without an error holds undefined, so callers
     * should test isPresent() before get().
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    /**
     * HTTP response headers for this operation
     */
    public Map<String, List<String>> headers() {
        // Returns the stored map itself, so a caller who changes it also changes this response's
        // equals and hashCode.
        return headers;
    }
    
    /**
     * The Builder constructor is private, so this method is the only way to get one.
     */
    public static Builder builder() { 
        return new Builder();
    }

    /**
     * Mutates this instance and returns it rather than a copy. The same holds for every with*
     * method below.
     */
    public RemoveContactFromGroupResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    

    public RemoveContactFromGroupResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    

    public RemoveContactFromGroupResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    

    /**
     * Wraps the argument with JsonNullable.of, so passing null stores a present wrapper holding
     * null. equals treats that as different from the undefined default.
     */
    public RemoveContactFromGroupResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    
    public RemoveContactFromGroupResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemoveContactFromGroupResponse other = (RemoveContactFromGroupResponse) o;
        // Compares all five fields, the raw HttpResponse included. Two responses with the same
        // status and headers are equal only if enhancedDeepEquals also finds their raw responses
        // equal.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps the two consistent.
        // Because the with* methods mutate these fields, an instance's hash changes after any of
        // them is called.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(RemoveContactFromGroupResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    /**
     * Collects values in mutable fields and passes all of them to the full constructor in build().
     * Fields that were never set stay null, or 0 for statusCode.
     */
    public final static class Builder {
 
        private String contentType;
        
        private int statusCode;
        
        private HttpResponse<Blob> rawResponse;
        
        /**
         * Stays null unless errorResponse is called; the constructor then turns that null into
         * JsonNullable.undefined().
         */
        private JsonNullable<ErrorResponse> errorResponse;
        
        private Map<String, List<String>> headers;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * HTTP response content type for this operation
         */
        public Builder contentType(@Nonnull String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }
        
        
        /**
         * HTTP response status code for this operation
         */
        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }
        
        
        /**
         * Raw HTTP response; suitable for custom response parsing
         */
        public Builder rawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }
        
        
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        
        /**
         * HTTP response headers for this operation
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        
        /**
         * Missing required values are caught here, not by the setters: calling build() without
         * contentType or rawResponse throws IllegalArgumentException. The builder keeps its
         * fields, so two build() calls give two instances that share the same headers map.
         */
        public RemoveContactFromGroupResponse build() {
            return new RemoveContactFromGroupResponse(
                contentType, statusCode, rawResponse, errorResponse, headers);
        }
    }
    
}
