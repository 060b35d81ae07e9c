/*
 * Carries the outcome of a status call: the content type, HTTP status code and raw java.net.http
 * response are required, while the parsed list of StatusDetails, the parsed ErrorResponse and the
 * header map are optional. The main constructor validates and normalizes its input, and both the
 * shorter constructor and the nested Builder route through it. The with-methods change an existing
 * instance in place and return it for chaining. Callers read the bodies through Optional or
 * JsonNullable accessors, so an absent body never comes back from them as a bare null.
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
import pl.pelrador.sdk.models.components.StatusDetails;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class GetStatusResponse
        implements
        Response
 {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    /**
     * Kept as a possibly null list; statusDetails() wraps it in a new Optional on each read.
     */
    private List<StatusDetails> statusDetails;

    /**
     * Never null after construction: a missing value becomes JsonNullable.undefined(), and
     * withErrorResponse always stores JsonNullable.of(...).
     */
    private JsonNullable<ErrorResponse> errorResponse;

    private Map<String, List<String>> headers;

    @JsonCreator
    public GetStatusResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable List<StatusDetails> statusDetails,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // The incoming headers are replaced by whatever Utils.emptyMapIfNull returns, so the null
        // check below applies to that result and not to the caller's argument.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.statusDetails = statusDetails;
        // A null wrapper becomes undefined, a state the jackson-nullable type keeps apart from a
        // present value; this is why errorResponse() can be read without a null check.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    /**
     * Used when the response has no parsed body: both body fields are passed as null, so
     * statusDetails() is empty and errorResponse() is undefined.
     */
    public GetStatusResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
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
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * list of statuses
     */
    public Optional<List<StatusDetails>> statusDetails() {
        return Optional.ofNullable(statusDetails);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    /**
     * Response metadata
     */
    public Map<String, List<String>> headers() {
        return headers;
    }

    public static Builder builder() {
        return new Builder();
    }

    public GetStatusResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    public GetStatusResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public GetStatusResponse withRawResponse(
            @Nonnull HttpResponse<InputStream> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    public GetStatusResponse withStatusDetails(
            @Nullable List<StatusDetails> statusDetails) {
        this.statusDetails = statusDetails;
        return this;
    }

    /**
     * Passing null here stores JsonNullable.of(null), a present-but-null value, which differs from
     * the undefined state the constructor gives a missing wrapper.
     */
    public GetStatusResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    public GetStatusResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        this.headers = Utils.checkNotNull(headers, "headers");
        return this;
    }

    /**
     * Compares all six fields, the raw HTTP response object among them, so two instances built
     * from different raw responses are unequal even when their parsed bodies match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetStatusResponse other = (GetStatusResponse) o;
        return
                Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
                Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
                Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
                Utils.enhancedDeepEquals(this.statusDetails, other.statusDetails) &&
                Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
                Utils.enhancedDeepEquals(this.headers, other.headers);
    }

    /**
     * Hashes the same six fields that equals compares, so a with-method that changes a field also
     * changes the hash of an instance already stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                contentType, statusCode, rawResponse, statusDetails, errorResponse, headers);
    }

    @Override
    public String toString() {
        return Utils.toString(GetStatusResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "statusDetails", statusDetails,
                "errorResponse", errorResponse,
                "headers", headers);
    }

    /**
     * Collects values without checking the optional ones and leaves the required-field checks to
     * the main constructor. build() with no contentType or rawResponse throws
     * IllegalArgumentException, an unset statusCode is passed as 0, and an unset errorResponse is
     * passed as null and so becomes undefined.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private List<StatusDetails> statusDetails;

        private JsonNullable<ErrorResponse> errorResponse;

        private Map<String, List<String>> headers;

        private Builder() {
          // force use of static builder() method
        }

        public Builder contentType(@Nonnull String contentType) {
            this.contentType =
                    Utils.checkNotNull(contentType, "contentType");
            return this;
        }


        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }


        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            this.rawResponse =
                    Utils.checkNotNull(rawResponse, "rawResponse");
            return this;
        }


        public Builder statusDetails(@Nullable List<StatusDetails> statusDetails) {
            this.statusDetails = statusDetails;
            return this;
        }


        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }


        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            this.headers =
                    Utils.checkNotNull(headers, "headers");
            return this;
        }

        public GetStatusResponse build() {
            return new GetStatusResponse(
                    contentType, statusCode, rawResponse,
                    statusDetails,
                     errorResponse,
                     headers);
        }
    }



}
