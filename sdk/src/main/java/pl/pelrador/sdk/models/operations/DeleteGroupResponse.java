/*
 * Holds the result of one delete-group HTTP call: the content type, the status code, the raw
 * java.net.http response, the headers and an optional ErrorResponse body. Objects come from the
 * five-argument constructor, either directly or through Builder.build(), or from the four-argument
 * constructor, which omits the error body. The constructor throws IllegalArgumentException when
 * the content type or the raw response is null, and it stores JsonNullable.undefined() for a null
 * error holder. The with methods change the same object and return it, so the change is visible
 * through every reference. equals, hashCode and toString all cover the five fields.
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
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class DeleteGroupResponse implements Response {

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
     * JsonNullable keeps three cases apart: undefined when no error body was given, present but
     * null after withErrorResponse(null), and present with an ErrorResponse.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * HTTP response headers for this operation
     */
    private Map<String, List<String>> headers;

    /**
     * Jackson may call this constructor during deserialization, so JSON input gets the same checks
     * and defaults as Builder.build().
     */
    @JsonCreator
    public DeleteGroupResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // The parameter is reassigned from Utils.emptyMapIfNull before the headers null check
        // below, so that check sees this call's result.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType =
                Optional.ofNullable(contentType)
                        .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // No range is enforced; a Builder whose statusCode was never set supplies 0.
        this.statusCode =
                statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                        .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // A null holder, such as the one from a Builder on which errorResponse was never called,
        // becomes JsonNullable.undefined().
        this.errorResponse =
                Optional.ofNullable(errorResponse)
                        .orElse(JsonNullable.undefined());
        this.headers =
                Optional.ofNullable(headers)
                        .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    public DeleteGroupResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Forwards null as the error holder, which the main constructor makes undefined.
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
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Returns the holder, which is never null after construction; presence is tested on the holder
     * rather than by comparing it with null.
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    /**
     * Map<String, List<String>> of HTTP response headers for this operation
     */
    public Map<String, List<String>> headers() {
        return headers;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance instead of copying it; the new value is passed to Utils.checkNotNull
     * before it is assigned.
     */
    public DeleteGroupResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public DeleteGroupResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public DeleteGroupResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Even null is wrapped with JsonNullable.of, which gives a present-but-null value rather than
     * the undefined state used when no error body is supplied.
     */
    public DeleteGroupResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    public DeleteGroupResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }


    /**
     * Equality needs exactly the same class and all five fields equal under
     * Utils.enhancedDeepEquals, the raw response object included.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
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

    /**
     * Uses the same five fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                contentType, statusCode, rawResponse,
                errorResponse, headers);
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
     * Nothing is checked for completeness until build(); the constructor then throws
     * IllegalArgumentException if contentType or rawResponse was never set.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private JsonNullable<ErrorResponse> errorResponse;

        private Map<String, List<String>> headers;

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


        /**
         * Wraps with JsonNullable.of like withErrorResponse, so passing null here is not the same
         * as never calling it.
         */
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
         * Example: with only contentType and rawResponse set, the result has statusCode 0, an
         * undefined error body, and headers from Utils.emptyMapIfNull(null).
         */
        public DeleteGroupResponse build() {

            return new DeleteGroupResponse(
                    contentType, statusCode, rawResponse,
                    errorResponse, headers);
        }

    }
}
