/*
 * Holds the result of an asynchronous subaccount lookup: the content type, status code and raw
 * HTTP response, an optional parsed AccountResponse, and an ErrorResponse wrapped in JsonNullable.
 * The full constructor enforces the null rules, and both the three-argument constructor and
 * Builder.build delegate to it. The with methods mutate this instance and return it, so equality,
 * hashing and the string form always follow the current field values.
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

public class GetSubaccountDetailsResponse implements AsyncResponse {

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
     * Successfully retrieved
     */
    private AccountResponse accountResponse;

    /**
     * Never null once constructed. The constructor turns null into JsonNullable.undefined(), and
     * withErrorResponse always stores a JsonNullable.of wrapper.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    @JsonCreator
    public GetSubaccountDetailsResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable AccountResponse accountResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.accountResponse = accountResponse;
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
    }

    /**
     * Builds a response with no parsed body: accountResponse stays null and errorResponse becomes
     * undefined.
     */
    public GetSubaccountDetailsResponse(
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
     * Successfully retrieved
     */
    public Optional<AccountResponse> accountResponse() {
        // Returns an empty Optional instead of null when no account was parsed.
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

    public GetSubaccountDetailsResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    public GetSubaccountDetailsResponse withAccountResponse(@Nullable AccountResponse accountResponse) {
        this.accountResponse = accountResponse;
        return this;
    }

    /**
     * A null argument is stored as present-but-null, not as undefined, so it stays distinguishable
     * from a response where no error was ever set.
     */
    public GetSubaccountDetailsResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is required, so a subclass instance never compares equal.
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
    
    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so mutating any of them through a with method can
        // change this instance's hash.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, accountResponse,
            errorResponse);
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
     * Gathers values for one response; required fields are checked only when build invokes the
     * constructor.
     */
    public final static class Builder {
 
        private String contentType;
        
        private int statusCode;
        
        private HttpResponse<Blob> rawResponse;
        
        private AccountResponse accountResponse;
        
        /**
         * Remains null unless errorResponse is called, in which case the constructor replaces it
         * with undefined.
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
         * Successfully retrieved
         */
        public Builder accountResponse(@Nullable AccountResponse accountResponse) {
            this.accountResponse = accountResponse;
            return this;
        }


        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        /**
         * Example: builder().rawResponse(r).build() without contentType reaches the constructor
         * with a null contentType and throws IllegalArgumentException. statusCode would otherwise
         * default to 0.
         */
        public GetSubaccountDetailsResponse build() {
            return new GetSubaccountDetailsResponse(
                contentType, statusCode, rawResponse, accountResponse, 
                errorResponse);
        }
    }
}
