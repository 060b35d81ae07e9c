/*
 * Holds the outcome of an asynchronous update-by-external-id call: content type, status code, raw
 * HTTP response, an optional parsed contact body, an optional error body and the response headers.
 * Instances come from the checking constructor, either directly or through the nested Builder,
 * whose build() passes every collected field to it. The shorter constructor leaves both bodies
 * absent. The with... methods change the instance in place and return it rather than a copy.
 * Equality, hashing and toString cover the same six fields.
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
 * UpdateContactByExternalIdResponse - Success
 */
public class UpdateContactByExternalIdResponse implements AsyncResponse {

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
     * Each header name maps to a list of values, so a name sent more than once keeps all its
     * values.
     */
    private Map<String, List<String>> headers;

    /**
     * A null contentType or rawResponse is rejected with IllegalArgumentException. contactResponse
     * may stay null. A null errorResponse becomes JsonNullable.undefined(), so errorResponse()
     * never returns null.
     */
    @JsonCreator
    public UpdateContactByExternalIdResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable ContactResponse contactResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // The map goes through Utils.emptyMapIfNull before the null check further down, so a
        // missing map is handled by that helper first.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.contactResponse = contactResponse;
        // Undefined differs from JsonNullable.of(null): the first means no error body was
        // supplied, the second that one was set to null, and the two compare unequal.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers) 
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    /**
     * For responses with neither body. Both are passed as null, so contactResponse() gives an
     * empty Optional and errorResponse() gives an undefined JsonNullable.
     */
    public UpdateContactByExternalIdResponse(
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
        // The nullable field is wrapped on each call, so callers test isPresent() instead of
        // checking for null.
        return Optional.ofNullable(contactResponse);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        // Returned as stored. Check isPresent() before get(), since an undefined value holds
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
    public UpdateContactByExternalIdResponse withContentType(@Nonnull String contentType) {
        // This mutates the instance itself, so a response already held in a hash-based collection
        // changes its hash code after this call.
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    /**
     * HTTP status code for this operation
     */
    public UpdateContactByExternalIdResponse withStatusCode(int statusCode) {
        // No range check is made; any int, including 0 or a negative value, is stored.
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public UpdateContactByExternalIdResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    /**
     * ContactResponse
     */
    public UpdateContactByExternalIdResponse withContactResponse(@Nullable ContactResponse contactResponse) {
        this.contactResponse = contactResponse;
        return this;
    }

    /**
     * ErrorResponse
     */
    public UpdateContactByExternalIdResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // Even a null argument is wrapped with JsonNullable.of, giving a present-but-null value
        // rather than the undefined one the constructor uses for null.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    public UpdateContactByExternalIdResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        // Unlike the constructor, this does not pass the map through emptyMapIfNull; a null goes
        // straight to checkNotNull.
        this.headers = Utils.checkNotNull(headers, "headers");
        return this;
    }





    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals an instance of this
        // class, even when all its fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateContactByExternalIdResponse other = (UpdateContactByExternalIdResponse) o;
        // All six fields must match, and they are the same set that hashCode uses, so equal
        // objects hash alike.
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
        return Utils.toString(UpdateContactByExternalIdResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "contactResponse", contactResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }

    /**
     * Collects fields without the constructor's null checks; those checks happen only when build()
     * calls the constructor.
     */
    public final static class Builder {

        private String contentType;

        /**
         * Stays 0 unless statusCode() is called, because build() does not require it.
         */
        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private ContactResponse contactResponse;

        /**
         * Stays null if errorResponse() is never called; the constructor then turns it into
         * JsonNullable.undefined().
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
            // Passing null here still gives a present-but-null value, so build() keeps it instead
            // of falling back to undefined.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }

        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            this.headers = Utils.checkNotNull(headers, "headers");
            return this;
        }

        /**
         * Fails with IllegalArgumentException from the constructor when contentType or rawResponse
         * was never set. For example, builder().statusCode(200).build() fails on contentType, the
         * first one checked.
         */
        public UpdateContactByExternalIdResponse build() {
            return new UpdateContactByExternalIdResponse(contentType,
                statusCode, rawResponse, contactResponse, errorResponse, headers);
        }
    }
}
