/*
 * Holds the result of the asynchronous removal of a contact, picked by external id, from a group:
 * content type, status code, raw HTTP response, an error body wrapped in JsonNullable, and the
 * response header map. Unlike the body fields, headers is required. Each constructor, builder
 * setter and with* method rejects null for it. The constructor also first passes the map through
 * Utils.emptyMapIfNull. Builder gathers values and calls the full constructor. The with* methods
 * change this instance in place. equals, hashCode and toString all cover the same five fields.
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
 * contact removed from the group
 */
public class RemoveContactByExtIdToGroupResponse implements AsyncResponse {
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
     * Error response
     */
    private JsonNullable<ErrorResponse> errorResponse;
    /**
     * HTTP response headers for this operation
     */
    private Map<String, List<String>> headers;

    @JsonCreator
    public RemoveContactByExtIdToGroupResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nullable JsonNullable<ErrorResponse> errorResponse, @Nonnull Map<String, List<String>> headers) {
      // Reassigns the parameter itself, so the null check further down tests what
      // Utils.emptyMapIfNull returned rather than the caller's argument.
      headers = Utils.emptyMapIfNull(headers);
        this.contentType =
                Optional.ofNullable(contentType)
                        .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                        .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // A null error argument becomes JsonNullable.undefined(), so errorResponse() never returns
        // null.
        this.errorResponse =
                Optional.ofNullable(errorResponse)
                        .orElse(JsonNullable.undefined());
        // Throws IllegalArgumentException naming headers only if the map is still null after the
        // earlier step.
        this.headers =
                Optional.ofNullable(headers)
                        .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * For responses without an error body. errorResponse becomes undefined, while headers still go
     * through the full constructor's handling.
     */
    public RemoveContactByExtIdToGroupResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nonnull Map<String, List<String>> headers) {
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
     * Error response
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        // Undefined means no error was given. A present JsonNullable holding null means one was
        // explicitly set to null.
        return errorResponse;
    }

    /**
     * HTTP response headers for this operation
     */
    public Map<String, List<String>> headers() {
        // Returns the stored map reference directly. This getter makes no copy.
        return headers;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    public RemoveContactByExtIdToGroupResponse withContentType(@Nonnull String contentType) {
        // Checks before assigning, so a rejected null leaves the previous content type in place.
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public RemoveContactByExtIdToGroupResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public RemoveContactByExtIdToGroupResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Error response
     */
    public RemoveContactByExtIdToGroupResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // JsonNullable.of keeps even a null argument as present, which sets it apart from the
        // undefined default.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * HTTP response headers for this operation
     */
    public RemoveContactByExtIdToGroupResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        // Unlike the constructor, this stores the given map as is, without passing it through
        // Utils.emptyMapIfNull.
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The getClass check above means this cast only runs on objects of exactly this class.
        RemoveContactByExtIdToGroupResponse other = (RemoveContactByExtIdToGroupResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal responses hash alike. This includes the header
        // map.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(RemoveContactByExtIdToGroupResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    /**
     * Mutable builder. contentType(), rawResponse() and headers() reject null at once. A builder
     * whose contentType or rawResponse was never set fails in build().
     */
    public final static class Builder {
 
        private String contentType;
 
        private int statusCode;
 
        private HttpResponse<Blob> rawResponse;
 
        private JsonNullable<ErrorResponse> errorResponse;
 
        /**
         * Left null unless headers() is called. build() then passes null on, and the constructor
         * hands it to Utils.emptyMapIfNull first.
         */
        private Map<String, List<String>> headers;
 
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
         * Error response
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        
        /**
         * HTTP response headers for this operation
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            // Stores the caller's map reference, so later changes to that map show in responses
            // built afterwards.
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        /**
         * A new instance is made on each call from the current values. The constructor does all
         * the null handling.
         */
        public RemoveContactByExtIdToGroupResponse build() {
            return new RemoveContactByExtIdToGroupResponse(
                contentType, statusCode, rawResponse, errorResponse, headers);
        }
        
    }

}
