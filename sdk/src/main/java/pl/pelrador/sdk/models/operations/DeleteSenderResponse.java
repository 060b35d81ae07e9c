/*
 * Holds the result of a delete-sender call: content type, status code, the raw HttpResponse, an
 * optional error body and the response headers. Instances come either from the constructors, which
 * reject a null content type or raw response with IllegalArgumentException, or from the static
 * Builder, whose build() forwards its fields to the full constructor. The with* methods change
 * this object in place and return it, so holders of a shared instance see the change.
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

public class DeleteSenderResponse implements Response {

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
     * JsonNullable separates three states: undefined when no error was supplied, present with a
     * null value after withErrorResponse(null), and present with an actual ErrorResponse.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    private Map<String, List<String>> headers;

    /**
     * Null errorResponse is replaced with JsonNullable.undefined(), so the field is never null
     * after construction.
     */
    @JsonCreator
    public DeleteSenderResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {

        // The parameter itself is reassigned here, so the null check further down tests the result
        // of Utils.emptyMapIfNull rather than the caller's original argument.
        headers = Utils.emptyMapIfNull(headers);

        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    /**
     * Convenience form for responses without an error body; it passes null, which the main
     * constructor turns into JsonNullable.undefined().
     */
    public DeleteSenderResponse(
                                                    @Nonnull String contentType,
                                                    int statusCode,
                                                    @Nonnull HttpResponse<InputStream> rawResponse,
                                                    @Nonnull Map<String, List<String>> headers
    ) {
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
     * Never null: the constructor substitutes undefined for null and withErrorResponse always
     * wraps its argument.
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
        
    public Map<String, List<String>> headers() {
        return headers;
    }
        
	
	public static Builder builder() {
		return new Builder();
	}
	

   /**
    * The with* setters validate through Utils.checkNotNull instead of the constructor's
    * Optional-based check, and they return this same instance rather than a copy.
    */
   public DeleteSenderResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public DeleteSenderResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public DeleteSenderResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Even a null argument is wrapped with JsonNullable.of, giving a present-but-null value, which
     * is a different state from the undefined default.
     */
    public DeleteSenderResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

   public DeleteSenderResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }

	   
	/**
	 * Compares all five fields, including the raw HttpResponse. Because the with* methods mutate
	 * these fields, equality and hashCode can change during an object's life, so an instance held
	 * in a hash-based collection should not be modified.
	 */
	@Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeleteSenderResponse other = (DeleteSenderResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) && 
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DeleteSenderResponse.class, 
                "contentType", contentType, 
                "statusCode", statusCode, 
                "rawResponse", rawResponse, 
                "errorResponse", errorResponse, 
                "headers", headers);
    }

	


	/**
	 * The setters only check their arguments; build() does no checks of its own. If statusCode()
	 * was never called the status is 0, and if contentType or rawResponse was never set the
	 * constructor throws IllegalArgumentException.
	 */
	@SuppressWarnings("UnusedReturnValue")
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
         * Left uncalled, the field stays null here and build() turns it into undefined; calling it
         * with null records a present-but-null value instead.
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

		
		public DeleteSenderResponse build() {

            
			return new DeleteSenderResponse(
            		contentType, statusCode, rawResponse, errorResponse, headers
);
        }
	}
}
