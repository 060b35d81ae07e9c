/*
 * Holds the result of a contact lookup by external ID: content type, status code, the raw
 * HttpResponse, an optional ContactResponse body and an optional ErrorResponse. Instances come
 * either from the constructors, which throw IllegalArgumentException on a null content type or raw
 * response, or from the static Builder, whose build() forwards its fields to the full constructor.
 * The with* methods change this object in place and return it, so holders of a shared instance see
 * the change.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class GetContactByExternalIdResponse implements Response {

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
    private ContactResponse contactResponse;

    /**
     * JsonNullable separates no error supplied (undefined), an error explicitly set to null
     * (present with a null value) and a real ErrorResponse.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * A null contentType or rawResponse raises IllegalArgumentException. contactResponse is kept
     * as passed, and a null errorResponse becomes JsonNullable.undefined().
     */
    @JsonCreator
    public GetContactByExternalIdResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable ContactResponse contactResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {

        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.contactResponse = contactResponse;
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
    }

    /**
     * Body-less form: it passes null for both bodies, so contactResponse() returns
     * Optional.empty() and errorResponse() returns undefined.
     */
    public GetContactByExternalIdResponse(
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
     * with null.
     */
    public Optional<ContactResponse> contactResponse() {
        return Optional.ofNullable(contactResponse);
    }
        
    /**
     * Never null after construction, because the constructor substitutes undefined and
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
   public GetContactByExternalIdResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public GetContactByExternalIdResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public GetContactByExternalIdResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Null is accepted, and it clears any contact body stored earlier.
     */
    public GetContactByExternalIdResponse withContactResponse(@Nullable ContactResponse contactResponse) {
        this.contactResponse = contactResponse;
        return this;
    }

    /**
     * JsonNullable.of(null) gives present-but-null, which is a different state from the undefined
     * default.
     */
    public GetContactByExternalIdResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

	   
	/**
	 * Compares all five fields, including the raw HttpResponse. Because the with* methods mutate
	 * them, equality and hashCode can change after construction, so instances kept in hash-based
	 * collections should not be modified.
	 */
	@Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetContactByExternalIdResponse other = (GetContactByExternalIdResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.contactResponse, other.contactResponse) && 
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, contactResponse, errorResponse);
    }
    
    @Override
    public String toString() {
        return Utils.toString(GetContactByExternalIdResponse.class, 
                "contentType", contentType, 
                "statusCode", statusCode, 
                "rawResponse", rawResponse, 
                "contactResponse", contactResponse, 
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
        private ContactResponse contactResponse;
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
            
        public Builder contactResponse(@Nullable ContactResponse contactResponse) {
            this.contactResponse = contactResponse;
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
        

		
		public GetContactByExternalIdResponse build() {

            
			return new GetContactByExternalIdResponse(
            		contentType, statusCode, rawResponse, contactResponse, errorResponse
);
        }
	}
}
