/*
 * Holds the result of one call that can carry a GroupResponse body: the content type, status code,
 * raw HTTP response and headers, plus an optional parsed GroupResponse and an optional
 * ErrorResponse. The six-argument constructor, also used by Jackson, is where the four-argument
 * constructor and Builder.build() both end up, so its null checks cover every instance. The with*
 * methods mutate the instance they are called on and return it. equals, hashCode and toString work
 * over the same six fields.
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

/**
 * contentType(), statusCode() and rawResponse() implement Response; groupResponse(),
 * errorResponse() and headers() exist only on this class.
 */
public class AddGroupResponse implements Response {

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
     * Group added
     */
    private GroupResponse groupResponse;

    /**
     * Error details returned by the API
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * Response headers
     */
    private Map<String, List<String>> headers;

    /**
     * contentType, rawResponse and headers must be non-null, or IllegalArgumentException is thrown
     * naming the field. groupResponse may be null, and a null errorResponse wrapper becomes
     * JsonNullable.undefined(), so that field is never null afterwards.
     */
    @JsonCreator
    public AddGroupResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable GroupResponse groupResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Passed through Utils.emptyMapIfNull before the null check, which therefore throws only
        // if that call returns null.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType =
                Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.groupResponse = groupResponse;
        // undefined() is not present, while JsonNullable.of(null) from withErrorResponse is
        // present with a null value; the two states stay distinct.
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
        this.headers =
                Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * For responses without a parsed body. Both bodies go in as null, so groupResponse() returns
     * Optional.empty() and errorResponse() returns the undefined wrapper.
     */
    public AddGroupResponse(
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
     * Group added
     */
    public Optional<GroupResponse> groupResponse() {
        // Wrapped fresh on each call, so a missing group body shows up as Optional.empty() instead
        // of null.
        return Optional.ofNullable(groupResponse);
    }

    /**
     * Error details returned by the API
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        // Never null: unset means JsonNullable.undefined(), and withErrorResponse always stores a
        // JsonNullable.of wrapper.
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

    /**
     * HTTP response content type for this operation
     */
    public AddGroupResponse withContentType(@Nonnull String contentType) {
        // Changes this instance in place, storing the value Utils.checkNotNull returns.
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public AddGroupResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public AddGroupResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    /**
     * Group added
     */
    public AddGroupResponse withGroupResponse(@Nullable GroupResponse groupResponse) {
        this.groupResponse = groupResponse;
        return this;
    }

    /**
     * Error details returned by the API
     */
    public AddGroupResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // A null argument is still wrapped with JsonNullable.of, giving present-with-null rather
        // than undefined.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * Response headers
     */
    public AddGroupResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        this.headers = Utils.checkNotNull(headers, "headers");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality means a subclass instance never compares equal to an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddGroupResponse other = (AddGroupResponse) o;
        // Each of the six fields is compared with Utils.enhancedDeepEquals; statusCode is boxed
        // for the call.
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
        // Covers the same six fields as equals, so equal objects hash alike; changing a field
        // through a with* method changes the hash.
        return Utils.enhancedHash(
            contentType, statusCode, 
            rawResponse, groupResponse, 
            errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AddGroupResponse.class, 
                "contentType", contentType, 
                "statusCode", statusCode, 
                "rawResponse", rawResponse, 
                "groupResponse", groupResponse, 
                "errorResponse", errorResponse, 
                "headers", headers);
    }
    
    /**
     * Holds values until build(); only the constructor validates. An unset contentType or
     * rawResponse makes build() throw IllegalArgumentException, and an unset groupResponse stays
     * null.
     */
    public final static class Builder {
 
        private String contentType;
        
        /**
         * Primitive, so 0 when statusCode(...) is never called.
         */
        private int statusCode;
        
        private HttpResponse<InputStream> rawResponse;
        
        private GroupResponse groupResponse;
        
        /**
         * Null until errorResponse(...) is called; the constructor turns that null into
         * JsonNullable.undefined().
         */
        private JsonNullable<ErrorResponse> errorResponse;
        
        private Map<String, List<String>> headers;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * HTTP response content type for this operation
         */
        public Builder contentType(@Nonnull String contentType) {
            // Checked with Utils.checkNotNull on entry and again by the constructor during
            // build().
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
        

        /**
         * Group added
         */
        public Builder groupResponse(@Nullable GroupResponse groupResponse) {
            this.groupResponse = groupResponse;
            return this;
        }
        

        /**
         * Error details returned by the API
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            // Mirrors withErrorResponse: null still produces a present JsonNullable holding null.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        

        /**
         * Response headers
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            // Stores the caller's map reference, so edits to that map before build() reach
            // build().
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        public AddGroupResponse build() {
            // Every call builds a new response from the current values through the full
            // constructor, so the builder can be reused.
            return new AddGroupResponse(
                contentType, statusCode, 
                rawResponse, groupResponse, 
                errorResponse, headers);
        }
    }
}
