/*
 * Holds the result of an asynchronous group update: status code, content type, the raw
 * HttpResponse with a Blob body, response headers, and optionally a parsed GroupResponse or
 * ErrorResponse. Builder.build() passes every field into the full constructor, so built and
 * directly constructed objects get the same null checks and defaults. The with methods overwrite
 * fields on this same instance and return it, so changing an object also changes what equals and
 * hashCode see.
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
import pl.pelrador.sdk.models.components.GroupResponse;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

public class UpdateGroupResponse implements AsyncResponse 
{
    private String contentType;
 
    private int statusCode;
 
    private HttpResponse<Blob> rawResponse;
 
    private GroupResponse groupResponse;
 
    /**
     * Has three states: undefined when no error body was given, present holding null after
     * withErrorResponse(null) or Builder.errorResponse(null), and present holding a value.
     */
    private JsonNullable<ErrorResponse> errorResponse;
 
    private Map<String, List<String>> headers;

    /**
     * Throws IllegalArgumentException when contentType or rawResponse is null. groupResponse and
     * errorResponse may be null, and statusCode is stored without any range check.
     */
    @JsonCreator
    public UpdateGroupResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable GroupResponse groupResponse, 
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // The parameter is reassigned before the checks below, so the checks and the stored field
        // use the result of Utils.emptyMapIfNull, not the caller's argument.
        headers = Utils.emptyMapIfNull(headers);
        
        Optional.ofNullable(contentType)
            .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        Optional.ofNullable(rawResponse)
            .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        Optional.ofNullable(headers)
            .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));

        this.contentType = contentType;
        this.statusCode = statusCode;
        this.rawResponse = rawResponse;
        this.groupResponse = groupResponse;
        // A null wrapper becomes JsonNullable.undefined(), so this field is not null after
        // construction and callers can call isPresent() on it directly.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.<ErrorResponse>undefined());
        this.headers = headers;
    }

    /**
     * For responses with no parsed body, both optional fields are passed as null, which leaves
     * groupResponse empty and errorResponse undefined.
     */
    public UpdateGroupResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        this (contentType, statusCode, rawResponse, null, null, headers);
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
     * The updated group, if the response carried one.
     */
    public Optional<GroupResponse> groupResponse() {
        // The field may hold null, so it is wrapped on each call. An object made by the short
        // constructor returns Optional.empty().
        return Optional.ofNullable(groupResponse);
    }
    
    /**
     * Returned as stored. Check isPresent() before get(), since an undefined wrapper holds nothing
     * and a present value may still be null.
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    /**
     * Get Headers
     */
    public Map<String, List<String>> headers() {
        return headers;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    

    /**
     * Each with setter overwrites a field on this instance and returns it for chaining, with no
     * copy made. This one rejects null through Utils.checkNotNull.
     */
    public UpdateGroupResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    

    public UpdateGroupResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    

    public UpdateGroupResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    

    public UpdateGroupResponse withGroupResponse(@Nullable GroupResponse groupResponse) {
        this.groupResponse = groupResponse;
        return this;
    }
    

    /**
     * JsonNullable.of wraps even a null argument as present, so after withErrorResponse(null)
     * errorResponse().isPresent() is true, unlike an object that never had an error set.
     */
    public UpdateGroupResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    

    /**
     * The given map is stored as is, so later changes the caller makes to it show through
     * headers().
     */
    public UpdateGroupResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }
    

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares getClass() instead of using instanceof, an instance of a subclass
        // never equals an UpdateGroupResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateGroupResponse other = (UpdateGroupResponse) o;
        // All six fields take part, the raw HttpResponse included, and hashCode below hashes the
        // same six in the same order.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
                Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
                Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
                Utils.enhancedDeepEquals(this.groupResponse, other.groupResponse) && 
                Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) && 
                Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode,
                rawResponse, groupResponse,
                errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UpdateGroupResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "groupResponse", groupResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    public final static class Builder {
 
        private String contentType;
 
        private int statusCode;
 
        private HttpResponse<Blob> rawResponse;
 
        private GroupResponse groupResponse;
 
        /**
         * Stays null unless errorResponse(...) is called. In that case build() passes null on and
         * the constructor turns it into undefined.
         */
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
 

    
        public Builder groupResponse(@Nullable GroupResponse groupResponse) {
            this.groupResponse = groupResponse;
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
 
        
        /**
         * Throws IllegalArgumentException if contentType or rawResponse was never set. An unset
         * statusCode goes through as 0.
         */
        public UpdateGroupResponse build() {
            return new UpdateGroupResponse(
                contentType , statusCode , rawResponse , groupResponse , errorResponse , headers);
        }
   }
    
    
}
