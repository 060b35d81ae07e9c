/*
 * Holds the result of an asynchronous contact update by numeric id: content type, status code, raw
 * HTTP response, optional contact and error bodies, and response headers. The main constructor
 * checks the required fields and defaults a missing error body to undefined. The nested Builder
 * gathers values and hands them all to that constructor in build(). The with... methods mutate and
 * return the same instance. equals, hashCode and toString all use the same six fields.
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

import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

/**
 * UpdateContactResponse - Success
 */
public class UpdateContactResponse implements AsyncResponse {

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
     * ContactResponse
     */
    private ContactResponse contactResponse;

    /**
     * ErrorResponse
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * Maps each header name to all of its values, since a response may repeat a header.
     */
    private Map<String, List<String>> headers;

    /**
     * contentType and rawResponse must be non-null, or IllegalArgumentException is thrown.
     * contactResponse may be null. errorResponse null becomes JsonNullable.undefined(), so the
     * getter always has an object to return.
     */
    @JsonCreator
    public UpdateContactResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable ContactResponse contactResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Headers pass through Utils.emptyMapIfNull before the null check that follows, so that
        // helper deals with a missing map first.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.contactResponse = contactResponse;
        // Keeps "no error body given" (undefined) apart from "error body set to null"
        // (JsonNullable.of(null)); the two are not equal.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers) 
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    /**
     * For responses with no parsed body: both bodies go in as null, giving an empty Optional and
     * an undefined JsonNullable.
     */
    public UpdateContactResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        this(contentType, statusCode, rawResponse, null, null, headers);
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
    public HttpResponse<Blob> rawResponse() {
        return rawResponse;
    }

    public Optional<ContactResponse> contactResponse() {
        // Wraps the field on every call, so absence shows up as an empty Optional rather than
        // null.
        return Optional.ofNullable(contactResponse);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        // Returned unchanged. Call isPresent() before get(), because an undefined value carries
        // nothing.
        return errorResponse;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP Content-Type response header for this operation
     */
    public UpdateContactResponse withContentType(@Nonnull String contentType) {
        // This changes the object in place; a copy is not made, so anyone else holding this
        // response sees the new value.
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    /**
     * HTTP status code for this operation
     */
    public UpdateContactResponse withStatusCode(int statusCode) {
        // Any int is accepted as is; no range is enforced.
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public UpdateContactResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    /**
     * ContactResponse
     */
    public UpdateContactResponse withContactResponse(@Nullable ContactResponse contactResponse) {
        this.contactResponse = contactResponse;
        return this;
    }

    /**
     * ErrorResponse
     */
    public UpdateContactResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // Null is wrapped too, producing a present-but-null value that differs from the undefined
        // default set by the constructor.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    public UpdateContactResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        // Skips the emptyMapIfNull step the constructor applies, so a null map is rejected
        // directly.
        this.headers = Utils.checkNotNull(headers, "headers");
        return this;
    }





    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test keeps subclass instances from ever comparing equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateContactResponse other = (UpdateContactResponse) o;
        // Equality needs all six fields to match, the same fields hashCode uses, which keeps equal
        // objects hashing alike.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.contactResponse, other.contactResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, contactResponse, errorResponse,
            headers);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(UpdateContactResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "contactResponse", contactResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }

    /**
     * Holds values unchecked until build(); the constructor's null checks run only then.
     */
    public final static class Builder {

        private String contentType;

        /**
         * Defaults to 0 when statusCode() is never called.
         */
        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private ContactResponse contactResponse;

        /**
         * Stays null unless errorResponse() is called, and the constructor then makes it
         * undefined.
         */
        private JsonNullable<ErrorResponse> errorResponse;

        private Map<String, List<String>> headers;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * HTTP Content-Type response header for this operation
         */
        public Builder contentType(@Nonnull String contentType) {
            this.contentType = Utils.checkNotNull(contentType, "contentType");
            return this;
        }


        /**
         * HTTP status code for this operation
         */
        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }


        /**
         * Raw HTTP response; suitable for custom response parsing
         */
        public Builder rawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
            this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
            return this;
        }


        /**
         * ContactResponse
         */
        public Builder contactResponse(@Nullable ContactResponse contactResponse) {
            this.contactResponse = contactResponse;
            return this;
        }


        /**
         * ErrorResponse
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            // A null argument becomes JsonNullable.of(null), which build() keeps instead of
            // defaulting to undefined.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }

        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            this.headers = Utils.checkNotNull(headers, "headers");
            return this;
        }

        /**
         * Throws IllegalArgumentException if contentType or rawResponse is unset. For example,
         * builder().contentType("application/json").build() fails on rawResponse.
         */
        public UpdateContactResponse build() {
            return new UpdateContactResponse(contentType,
                statusCode, rawResponse, contactResponse, errorResponse, headers);
        }
    }
}
