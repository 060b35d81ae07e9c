/*
 * Holds the outcome of a group-deletion call: content type, status code, the raw HTTP response
 * with a Blob body, response headers and an optional ErrorResponse. Instances come from the two
 * constructors or from the nested Builder, whose build() forwards its fields to the full
 * constructor, so the constructor's null checks apply on both paths. The with* methods change the
 * instance in place and return it. As a result, equals and hashCode, which cover all five fields,
 * can give different results before and after such a call. The error body is held as a
 * JsonNullable, which keeps an absent error apart from one explicitly set to null.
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
public class DeleteGroupResponse implements AsyncResponse {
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
     * Never null after construction: a missing value becomes JsonNullable.undefined(), while the
     * setters wrap their argument with JsonNullable.of. Passing null to a setter therefore yields
     * a present-but-null value, which equals() treats as different from undefined.
     */
    private JsonNullable<ErrorResponse> errorResponse;
    private Map<String, List<String>> headers;



    /**
     * contentType and rawResponse must be non-null or an IllegalArgumentException is thrown.
     * statusCode is taken as given, so a Builder on which statusCode was never called passes 0.
     */
    @JsonCreator
    public DeleteGroupResponse(
            @Nonnull
            String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nullable JsonNullable<ErrorResponse> errorResponse, @Nonnull
                    Map<String, List<String>> headers) {
        // Reassigns the parameter itself, so the null check further down sees the result of
        // Utils.emptyMapIfNull and not the caller's original argument.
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
     * Passes null for the error body, which the full constructor turns into
     * JsonNullable.undefined().
     */
    public DeleteGroupResponse(@Nonnull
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
    public DeleteGroupResponse withContentType(
            @Nonnull
            String contentType) {
        // Utils.checkNotNull rejects null here, keeping the constructor's rule that contentType is
        // never null.
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public DeleteGroupResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public DeleteGroupResponse withRawResponse(
            @Nonnull
            HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Example: withErrorResponse(null) stores JsonNullable.of(null), so
     * errorResponse().isPresent() becomes true even though the wrapped value is null.
     */
    public DeleteGroupResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * HTTP response headers for this operation
     */
    public DeleteGroupResponse withHeaders(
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
        // Compares exact runtime classes, so an instance of a subclass never equals a
        // DeleteGroupResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeleteGroupResponse other = (DeleteGroupResponse) o;
        return
                Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
                        Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
                        Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
                        Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
                        Utils.enhancedDeepEquals(this.headers, other.headers);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so two equal objects always get equal
        // hashes.
        return Utils.enhancedHash(
                contentType, statusCode,
                rawResponse, errorResponse, headers);
    }

    @Override
    public String toString() {
        return Utils.toString(DeleteGroupResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }

    /**
     * Every field starts as null, and statusCode starts at 0. Nothing is validated until build()
     * runs the constructor.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private JsonNullable<ErrorResponse> errorResponse;

        private Map<String, List<String>> headers;

        /**
         * Private, so builder() is the only way to obtain an instance.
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
         * Wraps its argument the same way withErrorResponse does. If this is never called, the
         * field stays null, which the constructor turns into undefined.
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
         * Throws IllegalArgumentException if contentType or rawResponse was never set, because the
         * constructor rejects null for both.
         */
        public DeleteGroupResponse build() {

            return new DeleteGroupResponse(
                    contentType, statusCode, rawResponse, errorResponse, headers);
        }

    }
}
