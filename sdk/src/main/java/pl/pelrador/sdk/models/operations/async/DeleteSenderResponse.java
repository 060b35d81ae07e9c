/*
 * Carries the result of a sender-deletion call: content type, status code, the raw HTTP response
 * with a Blob body, response headers and an optional ErrorResponse. It is created through either
 * constructor or through the nested Builder. build() hands every field to the full constructor,
 * which applies the same null rules on both paths. The with* methods mutate the object and return
 * it, so an instance used as a map key can change its hashCode. The error body uses JsonNullable,
 * so "no error given" and "error explicitly null" stay distinct.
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

/**
 * Response type for CF-Operations
 */
public class DeleteSenderResponse implements AsyncResponse {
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
     * Always set after construction: null input becomes JsonNullable.undefined(). Setter input is
     * wrapped with JsonNullable.of, so a null passed to a setter counts as present and does not
     * equal undefined.
     */
    private JsonNullable<ErrorResponse> errorResponse;
    private Map<String, List<String>> headers;



    /**
     * IllegalArgumentException is raised for a null contentType or rawResponse. statusCode has no
     * range check, so any int, including 0 from an unset Builder, is kept.
     */
    @JsonCreator
    public DeleteSenderResponse(
            @Nonnull
            String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nullable JsonNullable<ErrorResponse> errorResponse, @Nonnull
                    Map<String, List<String>> headers) {
        // The parameter is replaced before the check below, so that check tests the value returned
        // by Utils.emptyMapIfNull and not the argument as passed.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType =
                Optional.ofNullable(contentType)
                        .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode =
                statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                        .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.errorResponse =
                Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers =
                Optional.ofNullable(headers)
                        .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    /**
     * Delegates with a null error body, giving errorResponse() the undefined state.
     */
    public DeleteSenderResponse(@Nonnull
                             String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nonnull
                                     Map<String, List<String>> headers) {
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

    /**
     * HTTP response headers for this operation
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
    public DeleteSenderResponse withContentType(
            @Nonnull
            String contentType) {
        // Same non-null rule as the constructor, enforced through Utils.checkNotNull.
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public DeleteSenderResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public DeleteSenderResponse withRawResponse(
            @Nonnull
            HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Example: calling withErrorResponse(null) on an object whose error was undefined makes it
     * unequal to an otherwise identical copy that was never given an error.
     */
    public DeleteSenderResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * HTTP response headers for this operation
     */
    public DeleteSenderResponse withHeaders(
            @Nonnull
            Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the same runtime class, so objects of a subclass are never equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeleteSenderResponse other = (DeleteSenderResponse) o;
        return
                Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
                        Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
                        Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
                        Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
                        Utils.enhancedDeepEquals(this.headers, other.headers);
    }

    @Override
    public int hashCode() {
        // Built from exactly the fields used in equals, so the equals and hashCode contract holds.
        return Utils.enhancedHash(
                contentType, statusCode,
                rawResponse, errorResponse, headers);
    }

    @Override
    public String toString() {
        return Utils.toString(DeleteSenderResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }

    /**
     * Holds plain values with no checks of its own beyond the setters' null checks. Validation of
     * unset fields happens only in build().
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private JsonNullable<ErrorResponse> errorResponse;

        private Map<String, List<String>> headers;

        /**
         * Private constructor, reachable only through builder().
         */
        private Builder() {
        }

        /**
         * HTTP response content type for this operation
         */
        public Builder contentType(
                @Nonnull
                String contentType) {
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
        public Builder rawResponse(
                @Nonnull
                HttpResponse<Blob> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }

        /**
         * Leaving this unset keeps the field null, which becomes undefined in the constructor.
         * Setting it to null gives JsonNullable.of(null) instead.
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }

        /**
         * HTTP response headers for this operation
         */
        public Builder headers(
                @Nonnull
                Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }


        /**
         * Fails with IllegalArgumentException unless contentType and rawResponse were both
         * supplied.
         */
        public DeleteSenderResponse build() {

            return new DeleteSenderResponse(
                    contentType, statusCode, rawResponse, errorResponse, headers);
        }

    }
}
