/*
 * Carries the outcome of a sub-account details call: the content type, HTTP status code and raw
 * java.net.http response are required, and the parsed AccountResponse and ErrorResponse are
 * optional. The main constructor checks the required fields and normalizes the error wrapper. The
 * three-argument constructor and the nested Builder route through it, while the with-methods
 * change an existing instance in place and return it. Callers read the account body through an
 * Optional and the error body through a JsonNullable that is never null.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.AccountResponse;
import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class GetSubaccountDetailsResponse implements Response {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    /**
     * May be null; accountResponse() wraps it in a new Optional on each read.
     */
    private AccountResponse accountResponse;

    private JsonNullable<ErrorResponse> errorResponse;

    @JsonCreator
    public GetSubaccountDetailsResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable AccountResponse accountResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
        // contentType and rawResponse are the required fields: a null for either throws
        // IllegalArgumentException naming that field, so no instance is returned.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.accountResponse = accountResponse;
        // A null wrapper becomes JsonNullable.undefined(), which keeps the field itself non-null
        // for errorResponse(), equals and hashCode.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
    }

    /**
     * For replies with no parsed body: accountResponse() is then empty and errorResponse() is
     * undefined.
     */
    public GetSubaccountDetailsResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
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

    @Override
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Details of the sub-account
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

    public GetSubaccountDetailsResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    public GetSubaccountDetailsResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public GetSubaccountDetailsResponse withRawResponse(
            @Nonnull HttpResponse<InputStream> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    public GetSubaccountDetailsResponse withAccountResponse(
            @Nullable AccountResponse accountResponse) {
        this.accountResponse = accountResponse;
        return this;
    }

    /**
     * Always wraps with JsonNullable.of, so withErrorResponse(null) leaves a present-but-null
     * value rather than the undefined state a missing wrapper gets.
     */
    public GetSubaccountDetailsResponse withErrorResponse(
            @Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * Five fields take part, the raw response object among them, so responses with equal bodies
     * but different raw responses are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSubaccountDetailsResponse other = (GetSubaccountDetailsResponse) o;
        return
                Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
                Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
                Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
                Utils.enhancedDeepEquals(this.accountResponse, other.accountResponse) &&
                Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }

    /**
     * Uses the same five fields as equals, so any with-method call changes the hash of an instance
     * already held in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                contentType, statusCode, rawResponse, accountResponse, errorResponse);
    }

    @Override
    public String toString() {
        return Utils.toString(GetSubaccountDetailsResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "accountResponse", accountResponse,
                "errorResponse", errorResponse);
    }

    /**
     * Holds values without checking the optional ones and leaves the required-field checks to the
     * main constructor. A missing contentType or rawResponse throws IllegalArgumentException
     * there, statusCode defaults to 0, and an errorResponse that was never set reaches the
     * constructor as null and becomes undefined.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private AccountResponse accountResponse;

        private JsonNullable<ErrorResponse> errorResponse;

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


        public Builder accountResponse(@Nullable AccountResponse accountResponse) {
            this.accountResponse = accountResponse;
            return this;
        }


        /**
         * Unlike the outer object's field, this one stays null until the method is called, which
         * is what lets build() produce undefined rather than a present null.
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }

        public GetSubaccountDetailsResponse build() {
            return new GetSubaccountDetailsResponse(
                    contentType, statusCode, rawResponse,
                    accountResponse,
                     errorResponse);
        }
    }



}
