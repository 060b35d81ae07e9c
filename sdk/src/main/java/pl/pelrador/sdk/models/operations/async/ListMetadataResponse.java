/*
 * Holds the outcome of one organisation-metadata HTTP call: the content type, status code and raw
 * HTTP response, plus at most one MetadataResponse object and an optional error body. The success
 * payload is a single object, not a list, and there is no headers map. The full constructor, which
 * Jackson also uses, a three-argument constructor without a body, and the nested Builder all end
 * in the same null checks. The with* methods change the object in place and return it, so
 * instances are mutable.
 */
package pl.pelrador.sdk.models.operations.async;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.net.http.HttpResponse;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.models.components.MetadataResponse;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

/**
 * ListMetadataResponse - Organization metadata
 */
public class ListMetadataResponse implements AsyncResponse {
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
     * Successful operation
     */
    private MetadataResponse metadataResponse;

    /**
     * Invalid response
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * Requires non-null contentType and rawResponse and accepts any statusCode. metadataResponse
     * may be null, and a null errorResponse is replaced by JsonNullable.undefined().
     */
    @JsonCreator
    public ListMetadataResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable MetadataResponse metadataResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
          super();
        // A null content type throws IllegalArgumentException before the other fields are
        // assigned.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.metadataResponse = metadataResponse;
        // This mapping means the stored error is never a null reference; it is either undefined or
        // whatever JsonNullable the caller passed in.
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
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
     * Successful operation
     */
    
    public Optional<MetadataResponse> metadataResponse() {
        // A null field reads as Optional.empty(); callers test presence here rather than comparing
        // the result with null.
        return Optional.ofNullable(metadataResponse);
    }

    /**
     * Invalid response
     */
    
    public JsonNullable<ErrorResponse> errorResponse() {
        // Three states are possible: undefined when nothing was set, present with an error body,
        // or present holding null after withErrorResponse(null).
        return errorResponse;
    }


    /**
     * Create a new builder to construct an instance of the {@link ListMetadataResponse} class.
     *
     * @return A new {@link Builder} instance
     */
    public static Builder builder() {
        return new Builder();
    }

    public ListMetadataResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse) {
        // Leaves the metadata null and the error undefined.
        this(contentType, statusCode, rawResponse, null, null);
    }

    /**
     * Changes this object and returns it rather than returning a modified copy.
     */
    public ListMetadataResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    public ListMetadataResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public ListMetadataResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    /**
     * Accepts null, which clears the metadata so metadataResponse() then returns Optional.empty().
     */
    public ListMetadataResponse withMetadataResponse(@Nullable MetadataResponse metadataResponse) {
        this.metadataResponse = metadataResponse;
        return this;
    }

    public ListMetadataResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // null is wrapped as a present JsonNullable, not turned back into undefined as the
        // constructor does.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A getClass() comparison, so objects of two different runtime classes are never equal,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        ListMetadataResponse other = (ListMetadataResponse) o;
        // All five fields must match, raw response included, under Utils.enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.metadataResponse, other.metadataResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike. The hash moves
        // whenever a with* method changes one of those fields.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, metadataResponse,
            errorResponse);
    }
    
    @Override
    public String toString() {
        // Output follows the field declaration order as name/value pairs.
        return Utils.toString(ListMetadataResponse.class,
            "contentType", contentType,
            "statusCode", statusCode,
            "rawResponse", rawResponse,
            "metadataResponse", metadataResponse,
            "errorResponse", errorResponse);
    }
            

    /**
     *  Builder for {@link ListMetadataResponse}
     */
    public final static class Builder {

        /**
         * Until a setter runs, each builder field holds null, and statusCode holds 0.
         */
        private String contentType;

        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private MetadataResponse metadataResponse;

        private JsonNullable<ErrorResponse> errorResponse;

        /**
         * Private, so ListMetadataResponse.builder() is the only way to obtain a builder.
         */
        private Builder() {
          // Force use of static builder() method
        }
        

        /**
         * HTTP response content type for this operation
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
        public Builder rawResponse(@Nonnull HttpResponse<Blob> rawResponse) {

            // Null is rejected at set time; an unset raw response is detected only when build()
            // runs the constructor.
            this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
            return this;
        }


        /**
         * Successful operation
         */
        public Builder metadataResponse(@Nullable MetadataResponse metadataResponse) {

            this.metadataResponse = metadataResponse;
            return this;
        }


        /**
         * Invalid response
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {

            // A null argument is stored as a present JsonNullable holding null; omit the call to
            // get an undefined error instead.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        

        /**
         * Build a {@link ListMetadataResponse}
         * @return A {@link ListMetadataResponse} built from the parameters defined in this builder
         */
        public ListMetadataResponse build() {
            // Hands the values to the full constructor unchanged. Missing contentType or
            // rawResponse throws IllegalArgumentException here, an unset statusCode stays 0, and
            // an unset errorResponse becomes undefined.
            return new ListMetadataResponse(
                contentType, statusCode, rawResponse, metadataResponse, errorResponse);
        }
    }
}
