/*
 * Carries the result of an account-details call: content type, status code, the raw HTTP response
 * with a Blob body, and at most two parsed bodies, an AccountResponse and an ErrorResponse. It has
 * no headers field. The parsed account body is a plain nullable reference exposed through
 * Optional, while the error body is a JsonNullable. Construction goes through either constructor
 * or the nested Builder, whose build() forwards to the full constructor. The with* methods mutate
 * the same instance.
 */
package pl.pelrador.sdk.models.operations.async;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.net.http.HttpResponse;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.AccountResponse;
import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

/**
 * Response type for CF-Operations
 */
public class GetAccountDetailsResponse implements AsyncResponse {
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
     * May stay null; accountResponse() wraps it with Optional.ofNullable, so an unset body reads
     * as Optional.empty().
     */
    private AccountResponse accountResponse;
    private JsonNullable<ErrorResponse> errorResponse;



    /**
     * Rejects a null contentType or rawResponse with IllegalArgumentException. accountResponse is
     * stored even when null, and a null errorResponse becomes JsonNullable.undefined().
     */
    @JsonCreator
    public GetAccountDetailsResponse(
            @Nonnull
            String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nullable AccountResponse accountResponse, @Nullable JsonNullable<ErrorResponse> errorResponse) {
        this.contentType =
                Optional.ofNullable(contentType)
                        .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode =
                statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                        .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.accountResponse =
                accountResponse;
        this.errorResponse =
                Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
    }

    /**
     * Passing null for both bodies gives an empty Optional from accountResponse() and an undefined
     * errorResponse().
     */
    public GetAccountDetailsResponse(@Nonnull
                             String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse) {
        this(contentType, statusCode, rawResponse, null, null);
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
     * Wraps on each call, so two calls return separate Optional objects over the same value.
     */
    public Optional<AccountResponse> accountResponse() {
        return Optional.ofNullable(accountResponse);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    public GetAccountDetailsResponse withContentType(
            @Nonnull
            String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public GetAccountDetailsResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public GetAccountDetailsResponse withRawResponse(
            @Nonnull
            HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Has no null check, so passing null clears a previously set body and accountResponse()
     * returns empty again.
     */
    public GetAccountDetailsResponse withAccountResponse(@Nullable AccountResponse accountResponse) {
        this.accountResponse = accountResponse;
        return this;
    }

    /**
     * Example: withErrorResponse(null) stores JsonNullable.of(null), which is present but holds
     * null, unlike the undefined value given by the constructors.
     */
    public GetAccountDetailsResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact runtime class, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAccountDetailsResponse other = (GetAccountDetailsResponse) o;
        // Compares the account and error bodies along with the three HTTP fields. Two responses
        // with the same status but different bodies are therefore unequal.
        return
                Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
                        Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
                        Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
                        Utils.enhancedDeepEquals(this.accountResponse, other.accountResponse) &&
                        Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, keeping the hashes of equal objects identical.
        return Utils.enhancedHash(
                contentType, statusCode,
                rawResponse, accountResponse, errorResponse);
    }

    @Override
    public String toString() {
        return Utils.toString(GetAccountDetailsResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "accountResponse", accountResponse,
                "errorResponse", errorResponse);
    }

    /**
     * Fields start as null, and statusCode starts at 0. Required fields are checked only when
     * build() calls the constructor.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private AccountResponse accountResponse;

        private JsonNullable<ErrorResponse> errorResponse;

        /**
         * Private, so instances come only from builder().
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
         * Stores null as is, which the constructor keeps, making accountResponse() empty.
         */
        public Builder accountResponse(@Nullable AccountResponse accountResponse) {
            this.accountResponse = accountResponse;
            return this;
        }

        /**
         * Null is wrapped as JsonNullable.of(null), not undefined; never calling this leaves the
         * field null, which the constructor turns into undefined.
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }

        /**
         * Throws IllegalArgumentException if contentType or rawResponse is missing.
         */
        public GetAccountDetailsResponse build() {

            return new GetAccountDetailsResponse(
                    contentType, statusCode, rawResponse, accountResponse, errorResponse);
        }

    }
}
