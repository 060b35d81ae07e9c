/*
 * Holds the result of a call that has no success body: the content type, status code, raw HTTP
 * response, headers and an optional ErrorResponse. Every creation path ends in the five-argument
 * constructor, which Jackson also uses; this covers the four-argument constructor and
 * Builder.build(). Its null checks therefore apply to all instances. The with* methods modify this
 * instance and return it for chaining. equals, hashCode and toString use all five fields.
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

public class AddContactToGroupResponse implements Response {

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
     * Error details returned by the API
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * Response headers
     */
    private Map<String, List<String>> headers;

    /**
     * contentType, rawResponse and headers are mandatory, and a null one throws
     * IllegalArgumentException naming it. A null errorResponse wrapper is replaced with
     * JsonNullable.undefined(), keeping that field non-null.
     */
    @JsonCreator
    public AddContactToGroupResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Normalized through Utils.emptyMapIfNull first, so the headers null check below fires
        // only if that call itself returns null.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType =
                Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // undefined() reports not present, whereas JsonNullable.of(null) reports present with a
        // null value, so an unset error body stays distinguishable from one set to null.
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
        this.headers =
                Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    public AddContactToGroupResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<InputStream> rawResponse, 
            @Nonnull Map<String, List<String>> headers) {
        // Passes null for errorResponse, which the full constructor turns into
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
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Error details returned by the API
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        // Returned as stored; never null, since the constructor and withErrorResponse both leave a
        // wrapper here.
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
     * HTTP response content type for this operation
     */
    public AddContactToGroupResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public AddContactToGroupResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public AddContactToGroupResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    /**
     * Error details returned by the API
     */
    public AddContactToGroupResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // Always wraps with JsonNullable.of, so passing null marks the error body present-but-null
        // rather than restoring undefined.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * Response headers
     */
    public AddContactToGroupResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        // Replaces the map reference outright with the value Utils.checkNotNull returns.
        this.headers = Utils.checkNotNull(headers, "headers");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance is never equal to an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddContactToGroupResponse other = (AddContactToGroupResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) && 
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares; a with* call that changes any of them
        // changes the hash too.
        return Utils.enhancedHash(
            contentType, statusCode, 
            rawResponse, errorResponse, 
            headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AddContactToGroupResponse.class, 
                "contentType", contentType, 
                "statusCode", statusCode, 
                "rawResponse", rawResponse, 
                "errorResponse", errorResponse, 
                "headers", headers);
    }
    
    /**
     * Fields start unset. build() throws IllegalArgumentException if contentType or rawResponse
     * was never given, because the constructor checks them.
     */
    public final static class Builder {
 
        private String contentType;
        
        /**
         * Left at 0 if statusCode(...) is never called.
         */
        private int statusCode;
        
        private HttpResponse<InputStream> rawResponse;
        
        private JsonNullable<ErrorResponse> errorResponse;
        
        private Map<String, List<String>> headers;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * HTTP response content type for this operation
         */
        public Builder contentType(@Nonnull String contentType) {
            // Checked here with Utils.checkNotNull and again by the constructor at build().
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
        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }
        

        /**
         * Error details returned by the API
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            // Same wrapping as withErrorResponse: a null argument still yields a present
            // JsonNullable.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        

        /**
         * Response headers
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            // The caller's map is held by reference until build(), so edits made to it before
            // build() are seen by build().
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        /**
         * Each call reruns the constructor with the current values, so one builder can produce
         * several responses.
         */
        public AddContactToGroupResponse build() {
            return new AddContactToGroupResponse(
                contentType, statusCode, 
                rawResponse, errorResponse, 
                headers);
        }
    }
}
