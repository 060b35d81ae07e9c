/*
 * Holds the outcome of one asynchronous add-contact-to-group call: the content type, HTTP status,
 * raw response with a Blob body, an optional error body and the headers map. Every way of creating
 * one ends in the Jackson-annotated constructor, so the same null checks always apply: the shorter
 * constructor and the nested Builder both forward to it. The with* methods change this object in
 * place and return it, so anyone holding the instance sees the change. equals, hashCode and
 * toString all cover the same five fields.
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

public class AddContactToGroupResponse implements AsyncResponse {
    
    private String contentType;

    private int statusCode;

    private HttpResponse<Blob> rawResponse;

    /**
     * Never null after construction. A missing value is stored as JsonNullable.undefined(), while
     * withErrorResponse(null) stores JsonNullable.of(null), so callers can tell an error body that
     * was never set from one set to null.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    private Map<String, List<String>> headers;
 
    /**
     * Jackson's creator and the one place where the field rules are enforced. A null contentType
     * or rawResponse throws IllegalArgumentException, and statusCode is stored as given with no
     * range check.
     */
    @JsonCreator
    public AddContactToGroupResponse(@Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // The parameter is reassigned to the result of Utils.emptyMapIfNull before the null check
        // below, so that check runs on the returned map, not on the caller's argument.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
             .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
             .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.errorResponse = Optional.ofNullable(errorResponse) .orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
             .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * Passing null for the error body sends it through the main constructor's default, so
     * errorResponse() returns undefined here.
     */
    public AddContactToGroupResponse(@Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        this(contentType,
            statusCode,
            rawResponse,
            null,
            headers);
    }
    
    /**
     * The HTTP content type header value.
     */
    public String contentType() {
        return contentType;
    }

    /**
     * The HTTP status code.
     */
    public int statusCode() {
        return statusCode;
    }

    /**
     * The raw HTTP response.
     */
    public HttpResponse<Blob> rawResponse() {
        return rawResponse;
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    /**
     * The HTTP headers
     */
    public Map<String, List<String>> headers() {
        return headers;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The HTTP content type header value.
     */
    public AddContactToGroupResponse withContentType(@Nonnull String contentType) {
        // Changes this instance rather than a copy. A null value is rejected by Utils.checkNotNull
        // before the field is touched.
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    
    /**
     * The HTTP status code.
     */
    public AddContactToGroupResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    
    /**
     * The raw HTTP response.
     */
    public AddContactToGroupResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    /**
     * Always wraps the argument, so null becomes a present-but-null JsonNullable, never undefined.
     * This method cannot put the field back to undefined.
     */
    public AddContactToGroupResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    
    /**
     * The HTTP headers
     */
    public AddContactToGroupResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means an instance of a subclass never
        // equals one of this class, even with identical fields.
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
    
    /**
     * Must hash exactly the fields that equals compares. Adding a field to one method but not the
     * other breaks lookups in hash-based collections.
     */
    @Override
    public int hashCode() {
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
     * Defers the missing-field checks to the constructor. If contentType or rawResponse is never
     * set, build() passes null and the constructor throws IllegalArgumentException. If statusCode
     * is never set, it builds as 0.
     */
    public final static class Builder {
 
        private String contentType;
        private int statusCode;
        private HttpResponse<Blob> rawResponse;
        private JsonNullable<ErrorResponse> errorResponse;
        private Map<String, List<String>> headers;

        private Builder() {
          // force use of static builder() method
        }
        
        /**
         * The HTTP content type header value.
         */
        public Builder contentType(@Nonnull String contentType) {
            // Rejects null at set time, before build() is reached.
            this.contentType = Utils.checkNotNull(contentType, "contentType");
            return this;
        }
        
        /**
         * The HTTP status code.
         */
        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }
        
        /**
         * The raw HTTP response.
         */
        public Builder rawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
            this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
            return this;
        }
        
        /**
         * Wraps the argument just as withErrorResponse does. If this method is never called, the
         * builder field stays null, and the constructor turns that null into undefined.
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        /**
         * The HTTP headers
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            this.headers = Utils.checkNotNull(headers, "headers");
            return this;
        }
        
        public AddContactToGroupResponse build() {
            return new AddContactToGroupResponse(
                contentType,
                statusCode,
                rawResponse,
                errorResponse,
                headers);
        }

    }
 
}
