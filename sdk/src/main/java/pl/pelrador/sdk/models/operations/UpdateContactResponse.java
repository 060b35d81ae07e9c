/*
 * Carries the result of one HTTP exchange: the content type, status code, raw response with its
 * InputStream body, response headers, and two optional parsed bodies, a ContactResponse and an
 * ErrorResponse. Instances come from the six-argument constructor, from the four-argument one that
 * leaves both bodies unset, or from the Builder, whose build() feeds the same constructor so the
 * same null checks run on every path. The with methods change this object in place and return it
 * rather than a copy, so every holder of the reference sees the change. equals, hashCode and
 * toString all cover the same six fields.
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

public class UpdateContactResponse implements Response {
    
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
     * Nullable; null means no contact body was parsed, and contactResponse() reports that as an
     * empty Optional.
     */
    private ContactResponse contactResponse;
    
    /**
     * Never null after construction: a null argument becomes JsonNullable.undefined(), which stays
     * distinct from a present value that is itself null.
     */
    @Nonnull 
    private JsonNullable<ErrorResponse> errorResponse;
    
    private Map<String, List<String>> headers;

    /**
     * Jackson can use this constructor when deserializing. When several required arguments are
     * null, contentType is checked first, so its message is the one thrown.
     */
    @JsonCreator
    public UpdateContactResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable ContactResponse contactResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Headers pass through Utils.emptyMapIfNull before the null check below, so that check
        // applies to whatever this call returns.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.contactResponse = contactResponse;
        // Example: the four-argument constructor passes null here and gets undefined; a Builder
        // whose errorResponse(...) was never called also passes null and gets undefined;
        // builder.errorResponse(null) passes JsonNullable.of(null), a present null.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * For responses with neither body: contactResponse ends up null and errorResponse undefined.
     */
    public UpdateContactResponse(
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
     * Wraps the nullable field on each call, so callers get an Optional rather than null.
     */
    public Optional<ContactResponse> contactResponse() {
        return Optional.ofNullable(contactResponse);
    }
    
    /**
     * Callers should check isPresent() before get(): undefined means never set, while a present
     * value may still hold null.
     */
    @Nonnull 
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    /**
     * Returns the stored map itself, so changes made through it show up in this object.
     */
    public Map<String, List<String>> headers() {
        return headers;
    }
    
    /**
     * Create a new builder for this object.
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A builder class for {@link UpdateContactResponse}. contentType() and rawResponse() reject null
     * at once; build() throws IllegalArgumentException when either was never set.
     */
    public final static class Builder {
     
        private String contentType;
        
        /**
         * Stays 0 if statusCode() is never called, because build() passes the int default straight
         * through.
         */
        private int statusCode;
        
        private HttpResponse<InputStream> rawResponse;
        
        private ContactResponse contactResponse;
        
        /**
         * Stays null until errorResponse() is called; build() passes that null on and the
         * constructor turns it into undefined.
         */
        private JsonNullable<ErrorResponse> errorResponse;
        
        private Map<String, List<String>> headers;
        
        private Builder() {
          // Force use of static builder() method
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
        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }
    
        public Builder contactResponse(@Nullable ContactResponse contactResponse) {
            this.contactResponse = contactResponse;
            return this;
        }
    
        /**
         * Always wraps with JsonNullable.of, so even a null argument counts as set; this Builder
         * cannot put it back to undefined.
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        public UpdateContactResponse build() {
            return new UpdateContactResponse(
                contentType, statusCode, rawResponse, contactResponse, errorResponse, headers);
        }
    }
    
    /**
     * Mutates and returns this object, so calls chain but nothing is copied; each with method
     * below works the same way.
     */
    public UpdateContactResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    
    public UpdateContactResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    
    public UpdateContactResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    public UpdateContactResponse withContactResponse(@Nullable ContactResponse contactResponse) {
        this.contactResponse = contactResponse;
        return this;
    }
    
    /**
     * Like the Builder setter, this stores a present value even for null, so such an object is no
     * longer equal to one built without an error body.
     */
    public UpdateContactResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    
    public UpdateContactResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }
    
    /**
     * Comparing getClass() rather than using instanceof means an instance of a subclass is never
     * equal to this one.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateContactResponse other = (UpdateContactResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.contactResponse, other.contactResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    /**
     * Hashes the same six fields that equals compares; a field added to one must be added to the
     * other so equal objects keep equal hashes.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, 
            rawResponse, contactResponse, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UpdateContactResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "contactResponse", contactResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }
}
