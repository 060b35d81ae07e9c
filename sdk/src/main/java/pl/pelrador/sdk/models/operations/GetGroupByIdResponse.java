/*
 * Holds the outcome of one group lookup call: the content type, the HTTP status code, the raw HTTP
 * response with a stream body, and an optional parsed GroupResponse or ErrorResponse. The main
 * constructor validates the required fields, and Jackson may use it to create instances. The
 * three-argument constructor and the nested Builder both delegate to it. The with methods change
 * the same instance and return it, and equals, hashCode and toString all use the same five fields
 * through Utils.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.models.components.GroupResponse;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class GetGroupByIdResponse implements Response {
    
    /**
     * The fields are not final because the with methods overwrite them on this instance.
     */
    private  String contentType;

    private  int statusCode;

    private  HttpResponse<InputStream> rawResponse;

    /**
     * Null when no group body was supplied; groupResponse() turns it into an Optional.
     */
    private  GroupResponse groupResponse;

    /**
     * Either undefined, present with a value, or present with null; only withErrorResponse(null)
     * or the builder's errorResponse(null) gives the last state.
     */
    private  JsonNullable<ErrorResponse> errorResponse;

    /**
     * contentType and rawResponse must be non-null or an IllegalArgumentException is thrown, while
     * both body arguments may be null.
     */
    @JsonCreator
    public GetGroupByIdResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable GroupResponse groupResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // Any int is stored as given, including 0 when a builder never set it.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.groupResponse = groupResponse;
        // A missing wrapper turns into JsonNullable.undefined(), so errorResponse() never returns
        // a null reference.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
    }
    
    public GetGroupByIdResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        // Both bodies start absent, so groupResponse() is empty and errorResponse() is undefined.
        this(contentType, statusCode, rawResponse, null, null);
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public int statusCode() {
        return statusCode;
    }

    @Override
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    public Optional<GroupResponse> groupResponse() {
        return Optional.ofNullable(groupResponse);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    public static Builder builder() {
        return new Builder();
    }

    public GetGroupByIdResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public GetGroupByIdResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Null is refused through Utils.checkNotNull, not through the IllegalArgumentException path
     * used in the constructor.
     */
    public GetGroupByIdResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    public GetGroupByIdResponse withGroupResponse(@Nullable GroupResponse groupResponse) {
        this.groupResponse = groupResponse;
        return this;
    }

    
    /**
     * Stores JsonNullable.of(errorResponse), so a null argument means present-null, not undefined,
     * and this method offers no way back to undefined.
     */
    public GetGroupByIdResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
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
        GetGroupByIdResponse other = (GetGroupByIdResponse) o;
        // At this point both objects are exactly this class, and each field, the raw response
        // included, must match under Utils.enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.groupResponse, other.groupResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        // Covers exactly the fields that equals compares.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, groupResponse,
            errorResponse);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(GetGroupByIdResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "groupResponse", groupResponse,
                "errorResponse", errorResponse);
    }
    
    
    /**
     * Holds values until build(); unset fields stay null and statusCode stays 0, so a builder
     * missing contentType or rawResponse fails in the constructor with IllegalArgumentException.
     */
    public final static class Builder {
         
        
        private String contentType;
        
        private int statusCode;
        
        private HttpResponse<InputStream> rawResponse;
        
        private GroupResponse groupResponse;
        
        /**
         * Null until errorResponse(...) is called, and the constructor maps that null to
         * undefined.
         */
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
                
        
        public Builder groupResponse(@Nullable GroupResponse groupResponse) {
            this.groupResponse = groupResponse;
            return this;
        }
                
        
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
                
        /**
         * Each call creates a separate response from the builder's current values.
         */
        public GetGroupByIdResponse build() {
            return new GetGroupByIdResponse(
                contentType, statusCode, rawResponse, groupResponse,
                errorResponse);
        }
        
    }
    
}
