/*
 * Holds the result of an asynchronous sender-verification call, which carries no parsed success
 * body. It keeps only the status code, content type, raw HttpResponse with a Blob body, headers,
 * and an optional ErrorResponse. Objects come from either constructor or from Builder, whose
 * build() goes through the full constructor so its null checks always apply. The with methods
 * change and return the same instance.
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

public class VerifySenderResponse implements AsyncResponse 
{
    private String contentType;
 
    private int statusCode;
 
    private HttpResponse<Blob> rawResponse;
 
    /**
     * Separates undefined, set when the constructor receives null, from present-but-null, set by
     * withErrorResponse(null) or Builder.errorResponse(null).
     */
    private JsonNullable<ErrorResponse> errorResponse;
 
    private Map<String, List<String>> headers;

    /**
     * contentType and rawResponse must be non-null or IllegalArgumentException is thrown. A null
     * errorResponse wrapper is allowed and replaced.
     */
    @JsonCreator
    public VerifySenderResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Reassigning the parameter first means the null check on headers below tests what
        // Utils.emptyMapIfNull returned.
        headers = Utils.emptyMapIfNull(headers);
        
        Optional.ofNullable(contentType)
            .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        Optional.ofNullable(rawResponse)
            .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        Optional.ofNullable(headers)
            .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));

        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        // Defaulting to JsonNullable.undefined() keeps this field non-null, so errorResponse() can
        // be used without a null guard.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.<ErrorResponse>undefined());
        this.headers = headers;
    }

    /**
     * Delegates with a null errorResponse, so the result reports errorResponse() as undefined.
     */
    public VerifySenderResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        this (contentType, statusCode, rawResponse, null, headers);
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
     * For example, an object from the four-argument constructor returns an undefined wrapper,
     * while one after withErrorResponse(null) returns a present wrapper holding null. Neither
     * holds an actual ErrorResponse.
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    /**
     * Get Headers
     */
    public Map<String, List<String>> headers() {
        return headers;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    

    /**
     * Changes this object in place rather than returning a modified copy. A null contentType is
     * rejected by Utils.checkNotNull before the field changes.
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
    

    public VerifySenderResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    

    /**
     * Even a null argument is wrapped with JsonNullable.of, which marks the value as present. No
     * setter in this class returns the field to undefined.
     */
    public VerifySenderResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    

    /**
     * Stores the caller's map itself, unlike the constructor, which passes headers through
     * Utils.emptyMapIfNull.
     */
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
        // getClass() equality makes subclass instances unequal to this class even when every field
        // matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VerifySenderResponse other = (VerifySenderResponse) o;
        // Compares five fields, the raw HttpResponse included, and hashCode uses the same five.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
                Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
                Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
                Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) && 
                Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode,
                rawResponse, errorResponse,
                headers);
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
    
    /**
     * Collects fields with no check that the required ones were set. That check happens when
     * build() calls the constructor.
     */
    public final static class Builder {
 
        private String contentType;
 
        private int statusCode;
 
        private HttpResponse<Blob> rawResponse;
 
        /**
         * Null until errorResponse(...) is called. An unset value reaches the constructor as null
         * and becomes undefined.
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
 

    
        public Builder rawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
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
 
        
        /**
         * Fails with IllegalArgumentException if contentType or rawResponse was not set.
         * statusCode defaults to 0 when never given.
         */
        public VerifySenderResponse build() {
            return new VerifySenderResponse(
                contentType , statusCode , rawResponse , errorResponse , headers);
        }
   }
    
    
}
