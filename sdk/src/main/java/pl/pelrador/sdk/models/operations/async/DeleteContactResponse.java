/*
 * Holds the outcome of the asynchronous delete-contact call: content type, status code, raw HTTP
 * response, headers and an optional ErrorResponse, with no success body. Construction always ends
 * in the @JsonCreator constructor, whether called directly, through the four-argument shortcut, or
 * through Builder.build(), so its null checks and defaults apply on every path. The with* methods
 * modify this same instance and return it for chaining. equals, hashCode and toString each use the
 * same five fields.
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
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

public class DeleteContactResponse implements AsyncResponse {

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
     * Has three states: undefined when no error was given, present with null after
     * withErrorResponse(null), and present with a value otherwise. It is never a Java null after
     * construction.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    private Map<String, List<String>> headers;

    /**
     * Jackson deserializes through this constructor. A null contentType or rawResponse raises
     * IllegalArgumentException; statusCode has no range check.
     */
    @JsonCreator
    public DeleteContactResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Replaces the argument before the null check on headers, so that check sees the
        // substituted value.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // A null argument becomes JsonNullable.undefined(); a non-null JsonNullable is kept
        // unchanged.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    /**
     * Convenience form with no error body, which leaves errorResponse undefined.
     */
    public DeleteContactResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        this(contentType, statusCode, rawResponse, null, headers);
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

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    public DeleteContactResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public DeleteContactResponse withStatusCode(int statusCode) {
        // Any int is stored, including 0 or a negative value.
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public DeleteContactResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    public DeleteContactResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // JsonNullable.of is used even for null, so this method cannot reset the field to
        // undefined.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    public DeleteContactResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        // Unlike the constructor, no Utils.emptyMapIfNull substitution happens here.
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact-class check: a subclass instance never compares equal to an instance of this
        // class.
        if (o == null || getClass() != o.getClass())
            return false;
        DeleteContactResponse other = (DeleteContactResponse) o;
        // Includes rawResponse, so equality also depends on how Utils.enhancedDeepEquals compares
        // the HTTP response objects.
        return
                Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
                        Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
                        Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
                        Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
                        Utils.enhancedDeepEquals(this.headers, other.headers);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares.
        return Utils.enhancedHash(
                contentType, statusCode, rawResponse, errorResponse, headers);
    }

    @Override
    public String toString() {
        return Utils.toString(DeleteContactResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }

    public final static class Builder {

        private String contentType;

        /**
         * Left at 0 if statusCode() is never called.
         */
        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        /**
         * Remains null unless errorResponse() is called; the constructor then substitutes
         * undefined.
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
         * Throws IllegalArgumentException when contentType or rawResponse was never set; a headers
         * map left unset goes through Utils.emptyMapIfNull.
         */
        public DeleteContactResponse build() {
            return new DeleteContactResponse(contentType,
                    statusCode, rawResponse,
                    errorResponse, headers);
        }
    }
}
