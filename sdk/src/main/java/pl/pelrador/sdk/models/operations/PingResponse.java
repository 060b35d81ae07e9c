/*
 * Carries the result of one HTTP call: the content type, status code and raw response, plus an
 * optional parsed ping body and an optional ErrorResponse. It can be made through the full
 * constructor, the three-argument constructor or the nested Builder. All of them rely on the full
 * constructor to reject a null contentType or rawResponse and to default the error wrapper to
 * undefined. The with methods update this same object. equals, hashCode and toString cover all
 * five fields.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class PingResponse implements Response {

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
     * Written with its package name because, inside this class, the simple name PingResponse
     * refers to this class itself, not to the body model of the same name.
     */
    private pl.pelrador.sdk.models.components.PingResponse pingResponse;

    /**
     * Non-null once constructed. It stays undefined until an error value, or an explicit null, is
     * given.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    @JsonCreator
    public PingResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable pl.pelrador.sdk.models.components.PingResponse pingResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
        // A null contentType or rawResponse throws IllegalArgumentException, so every instance has
        // both.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.pingResponse = pingResponse;
        // Turns a null wrapper into undefined. For example, Builder.build() without
        // errorResponse(...) gives errorResponse().isPresent() == false.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
    }
    
    /**
     * Delegates with a null body and a null error wrapper, so the body is absent and the error is
     * undefined.
     */
    public PingResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        this(contentType, statusCode, rawResponse, null, null);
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
     * Empty exactly when the stored body is null.
     */
    public Optional<pl.pelrador.sdk.models.components.PingResponse> pingResponse() {
        return Optional.ofNullable(pingResponse);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Updates this instance instead of making a new one. The value goes to Utils.checkNotNull
     * before it is stored.
     */
    public PingResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    
    public PingResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    
    public PingResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    /**
     * Takes the body model type by its full name for the same reason as the field. Passing null
     * clears the body.
     */
    public PingResponse withPingResponse(@Nullable pl.pelrador.sdk.models.components.PingResponse pingResponse) {
        this.pingResponse = pingResponse;
        return this;
    }
    
    /**
     * Wraps the argument with JsonNullable.of even when it is null, which differs from the
     * undefined state a fresh object starts in.
     */
    public PingResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An object of another class, including a subclass, never counts as equal because classes
        // are compared exactly.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PingResponse other = (PingResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.pingResponse, other.pingResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        // Draws on the same five fields that equals compares.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, pingResponse, errorResponse);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PingResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "pingResponse", pingResponse,
                "errorResponse", errorResponse);
    }
    
    /**
     * Stores raw values with Java defaults (statusCode 0, other fields null) until the setters
     * run. The constructor called from build() applies the required-field and undefined-default
     * rules.
     */
    public final static class Builder {
 
        private String contentType;
         
        private int statusCode;
         
        private HttpResponse<InputStream> rawResponse;
         
        private pl.pelrador.sdk.models.components.PingResponse pingResponse;
         
        private JsonNullable<ErrorResponse> errorResponse;
        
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
          
        
        /**
         * Null is allowed and leaves the body absent in the built object.
         */
        public Builder pingResponse(@Nullable pl.pelrador.sdk.models.components.PingResponse pingResponse) {
            this.pingResponse = pingResponse;   
            return this;
        }   
          
        
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);   
            return this;
        }   
          
        /**
         * Makes a new object from the current fields on every call, so the builder may be reused.
         */
        public PingResponse build() {
            return new PingResponse(
                contentType, statusCode, rawResponse,
                pingResponse, errorResponse);
        }
        
    }
}
