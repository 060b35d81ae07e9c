/*
 * Holds the result of one call that can carry a ContactResponse body: the content type, status
 * code, raw HTTP response and headers, plus an optional parsed ContactResponse and an optional
 * ErrorResponse. Every way of creating it ends in the six-argument constructor: that constructor
 * itself (also Jackson's creator), the four-argument constructor and Builder.build(). Its null
 * checks therefore guard all instances. The with* methods then change the same instance in place
 * and return it rather than a copy. equals, hashCode and toString all cover the same six fields.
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

import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class AddContactResponse implements Response {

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
     * Contact added
     */
    private ContactResponse contactResponse;

    /**
     * Error details returned by the API
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * Response headers
     */
    private Map<String, List<String>> headers;

    /**
     * Jackson deserializes through this constructor. contentType, rawResponse and headers are
     * required, and a null one throws IllegalArgumentException naming it. contactResponse may stay
     * null, and a null errorResponse wrapper is replaced, so that field is never null afterwards.
     */
    @JsonCreator
    public AddContactResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable ContactResponse contactResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // headers first goes through Utils.emptyMapIfNull; the null check further down throws only
        // if that call still yields null.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType =
                Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.contactResponse = contactResponse;
        // undefined() reports not present, unlike JsonNullable.of(null), which reports present
        // with a null value, so the two states stay distinguishable.
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
        this.headers =
                Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * Shorthand for a response with no parsed body. It passes null for both bodies, so
     * contactResponse() gives Optional.empty() and errorResponse() gives the undefined wrapper.
     */
    public AddContactResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<InputStream> rawResponse, 
            @Nonnull Map<String, List<String>> headers) {
        this(contentType, statusCode, rawResponse, null, null, headers);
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
     * Contact added
     */
    public Optional<ContactResponse> contactResponse() {
        // Wraps the nullable field on each call, so callers get Optional.empty() instead of null
        // when no contact body was set.
        return Optional.ofNullable(contactResponse);
    }

    /**
     * Error details returned by the API
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        // Never null: an unset value is JsonNullable.undefined(), and withErrorResponse always
        // stores a JsonNullable.of wrapper.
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
    public AddContactResponse withContentType(@Nonnull String contentType) {
        // Mutates this instance, storing whatever Utils.checkNotNull returns for the argument.
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public AddContactResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public AddContactResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    /**
     * Contact added
     */
    public AddContactResponse withContactResponse(@Nullable ContactResponse contactResponse) {
        this.contactResponse = contactResponse;
        return this;
    }

    /**
     * Error details returned by the API
     */
    public AddContactResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // Even a null argument is wrapped with JsonNullable.of, so withErrorResponse(null) leaves
        // the wrapper present with a null value rather than resetting it to undefined.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * Response headers
     */
    public AddContactResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        this.headers = Utils.checkNotNull(headers, "headers");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals an instance of this class,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddContactResponse other = (AddContactResponse) o;
        // All six fields go through Utils.enhancedDeepEquals; the int statusCode is boxed for the
        // call.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.contactResponse, other.contactResponse) && 
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) && 
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects hash alike; any with*
        // call that changes a field also changes the hash.
        return Utils.enhancedHash(
            contentType, statusCode, 
            rawResponse, contactResponse, 
            errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AddContactResponse.class, 
                "contentType", contentType, 
                "statusCode", statusCode, 
                "rawResponse", rawResponse, 
                "contactResponse", contactResponse, 
                "errorResponse", errorResponse, 
                "headers", headers);
    }
    
    /**
     * Gathers values one at a time; nothing is validated until build(), where the full constructor
     * throws IllegalArgumentException if contentType or rawResponse was never set.
     */
    public final static class Builder {
 
        private String contentType;
        
        /**
         * Primitive, so it stays 0 when statusCode(...) is never called.
         */
        private int statusCode;
        
        private HttpResponse<InputStream> rawResponse;
        
        private ContactResponse contactResponse;
        
        /**
         * Stays null until errorResponse(...) is called; the constructor then turns that null into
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
            // Checked with Utils.checkNotNull before being stored, and checked again by the
            // constructor at build().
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
         * Contact added
         */
        public Builder contactResponse(@Nullable ContactResponse contactResponse) {
            this.contactResponse = contactResponse;
            return this;
        }
        

        /**
         * Error details returned by the API
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            // As with withErrorResponse, a null argument still yields a present JsonNullable
            // holding null, not undefined.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        

        /**
         * Response headers
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            // The map reference is kept as given, so edits the caller makes to that map before
            // build() are seen by build().
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        /**
         * Each call reruns the full constructor on the current values, so one builder can be
         * reused and every result gets the same null checks.
         */
        public AddContactResponse build() {
            return new AddContactResponse(
                contentType, statusCode, 
                rawResponse, contactResponse, 
                errorResponse, headers);
        }
    }
}
