/*
 * Holds the outcome of one delete-by-external-id HTTP call: the content type, the status code, the
 * raw java.net.http response, the headers and an optional ErrorResponse body. Instances come from
 * the five-argument constructor, either directly or through Builder.build(), or from the
 * four-argument constructor, which leaves the error body undefined. The constructor rejects a null
 * content type or a null raw response with IllegalArgumentException, and it turns a null error
 * holder into JsonNullable.undefined(). The with methods change this same object in place and
 * return it, so everyone holding a reference sees the change. equals, hashCode and toString all
 * cover the same five fields.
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

public class DeleteContactByExternalIdResponse implements Response {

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
     * The error body is a JsonNullable, so it has three states: undefined (never supplied, the
     * constructor default), present with a null value (after withErrorResponse(null)), and present
     * with an ErrorResponse.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * HTTP response headers for this operation
     */
    private Map<String, List<String>> headers;

    /**
     * Jackson may use this constructor when it builds the object from JSON, so the null handling
     * below applies to deserialized values as well as to Builder.build().
     */
    @JsonCreator
    public DeleteContactByExternalIdResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // The headers argument goes through Utils.emptyMapIfNull before the null check further
        // down, so that check only sees what this call returns.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType =
                Optional.ofNullable(contentType)
                        .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // The status code is stored as given, with no range check; a Builder whose statusCode was
        // never set passes 0 here.
        this.statusCode =
                statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                        .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // A null holder becomes JsonNullable.undefined(). A Builder on which errorResponse was
        // never called passes null here, so it ends in this undefined state.
        this.errorResponse =
                Optional.ofNullable(errorResponse)
                        .orElse(JsonNullable.undefined());
        this.headers =
                Optional.ofNullable(headers)
                        .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    public DeleteContactByExternalIdResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Passes null for the error holder, which the main constructor turns into undefined.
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
     * Returns the holder itself, which the constructor never leaves null, so callers test for
     * presence on the holder rather than comparing it with null.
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
     * Changes this instance rather than making a copy; the argument goes through
     * Utils.checkNotNull before it is assigned.
     */
    public DeleteContactByExternalIdResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public DeleteContactByExternalIdResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public DeleteContactByExternalIdResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Wraps even a null argument with JsonNullable.of, which gives a present-but-null value,
     * unlike the undefined state the constructor sets when no error body is given.
     */
    public DeleteContactByExternalIdResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    public DeleteContactByExternalIdResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }


    /**
     * Two responses are equal only when they have exactly the same class and all five fields match
     * under Utils.enhancedDeepEquals, including the raw response object.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeleteContactByExternalIdResponse other = (DeleteContactByExternalIdResponse) o;
        return
                Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
                        Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
                        Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
                        Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
                        Utils.enhancedDeepEquals(this.headers, other.headers);
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                contentType, statusCode, rawResponse,
                errorResponse, headers);
    }

    @Override
    public String toString() {
        return Utils.toString(DeleteContactByExternalIdResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }

    /**
     * Collects values one field at a time and checks nothing for completeness until build(); the
     * constructor then throws IllegalArgumentException if contentType or rawResponse was never
     * set.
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
         * Uses the same JsonNullable.of wrapping as withErrorResponse, so calling this with null
         * is not the same as never calling it.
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
         * Example: builder().contentType("application/json").rawResponse(r).build() gives
         * statusCode 0, an undefined error body, and whatever Utils.emptyMapIfNull returns for
         * null headers.
         */
        public DeleteContactByExternalIdResponse build() {

            return new DeleteContactByExternalIdResponse(
                    contentType, statusCode, rawResponse,
                    errorResponse, headers);
        }

    }
}
