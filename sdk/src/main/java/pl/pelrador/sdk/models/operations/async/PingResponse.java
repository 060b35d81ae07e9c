/*
 * Holds the result of the asynchronous ping operation: content type, status code, raw HTTP
 * response, an optional parsed ping body and an error body wrapped in JsonNullable. The body type
 * shares the simple name PingResponse with this class, so it is written fully qualified
 * everywhere. The constructor rejects a null contentType or rawResponse and turns a null
 * errorResponse into JsonNullable.undefined(). Builder only gathers values and hands them all to
 * that constructor. The with* methods change this same instance and return it for chaining.
 * equals, hashCode and toString all use the same five fields.
 */
package pl.pelrador.sdk.models.operations.async;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.net.http.HttpResponse;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

/**
 * ping okay response
 */
public class PingResponse implements AsyncResponse {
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
     * ping response
     */
    private pl.pelrador.sdk.models.components.PingResponse pingResponse;
    /**
     * Error response
     */
    private JsonNullable<ErrorResponse> errorResponse;

    @JsonCreator
    public PingResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nullable pl.pelrador.sdk.models.components.PingResponse pingResponse, @Nullable JsonNullable<ErrorResponse> errorResponse) {
        // Optional.ofNullable(...).orElseThrow turns a null content type into an
        // IllegalArgumentException carrying the field name, instead of storing null.
        this.contentType =
                Optional.ofNullable(contentType)
                        .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                        .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.pingResponse = pingResponse;
        // A null argument becomes JsonNullable.undefined(), so errorResponse() never returns null.
        // Undefined stays distinct from JsonNullable.of(null), which withErrorResponse(null)
        // stores.
        this.errorResponse =
                Optional.ofNullable(errorResponse)
                        .orElse(JsonNullable.undefined());
    }
    
    /**
     * Used when there is no parsed body: pingResponse stays null and errorResponse becomes
     * undefined through the main constructor.
     */
    public PingResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse) {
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
    public HttpResponse<Blob> rawResponse() {
        return rawResponse;
    }

    /**
     * ping response
     */
    public Optional<pl.pelrador.sdk.models.components.PingResponse> pingResponse() {
        // Wraps the stored body on each call, so the result is Optional.empty() when no body was
        // set or when it was cleared with null.
        return Optional.ofNullable(pingResponse);
    }

    /**
     * Error response
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        // Returns undefined when no error was ever given, and a present JsonNullable holding null
        // after withErrorResponse(null).
        return errorResponse;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    public PingResponse withContentType(@Nonnull String contentType) {
        // Checks before assigning, so a rejected call leaves the earlier non-null content type in
        // place.
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public PingResponse withStatusCode(int statusCode) {
        // Any int is accepted; no range check is made on the status code.
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public PingResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * ping response
     */
    public PingResponse withPingResponse(@Nullable pl.pelrador.sdk.models.components.PingResponse pingResponse) {
        // Null is allowed here and clears the body, after which pingResponse() returns empty.
        this.pingResponse = pingResponse;
        return this;
    }

    /**
     * Error response
     */
    public PingResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // JsonNullable.of wraps even null, so an explicit null error can be told apart from one
        // that was never set.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to an instance of
        // this class.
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
        // Hashes the same five fields that equals compares, which keeps equal objects at equal
        // hash codes.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, pingResponse, errorResponse);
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
     * Mutable builder. contentType() and rawResponse() reject null at once; build() fails when
     * either was never set.
     */
    public final static class Builder {
 
        private String contentType;
 
        /**
         * Stays 0 if statusCode() is never called, and build() passes that 0 on unchanged.
         */
        private int statusCode;
 
        private HttpResponse<Blob> rawResponse;
 
        private pl.pelrador.sdk.models.components.PingResponse pingResponse;
 
        /**
         * Left null unless errorResponse() is called. The constructor then stores undefined in its
         * place.
         */
        private JsonNullable<ErrorResponse> errorResponse;
 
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
        
        
        /**
         * ping response
         */
        public Builder pingResponse(@Nullable pl.pelrador.sdk.models.components.PingResponse pingResponse) {
            this.pingResponse = pingResponse;
            return this;
        }
        
        
        /**
         * Error response
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        /**
         * A missing contentType or rawResponse shows up only here, as the constructor's
         * IllegalArgumentException. Each call creates a new instance from the current builder
         * values.
         */
        public PingResponse build() {
            return new PingResponse(
                contentType, statusCode, rawResponse, pingResponse, errorResponse);
        }
        
    }

}
