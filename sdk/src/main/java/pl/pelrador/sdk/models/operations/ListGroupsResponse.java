/*
 * Carries the result of one group-list call. It holds the content type, the status code and the
 * raw HTTP response, all required by the constructor, together with an optional list of groups and
 * an error body wrapped in JsonNullable. The three-argument constructor and Builder.build() both
 * delegate to the Jackson-annotated full constructor, so every instance gets the same null checks
 * and defaults. The with-methods can still change an instance afterwards; each writes one field in
 * place and returns the same object. equals, hashCode and toString all read the same five fields.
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
import pl.pelrador.sdk.models.components.GroupResponse;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

/**
 * ListGroupsResponse
 * 
 * <p>Response object for the operation.
 */
public class ListGroupsResponse implements Response {
     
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
     * Groups returned on success
     */
    
    private List<GroupResponse> groupResponses;
                        
    /**
     * Error response returned by the API
     */
    
    private JsonNullable<ErrorResponse> errorResponse;
                    


    /**
     * Jackson may call this constructor directly; the other constructor and Builder.build() funnel
     * into it as well.
     */
    @JsonCreator
    public ListGroupsResponse(
            @Nonnull String contentType,                        int statusCode,                        @Nonnull HttpResponse<InputStream> rawResponse,                        @Nullable List<GroupResponse> groupResponses,                        @Nullable JsonNullable<ErrorResponse> errorResponse ) {
        // A null contentType throws IllegalArgumentException immediately, so a built response
        // always starts with a content type.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // Stored as given; a Builder that skipped statusCode(...) delivers 0.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // May stay null; groupResponses() converts that to Optional.empty().
        this.groupResponses = groupResponses;
        // Null becomes JsonNullable.undefined(), so the field is never null and "not sent" stays
        // separate from JsonNullable.of(null).
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
    }
    
    /**
     * Leaves both bodies unset: groupResponses null and errorResponse undefined.
     */
    public ListGroupsResponse(
            @Nonnull String contentType,                        int statusCode,                        @Nonnull HttpResponse<InputStream> rawResponse) {
        this(contentType, statusCode, rawResponse, null, null);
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
     * Groups returned on success
     */
    public Optional<List<GroupResponse>> groupResponses() {
        // Built fresh on each call; an absent list yields Optional.empty(), whereas an empty list
        // is a present Optional.
        return Optional.ofNullable(this.groupResponses);
    }
    
    /**
     * Error response returned by the API
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        // Never null after construction; isPresent() separates a real error body from the
        // undefined default.
        return errorResponse;
    }
    
    public static Builder builder() {
        return new Builder();
    }
        
    /**
     * Changes this object in place rather than returning a copy, with the null check done by
     * Utils.checkNotNull instead of the constructor's IllegalArgumentException.
     */
    public ListGroupsResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

        
    public ListGroupsResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

        
    public ListGroupsResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

        
        
    /**
     * Groups returned on success
     */
    public ListGroupsResponse withGroupResponses(@Nullable List<GroupResponse> groupResponses) {
        // Null is accepted and clears the list, after which groupResponses() reports
        // Optional.empty().
        this.groupResponses = groupResponses;
        return this;
    }

        
        
    /**
     * Error response returned by the API
     */
    public ListGroupsResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // Even a null argument becomes JsonNullable.of(null), present-with-null, which cannot be
        // turned back into undefined through this class.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

        
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListGroupsResponse other = (ListGroupsResponse) o;
        // Covers all five fields, each through Utils.enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.groupResponses, other.groupResponses) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        // Uses the same five fields as equals; mutating an instance via a with-method changes this
        // hash, which matters if it sits in a hash-based collection.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, groupResponses,
            errorResponse);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ListGroupsResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "groupResponses", groupResponses,
                "errorResponse", errorResponse);
    }
    
    /**
     * Required-field setters reject null when called, but a required field that is never set
     * remains null until build() hands it to the constructor.
     */
    public final static class Builder {
  
        private String contentType;
        /**
         * Defaults to 0 when never assigned.
         */
        private int statusCode;
        private HttpResponse<InputStream> rawResponse;
        private List<GroupResponse> groupResponses;
        /**
         * Null until errorResponse(...) is called; the constructor maps null to undefined.
         */
        private JsonNullable<ErrorResponse> errorResponse;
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
         * Groups returned on success
         */
        public Builder groupResponses(@Nullable List<GroupResponse> groupResponses) {
            this.groupResponses = groupResponses;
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
                 * Forwards the fields unchanged to the full constructor, so an unset contentType
                 * or rawResponse throws IllegalArgumentException here; each call creates a new
                 * instance.
                 */
                public ListGroupsResponse build() {
        return new ListGroupsResponse(
            contentType, statusCode, rawResponse, groupResponses, errorResponse);
        }
    }
}
