/*
 * Holds the result of an account-details call: content type, status code, the raw HttpResponse, an
 * optional AccountResponse body and an optional ErrorResponse. Instances come either from the
 * constructors, which throw IllegalArgumentException on a null content type or raw response, or
 * from the static Builder, whose build() forwards its fields to the full constructor. The with*
 * methods modify this object in place and return it rather than producing a copy.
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

public class GetAccountDetailsResponse implements Response {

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
     * May be null. It is stored exactly as given, and only its getter wraps it in an Optional.
     */
    private AccountResponse accountResponse;

    /**
     * JsonNullable separates no error supplied (undefined), an error explicitly set to null
     * (present with a null value) and a real ErrorResponse.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * A null contentType or rawResponse raises IllegalArgumentException. accountResponse is kept
     * as passed, and a null errorResponse becomes JsonNullable.undefined().
     */
    @JsonCreator
    public GetAccountDetailsResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable AccountResponse accountResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {

        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.accountResponse = accountResponse;
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
    }

    /**
     * Body-less form: it passes null for both bodies, so accountResponse() returns
     * Optional.empty() and errorResponse() returns undefined.
     */
    public GetAccountDetailsResponse(
                                                    @Nonnull String contentType,
                                                    int statusCode,
                                                    @Nonnull HttpResponse<InputStream> rawResponse
    ) {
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
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }
        
    /**
     * A new Optional is created on every call, so callers test isPresent() instead of comparing
     * the body with null.
     */
    public Optional<AccountResponse> accountResponse() {
        return Optional.ofNullable(accountResponse);
    }
        
    /**
     * Never null after construction, because the constructor replaces null with undefined and
     * withErrorResponse always wraps its argument.
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
        
	
	public static Builder builder() {
		return new Builder();
	}
	

   /**
    * Each with* method checks its argument through Utils.checkNotNull where the parameter is
    * non-null, then overwrites the field on this same instance.
    */
   public GetAccountDetailsResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public GetAccountDetailsResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public GetAccountDetailsResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Null is accepted, and it clears any account body stored earlier.
     */
    public GetAccountDetailsResponse withAccountResponse(@Nullable AccountResponse accountResponse) {
        this.accountResponse = accountResponse;
        return this;
    }

    /**
     * JsonNullable.of(null) gives present-but-null, which is not the same state as the undefined
     * default set by the constructor.
     */
    public GetAccountDetailsResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

	   
	/**
	 * Compares all five fields. Because the with* methods mutate them, both equality and hashCode
	 * can change after construction, so instances kept in hash-based collections should not be
	 * modified.
	 */
	@Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAccountDetailsResponse other = (GetAccountDetailsResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.accountResponse, other.accountResponse) && 
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, accountResponse, errorResponse);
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
	 * The setters only check non-null arguments, and build() does no checks of its own. An unset
	 * statusCode stays 0, and an unset contentType or rawResponse makes the constructor throw
	 * IllegalArgumentException.
	 */
	@SuppressWarnings("UnusedReturnValue")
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
            
        public Builder accountResponse(@Nullable AccountResponse accountResponse) {
            this.accountResponse = accountResponse;
            return this;
        }
            
        
        /**
         * If this is never called the field stays null and build() yields undefined; calling it
         * with null records present-but-null instead.
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        

		
		public GetAccountDetailsResponse build() {

            
			return new GetAccountDetailsResponse(
            		contentType, statusCode, rawResponse, accountResponse, errorResponse
);
        }
	}
}
