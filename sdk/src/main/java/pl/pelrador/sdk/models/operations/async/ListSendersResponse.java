package pl.pelrador.sdk.models.operations.async;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.models.components.SenderDetails;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

/**
 * List of senders response
 */
public class ListSendersResponse implements AsyncResponse {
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
     * List of senders
     */
    private List<SenderDetails> senderDetails;
    /**
     * Error response
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * Jackson uses this constructor directly. contentType and rawResponse must be non-null,
     * senderDetails may be null, and a null errorResponse is stored as JsonNullable.undefined() so
     * the getter never returns null.
     */
    @JsonCreator
    public ListSendersResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nullable List<SenderDetails> senderDetails, @Nullable JsonNullable<ErrorResponse> errorResponse) {
        // A null contentType throws IllegalArgumentException here rather than failing later in a
        // getter.
        this.contentType =
                Optional.ofNullable(contentType)
                        .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                        .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.senderDetails = senderDetails;
        // This keeps "absent" (undefined) apart from "explicitly null" (JsonNullable.of(null)).
        // The two compare unequal in equals and hashCode.
        this.errorResponse =
                Optional.ofNullable(errorResponse)
                        .orElse(JsonNullable.undefined());
    }
    
    /**
     * Convenience form with no body and no error. Both optional fields start empty, with
     * errorResponse as undefined.
     */
    public ListSendersResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse) {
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
     * List of senders
     */
    public Optional<List<SenderDetails>> senderDetails() {
        // The field may hold null, so the Optional is empty when no sender list was set.
        return Optional.ofNullable(senderDetails);
    }

    /**
     * Error response
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    public ListSendersResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public ListSendersResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public ListSendersResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * List of senders
     */
    public ListSendersResponse withSenderDetails(@Nullable List<SenderDetails> senderDetails) {
        this.senderDetails = senderDetails;
        return this;
    }

    /**
     * Error response
     */
    public ListSendersResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // A null argument gives JsonNullable.of(null), an explicit null, not undefined, so it is
        // not the same as never calling this setter.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * Compares all five fields, rawResponse included, so two wrappers of equal bodies but
     * different raw responses are unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListSendersResponse other = (ListSendersResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.senderDetails, other.senderDetails) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    /**
     * Hashes the same five fields equals compares, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, senderDetails, errorResponse);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ListSendersResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "senderDetails", senderDetails,
                "errorResponse", errorResponse);
    }
    
    /**
     * Mutable builder. contentType() and rawResponse() reject null at once; build() fails when
     * either was never set.
     */
    public final static class Builder {
 
        private String contentType;
 
        private int statusCode;
 
        private HttpResponse<Blob> rawResponse;
 
        private List<SenderDetails> senderDetails;
 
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
         * List of senders
         */
        public Builder senderDetails(@Nullable List<SenderDetails> senderDetails) {
            this.senderDetails = senderDetails;
            return this;
        }
        
        
        /**
         * Error response
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            // As with withErrorResponse, passing null records an explicit null rather than leaving
            // the field undefined.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        /**
         * Throws IllegalArgumentException if contentType or rawResponse was never set. An unset
         * statusCode stays 0 and errorResponse becomes undefined.
         */
        public ListSendersResponse build() {
            return new ListSendersResponse(
                contentType, statusCode, rawResponse, senderDetails, errorResponse);
        }
        
    }

}
