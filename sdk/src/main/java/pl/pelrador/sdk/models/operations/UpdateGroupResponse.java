/*
 * Carries the result of one HTTP exchange: the content type, status code, raw response with its
 * InputStream body, headers, and two optional parsed bodies, a GroupResponse and an ErrorResponse.
 * Objects are made by the full constructor, by the four-argument one that leaves both bodies
 * unset, or by the Builder, whose build() calls the same constructor so its null checks always
 * run. The with methods mutate this object and return it, not a copy. equals, hashCode and
 * toString all span the same six fields.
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

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.models.components.GroupResponse;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class UpdateGroupResponse implements Response {
    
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
     * Nullable; a null here shows up as an empty Optional from groupResponse().
     */
    private GroupResponse groupResponse;
    
    /**
     * Never null once constructed: a null argument is replaced by JsonNullable.undefined(), which
     * is distinct from a present null.
     */
    @Nonnull 
    private JsonNullable<ErrorResponse> errorResponse;
    
    private Map<String, List<String>> headers;

    /**
     * Jackson can use this constructor when deserializing. Of the required arguments, contentType
     * is checked first, so its message wins when several are null.
     */
    @JsonCreator
    public UpdateGroupResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable GroupResponse groupResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Headers go through Utils.emptyMapIfNull first, so the null check below only sees what
        // that call returns.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.groupResponse = groupResponse;
        // Example: the four-argument constructor and a Builder that never called
        // errorResponse(...) both arrive here with null and store undefined;
        // builder.errorResponse(null) arrives with JsonNullable.of(null) and keeps a present null.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * For responses with no parsed body: groupResponse becomes null and errorResponse undefined.
     */
    public UpdateGroupResponse(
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
     * A new Optional is made on each call from the nullable field.
     */
    public Optional<GroupResponse> groupResponse() {
        return Optional.ofNullable(groupResponse);
    }
    
    /**
     * Undefined means the value was never set; a present value may still wrap null, so check
     * isPresent() before get().
     */
    @Nonnull 
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    /**
     * Hands out the stored map itself, so edits to it change this object.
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
     * A builder class for {@link UpdateGroupResponse}. contentType() and rawResponse() reject null
     * at once; build() throws when either was never set.
     */
    public final static class Builder {
     
        private String contentType;
        
        /**
         * Defaults to 0 when statusCode() is never called, and build() passes that 0 on unchanged.
         */
        private int statusCode;
        
        private HttpResponse<InputStream> rawResponse;
        
        private GroupResponse groupResponse;
        
        /**
         * Null until errorResponse() is called; the constructor maps that null to undefined.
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
    
        public Builder groupResponse(@Nullable GroupResponse groupResponse) {
            this.groupResponse = groupResponse;
            return this;
        }
    
        /**
         * Wraps with JsonNullable.of even for null, so once called the value is always present; it
         * cannot be reset to undefined here.
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        /**
         * Passes the map through Utils.checkNotNull at once; leaving headers unset instead hands
         * null to the constructor.
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        public UpdateGroupResponse build() {
            return new UpdateGroupResponse(
                contentType, statusCode, rawResponse, groupResponse, errorResponse, headers);
        }
    }
    
    /**
     * Edits this object and returns it for chaining; each with method below follows the same
     * pattern.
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
    
    public UpdateGroupResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    public UpdateGroupResponse withGroupResponse(@Nullable GroupResponse groupResponse) {
        this.groupResponse = groupResponse;
        return this;
    }
    
    /**
     * Stores a present value even for a null argument, so the result is no longer equal to an
     * instance built without an error body.
     */
    public UpdateGroupResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    
    public UpdateGroupResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }
    
    /**
     * Using getClass() instead of instanceof keeps subclass instances from ever being equal to
     * this class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateGroupResponse other = (UpdateGroupResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.groupResponse, other.groupResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    /**
     * Uses the same six fields as equals; keep both lists matched when adding a field so equal
     * objects hash alike.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, 
            rawResponse, groupResponse, errorResponse, headers);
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
}
