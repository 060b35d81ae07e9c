/*
 * Holds the outcome of one asynchronous add-sender call: the content type, HTTP status, raw
 * response with a Blob body, an optional SenderDetails body, an optional error body and the
 * headers map. Every creation path ends in the Jackson-annotated constructor, where a null
 * contentType or rawResponse throws IllegalArgumentException. The shorter constructor, or a
 * Builder left unset, leaves both bodies empty. The with* methods change this object in place and
 * return it. Nothing here requires exactly one of the two bodies to be present, so either, both or
 * neither may be filled.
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
import pl.pelrador.sdk.models.components.SenderDetails;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

public class AddSenderResponse implements AsyncResponse {
    
    private String contentType;

    private int statusCode;

    private HttpResponse<Blob> rawResponse;

    /**
     * May be null. senderDetails() wraps it in an Optional, so callers get Optional.empty()
     * instead of null.
     */
    private SenderDetails senderDetails;

    /**
     * Never null after construction. A null argument becomes JsonNullable.undefined(), while
     * withErrorResponse(null) stores JsonNullable.of(null), which is a different, present value.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    private Map<String, List<String>> headers;
 
    @JsonCreator
    public AddSenderResponse(@Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable SenderDetails senderDetails,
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
        // Unlike contentType and rawResponse, null is allowed here and stored as is.
        this.senderDetails = senderDetails;
        this.errorResponse = Optional.ofNullable(errorResponse) .orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
             .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * Passes null for both bodies. As a result, senderDetails() returns Optional.empty() and
     * errorResponse() returns undefined.
     */
    public AddSenderResponse(@Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        this(contentType,
            statusCode,
            rawResponse,
            null,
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

    public Optional<SenderDetails> senderDetails() {
        return Optional.ofNullable(senderDetails);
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
    public AddSenderResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    
    /**
     * The HTTP status code.
     */
    public AddSenderResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    
    /**
     * The raw HTTP response.
     */
    public AddSenderResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    /**
     * Accepts null, which clears the body. Compare withErrorResponse, which turns null into a
     * present JsonNullable rather than clearing it.
     */
    public AddSenderResponse withSenderDetails(@Nullable SenderDetails senderDetails) {
        this.senderDetails = senderDetails;
        return this;
    }
    
    /**
     * Always wraps the argument, so this method can never restore the undefined state.
     */
    public AddSenderResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    
    /**
     * The HTTP headers
     */
    public AddSenderResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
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
        AddSenderResponse other = (AddSenderResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.senderDetails, other.senderDetails) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    /**
     * Must hash exactly the six fields that equals compares. Adding a field to one method but not
     * the other breaks lookups in hash-based collections.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, senderDetails,
            errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AddSenderResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "senderDetails", senderDetails,
                "errorResponse", errorResponse,
                "headers", headers);
    }

    /**
     * Defers the missing-field checks to the constructor. If contentType or rawResponse is never
     * set, build() throws IllegalArgumentException there. If statusCode is never set, it builds as
     * 0.
     */
    public final static class Builder {
 
        private String contentType;
        private int statusCode;
        private HttpResponse<Blob> rawResponse;
        private SenderDetails senderDetails;
        private JsonNullable<ErrorResponse> errorResponse;
        private Map<String, List<String>> headers;

        private Builder() {
          // force use of static builder() method
        }
        
        /**
         * The HTTP content type header value.
         */
        public Builder contentType(@Nonnull String contentType) {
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
         * Both body setters accept null, with different results. senderDetails(null) leaves the
         * field null, while errorResponse(null) stores JsonNullable.of(null).
         */
        public Builder senderDetails(@Nullable SenderDetails senderDetails) {
            this.senderDetails = senderDetails;
            return this;
        }
        
        /**
         * If this setter is never called, the builder field stays null, and the constructor turns
         * that null into undefined.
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
        
        public AddSenderResponse build() {
            return new AddSenderResponse(
                contentType,
                statusCode,
                rawResponse,
                senderDetails,
                errorResponse,
                headers);
        }

    }
 
}
