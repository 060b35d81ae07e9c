/*
 * Holds the outcome of an asynchronous group lookup: the content type, status code and raw HTTP
 * response, plus an optional parsed GroupResponse and an ErrorResponse wrapped in JsonNullable.
 * Instances come from the full constructor, the three-argument constructor or the nested Builder,
 * and all of these end in the full constructor, where the null rules are enforced. The with
 * methods change this same object and return it. As a result, equals, hashCode and toString
 * reflect whatever field values are current when they run.
 */
package pl.pelrador.sdk.models.operations.async;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.net.http.HttpResponse;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.models.components.GroupResponse;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

public class GetGroupByIdResponse implements AsyncResponse {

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
     * Group
     */
    private GroupResponse groupResponse;

    /**
     * Never null after construction. The constructor substitutes JsonNullable.undefined() for
     * null, and withErrorResponse always wraps its argument, so "never set" (undefined) stays
     * distinct from present-but-null.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    @JsonCreator
    public GetGroupByIdResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable GroupResponse groupResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.groupResponse = groupResponse;
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
    }

    /**
     * Shorthand for a response with no parsed body: groupResponse stays null and errorResponse
     * becomes undefined.
     */
    public GetGroupByIdResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse) {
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

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    @Override
    public HttpResponse<Blob> rawResponse() {
        return rawResponse;
    }

    /**
     * Group
     */
    public Optional<GroupResponse> groupResponse() {
        // Wraps the possibly null field on every call, so callers get an empty Optional instead of
        // null when no group was parsed.
        return Optional.ofNullable(groupResponse);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    public static Builder builder() {
        return new Builder();
    }

    public GetGroupByIdResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    public GetGroupByIdResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public GetGroupByIdResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    public GetGroupByIdResponse withGroupResponse(@Nullable GroupResponse groupResponse) {
        this.groupResponse = groupResponse;
        return this;
    }

    public GetGroupByIdResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // JsonNullable.of keeps a null argument as present-but-null, which is a different state
        // from the undefined value the constructor uses. Passing null here therefore still leaves
        // a value unlike that of a response whose error was never set.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares getClass rather than using instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetGroupByIdResponse other = (GetGroupByIdResponse) o;
        return
                Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
                Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
                Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
                Utils.enhancedDeepEquals(this.groupResponse, other.groupResponse) &&
                Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields that equals compares. Because the with methods mutate these
        // fields, the hash of an instance can change after such a call.
        return Utils.enhancedHash(
                contentType, statusCode, rawResponse, groupResponse, errorResponse);
    }

    @Override
    public String toString() {
        return Utils.toString(GetGroupByIdResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "groupResponse", groupResponse,
                "errorResponse", errorResponse);
    }

    /**
     * Collects values before a single build call; missing required fields are only detected when
     * build reaches the constructor.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private GroupResponse groupResponse;

        /**
         * Left null unless errorResponse is called; build passes that null on, and the constructor
         * turns it into undefined.
         */
        private JsonNullable<ErrorResponse> errorResponse;

        private Builder() {
          // force use of static builder() method
        }


        public Builder contentType(@Nonnull String contentType) {
            this.contentType = Utils.checkNotNull(contentType, "contentType");
            return this;
        }


        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }


        public Builder rawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
            this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
            return this;
        }

        /**
         * Group
         */
        public Builder groupResponse(@Nullable GroupResponse groupResponse) {
            this.groupResponse = groupResponse;
            return this;
        }


        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }


        /**
         * Example: builder().statusCode(200).build() with no contentType passes null and fails
         * with IllegalArgumentException. A statusCode that was never set arrives as 0, the int
         * default.
         */
        public GetGroupByIdResponse build() {
            return new GetGroupByIdResponse(
                    contentType, statusCode, rawResponse, groupResponse, errorResponse);
        }
    }
}
