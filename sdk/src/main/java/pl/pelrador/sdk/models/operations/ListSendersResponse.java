/*
 * Carries the result of one HTTP call: the content type, status code and raw response, plus an
 * optional list of SenderDetails and an optional ErrorResponse. The full constructor, the
 * three-argument constructor and the nested Builder all pass through one set of null checks. Those
 * checks make contentType and rawResponse required and turn a missing error wrapper into
 * undefined. The with methods mutate the same object and return it. equals, hashCode and toString
 * all use the same five fields.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.models.components.SenderDetails;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class ListSendersResponse implements Response {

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
     * Null unless a list was supplied. senderDetails() turns that null into Optional.empty(). The
     * list is stored by reference, with no copy.
     */
    private List<SenderDetails> senderDetails;

    /**
     * Always holds a JsonNullable after construction, and it can be in one of three states:
     * undefined when never given, present with null after withErrorResponse(null), or present with
     * a value.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    @JsonCreator
    public ListSendersResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable List<SenderDetails> senderDetails,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
        // Throws IllegalArgumentException at once on a null contentType or rawResponse, so no
        // instance exists without both.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.senderDetails = senderDetails;
        // A null wrapper, such as the one the Builder passes when its errorResponse setter was
        // never used, is replaced by undefined.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
    }
    
    /**
     * Leaves both body fields unset: senderDetails null and errorResponse undefined.
     */
    public ListSendersResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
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
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * A present Optional may still hold an empty list. Only a missing list gives empty.
     */
    public Optional<List<SenderDetails>> senderDetails() {
        return Optional.ofNullable(senderDetails);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Mutates this object in place. The argument goes to Utils.checkNotNull before it is stored.
     */
    public ListSendersResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    
    public ListSendersResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    
    public ListSendersResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    public ListSendersResponse withSenderDetails(@Nullable List<SenderDetails> senderDetails) {
        this.senderDetails = senderDetails;
        return this;
    }
    
    /**
     * Passing null stores JsonNullable.of(null), which reads as present, not as undefined.
     */
    public ListSendersResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so objects of different classes, subclasses
        // included, are never equal.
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
    
    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, senderDetails, errorResponse);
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
     * The setters only store values. Null checks on the required setters go through
     * Utils.checkNotNull, and the constructor check at build() catches required fields that were
     * never set. An unset statusCode stays 0 and an unset errorResponse stays null until the
     * constructor turns it into undefined.
     */
    public final static class Builder {
 
        private String contentType;
         
        private int statusCode;
         
        private HttpResponse<InputStream> rawResponse;
         
        private List<SenderDetails> senderDetails;
         
        private JsonNullable<ErrorResponse> errorResponse;
        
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
          
        
        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }   
          
        
        public Builder senderDetails(@Nullable List<SenderDetails> senderDetails) {
            this.senderDetails = senderDetails;   
            return this;
        }   
          
        
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);   
            return this;
        }   
          
        /**
         * Reads the builder's current fields on each call, so repeated build() calls give separate
         * objects with the same values. If contentType or rawResponse was never set, this throws
         * IllegalArgumentException.
         */
        public ListSendersResponse build() {
            return new ListSendersResponse(
                contentType, statusCode, rawResponse,
                senderDetails, errorResponse);
        }
        
    }
}
