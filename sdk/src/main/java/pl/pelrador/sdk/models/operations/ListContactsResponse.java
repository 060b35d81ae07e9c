/*
 * Holds the outcome of one contacts-list call. It carries the Content-Type, the status code and
 * the raw HTTP response, which the constructor rejects when null. It also carries an optional
 * contact list, an error body tracked with JsonNullable, and the response header map. Every way to
 * create an instance ends in the full constructor, so all of them share its null checks and
 * defaults: the Jackson-annotated constructor itself, the four-argument constructor, and
 * Builder.build(). After creation, the with-methods change fields in place and return the same
 * object, and equals, hashCode and toString all read the same six fields.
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

/**
 * ListContactsResponse
 * 
 * <p>Response object for the operation.
 */
public class ListContactsResponse implements Response {
     
    /**
     * the Content-Type header value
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
     * Contacts returned on success
     */
    
    private List<ContactResponse> contactResponses;
                        
    /**
     * Error response returned by the API
     */
    
    private JsonNullable<ErrorResponse> errorResponse;
                        
    /**
     * the response headers
     */
    
    private Map<String, List<String>> headers;


    /**
     * Full constructor, also marked as Jackson's creator; the short constructor and
     * Builder.build() both delegate here, so this is the one place required fields are enforced.
     */
    @JsonCreator
    public ListContactsResponse(
            @Nonnull String contentType,                        int statusCode,                        @Nonnull HttpResponse<InputStream> rawResponse,                        @Nullable List<ContactResponse> contactResponses,                        @Nullable JsonNullable<ErrorResponse> errorResponse,                         @Nonnull Map<String, List<String>> headers) {
        // The headers parameter is replaced by the result of Utils.emptyMapIfNull before the null
        // check below, so that check sees the helper's result, not the raw argument.
        headers = Utils.emptyMapIfNull(headers);
        // A null contentType fails here with IllegalArgumentException; for example
        // builder().statusCode(200).build() with no contentType set throws at this step before
        // rawResponse is even looked at.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // Any int is stored with no range check, so a Builder that never set statusCode passes 0
        // through.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // Stored as null when absent; the getter below turns that null into Optional.empty().
        this.contactResponses = contactResponses;
        // A null argument becomes JsonNullable.undefined(), so this field is never null after
        // construction; that state differs from JsonNullable.of(null), which
        // withErrorResponse(null) produces, so "not given" and "given as null" stay
        // distinguishable.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * For responses with no decoded body: passing null for both bodies leaves contactResponses
     * null and errorResponse undefined.
     */
    public ListContactsResponse(
            @Nonnull String contentType,                        int statusCode,                        @Nonnull HttpResponse<InputStream> rawResponse,                        @Nonnull Map<String, List<String>> headers) {
        this(contentType, statusCode, rawResponse, null, null, headers);
    }
    
    /**
     * the Content-Type header value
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
     * Contacts returned on success
     */
    public Optional<List<ContactResponse>> contactResponses() {
        // Wraps on every call so callers never receive null; a missing list gives
        // Optional.empty(), while an empty list gives a present Optional holding that empty list.
        return Optional.ofNullable(this.contactResponses);
    }
    
    /**
     * Error response returned by the API
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        // Never null once constructed; use isPresent() to tell a sent error body from the
        // undefined default.
        return errorResponse;
    }
    
    /**
     * the response headers
     */
    public Map<String, List<String>> headers() {
        return headers;
    }
    
    public static Builder builder() {
        return new Builder();
    }
        
    /**
     * Mutates this instance and returns it rather than a copy, so every holder of the reference
     * sees the change; null is checked through Utils.checkNotNull, not the constructor's
     * IllegalArgumentException path.
     */
    public ListContactsResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

        
    public ListContactsResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

        
    public ListContactsResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

        
        
    /**
     * Contacts returned on success
     */
    public ListContactsResponse withContactResponses(@Nullable List<ContactResponse> contactResponses) {
        // Accepts null, which clears the list so contactResponses() then returns Optional.empty().
        this.contactResponses = contactResponses;
        return this;
    }

        
        
    /**
     * Error response returned by the API
     */
    public ListContactsResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // Always wraps with JsonNullable.of, so even a null argument leaves the field
        // present-with-null rather than undefined; no with-method here sets it back to undefined.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

        
    public ListContactsResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }

        
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class comparison means an instance of a subclass never equals this one, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListContactsResponse other = (ListContactsResponse) o;
        // All six fields take part, each compared through Utils.enhancedDeepEquals, including the
        // raw HTTP response object.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.contactResponses, other.contactResponses) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, keeping the two consistent; because the
        // with-methods mutate those fields, changing an instance held in a hash-based collection
        // changes its hash and can hide it from lookups.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, contactResponses,
            errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ListContactsResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "contactResponses", contactResponses,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    /**
     * Setters for required fields check for null when called, but a field never set stays null and
     * is only caught by the constructor during build().
     */
    public final static class Builder {
  
        private String contentType;
        /**
         * Remains the int default 0 if statusCode(...) is never called.
         */
        private int statusCode;
        private HttpResponse<InputStream> rawResponse;
        private List<ContactResponse> contactResponses;
        /**
         * Stays null until errorResponse(...) is called; the constructor then maps that null to
         * undefined.
         */
        private JsonNullable<ErrorResponse> errorResponse;
        /**
         * If never set, stays null and is handed to Utils.emptyMapIfNull in the constructor.
         */
        private Map<String, List<String>> headers;

        private Builder() {
          // force use of static builder() method
        }
  
        /**
         * the Content-Type header value
         */
        public Builder contentType(@Nonnull String contentType) {
            this.contentType = Utils.checkNotNull(contentType, "contentType");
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
            this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
            return this;            
        }
        
        /**
         * Contacts returned on success
         */
        public Builder contactResponses(@Nullable List<ContactResponse> contactResponses) {
            this.contactResponses = contactResponses;
            return this;            
        }
        
        /**
         * Error response returned by the API
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;            
        }
        
        /**
         * the response headers
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            this.headers = Utils.checkNotNull(headers, "headers");
            return this;            
        }
        
        /**
         * Passes the current fields unchanged to the full constructor, so a missing contentType or
         * rawResponse throws IllegalArgumentException here; each call yields a new instance.
         */
        public ListContactsResponse build() {
        return new ListContactsResponse(
            contentType, statusCode, rawResponse, contactResponses, errorResponse, headers);
        }
    }
}
