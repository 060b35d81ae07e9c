/*
 * Holds the outcome of one HTTP exchange for the verify sender operation: content type, status
 * code, the raw response with an InputStream body, an optional parsed error body and the headers.
 * Every creation path ends in the five-argument constructor, including Builder.build(), which
 * forwards each collected field to it. The with* methods then change that same instance in place
 * and return it, so the object is mutable and any holder of the reference sees the change. equals,
 * hashCode and toString all work over the same five fields through Utils helpers.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

/**
 * VerifySenderResponse - response of the verify sender operation
 */
public class VerifySenderResponse implements Response {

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
    private HttpResponse<InputStream> rawResponse;
    /**
     * Available only when the platform responds with an error in JSON format
     */
    private JsonNullable<ErrorResponse> errorResponse;
    /**
     * Response headers
     */
    private Map<String, List<String>> headers;

    /**
     * Canonical constructor: a null contentType, rawResponse or headers is rejected with an
     * IllegalArgumentException naming the field, while statusCode is stored as given, including 0
     * or negative values.
     */
    @JsonCreator
    public VerifySenderResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<InputStream> rawResponse, @Nullable JsonNullable<ErrorResponse> errorResponse, 
            @Nonnull Map<String, List<String>> headers) {
        // The parameter is replaced by the result of Utils.emptyMapIfNull before the null check
        // below, so that check tests this result and not the caller's raw argument.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // A null errorResponse becomes JsonNullable.undefined(), the absent state, which is a
        // different state from JsonNullable.of(null), a value that is present but null.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * Use this form when the body carried no JSON error; the null it forwards becomes
     * JsonNullable.undefined().
     */
    public VerifySenderResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<InputStream> rawResponse, @Nonnull Map<String, List<String>> headers) {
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
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }
    
    /**
     * Available only when the platform responds with an error in JSON format
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    /**
     * Response headers
     */
    public Map<String, List<String>> headers() {
        return headers;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Changes this instance instead of returning a copy; contentType feeds hashCode, so changing
     * it while the object sits in a hash-based collection leaves it filed under a stale hash.
     */
    public VerifySenderResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    
    public VerifySenderResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    
    public VerifySenderResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    /**
     * Wraps the argument with JsonNullable.of even when it is null, so withErrorResponse(null)
     * leaves a present-but-null value and not the undefined state that the constructor uses for a
     * missing error.
     */
    public VerifySenderResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    
    public VerifySenderResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because classes are compared with getClass, a subclass instance is never equal to a
        // VerifySenderResponse, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VerifySenderResponse other = (VerifySenderResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects give equal hashes.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(VerifySenderResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private String contentType;
        
        /**
         * Stays 0 when statusCode(...) is never called, and build() accepts that value without
         * complaint.
         */
        private int statusCode;
        
        private HttpResponse<InputStream> rawResponse;
        
        /**
         * Left null when errorResponse(...) is never called; the constructor then turns it into
         * JsonNullable.undefined().
         */
        private JsonNullable<ErrorResponse> errorResponse;
        
        private Map<String, List<String>> headers;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder contentType(@Nonnull String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }
       
        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }
        
        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }        
        
        
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
         
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        public VerifySenderResponse build() {
            // Required fields left unset reach the constructor as null and make it throw; among
            // its own checks contentType comes before rawResponse, so a builder with neither set
            // reports contentType.
            return new VerifySenderResponse(contentType, statusCode, rawResponse, errorResponse, headers);
        }

        
    }

}
