/*
 * Carries the result of an asynchronous addContactByExtIdToGroup call as an AsyncResponse: content
 * type, status code, the raw HttpResponse with a Blob body, an optional JSON error body and the
 * headers. It has no success-body field, so a caller reads the outcome from statusCode and
 * errorResponse. Builder.build() and the four-argument constructor both end in the five-argument
 * constructor, which enforces the non-null fields. The with* setters change this instance and
 * return it, so the same object is seen by every holder of the reference.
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
 * AddContactByExtIdToGroupResponse - async response of the addContactByExtIdToGroup operation
 */
public class AddContactByExtIdToGroupResponse implements AsyncResponse {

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
     * Available only when the platform responds with an error in JSON format
     */
    private JsonNullable<ErrorResponse> errorResponse;
    /**
     * Response headers
     */
    private Map<String, List<String>> headers;

    /**
     * Rejects a null contentType, rawResponse or headers with IllegalArgumentException carrying a
     * message such as "rawResponse cannot be null"; statusCode is stored unchecked.
     */
    @JsonCreator
    public AddContactByExtIdToGroupResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nullable JsonNullable<ErrorResponse> errorResponse, 
            @Nonnull Map<String, List<String>> headers) {
        // The headers argument is first replaced by the result of Utils.emptyMapIfNull, and the
        // null check further down then runs on that result, not on the original argument.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // A missing error body is stored as JsonNullable.undefined(), so this field is never null
        // after construction.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * For replies without a JSON error; the null passed for errorResponse turns into the undefined
     * state.
     */
    public AddContactByExtIdToGroupResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nonnull Map<String, List<String>> headers) {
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
     * Available only when the platform responds with an error in JSON format
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        // Never returns null: the constructor stores undefined in place of null, and both
        // withErrorResponse and Builder.errorResponse wrap their argument with JsonNullable.of.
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
    
    public AddContactByExtIdToGroupResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    
    public AddContactByExtIdToGroupResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    
    public AddContactByExtIdToGroupResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    /**
     * Even a null argument becomes JsonNullable.of(null), a present value holding null, which is a
     * different state from the undefined value set when no error is given.
     */
    public AddContactByExtIdToGroupResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    
    /**
     * Unlike the constructor, this path skips Utils.emptyMapIfNull; a null map is rejected by
     * Utils.checkNotNull instead.
     */
    public AddContactByExtIdToGroupResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Classes are compared exactly, so a subclass with the same field values still counts as
        // unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddContactByExtIdToGroupResponse other = (AddContactByExtIdToGroupResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Covers the same five fields as equals, which keeps equal responses on equal hash codes.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AddContactByExtIdToGroupResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    /**
     * Obtained only through builder(); each setter rejects a null required value at once, but a
     * value that is never set shows up only when build() runs the constructor.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private String contentType;
        
        /**
         * Defaults to 0 when statusCode(...) is not called, and build() passes it on unchanged.
         */
        private int statusCode;
        
        private HttpResponse<Blob> rawResponse;
        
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
        
        public AddContactByExtIdToGroupResponse build() {
            // With contentType or rawResponse never set, the constructor receives null and throws
            // IllegalArgumentException; an unset errorResponse instead ends up as
            // JsonNullable.undefined().
            return new AddContactByExtIdToGroupResponse(contentType, statusCode, rawResponse, errorResponse, headers);
        }

        
    }

}
