/*
 * Represents a completed asynchronous add-contact call: besides content type, status code, a raw
 * HttpResponse with a Blob body and headers, it may carry a parsed ContactResponse on success and
 * a JSON ErrorResponse on failure. The two bodies are held differently: contactResponse is a plain
 * nullable field exposed as an Optional, while errorResponse is always a JsonNullable that tells
 * undefined apart from explicit null. Builder.build() and the four-argument constructor both
 * funnel into the six-argument constructor, which checks the required fields. The with* methods
 * mutate and return this same object.
 */
package pl.pelrador.sdk.models.operations.async;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

/**
 * AddContactResponse - async response of the add contact operation
 */
public class AddContactResponse implements AsyncResponse {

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
     * Parsed contact body, if any
     */
    private ContactResponse contactResponse;
    /**
     * Available only when the platform responds with an error in JSON format
     */
    private JsonNullable<ErrorResponse> errorResponse;
    /**
     * Response headers
     */
    private Map<String, List<String>> headers;

    /**
     * Only contactResponse and errorResponse may be null; a null contentType, rawResponse or
     * headers throws IllegalArgumentException. contactResponse is stored as given with no default,
     * while a null errorResponse is replaced.
     */
    @JsonCreator
    public AddContactResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nullable ContactResponse contactResponse, @Nullable JsonNullable<ErrorResponse> errorResponse, 
            @Nonnull Map<String, List<String>> headers) {
        // Reassigns the parameter with the result of Utils.emptyMapIfNull, so the null check on
        // headers below runs on that returned value.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // Kept as a raw null when absent; contactResponse() builds the Optional on each call
        // instead of storing one here.
        this.contactResponse = contactResponse;
        // A null errorResponse becomes JsonNullable.undefined(), the absent state, leaving the
        // field non-null for later readers.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * Forwards null for both bodies, which gives an empty contactResponse() and an undefined
     * errorResponse().
     */
    public AddContactResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nonnull Map<String, List<String>> headers) {
        this(contentType, statusCode, rawResponse, null, null, headers);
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
     * Parsed contact body, if any
     */
    public Optional<ContactResponse> contactResponse() {
        // Returns Optional.empty() when no body was set or it was cleared with
        // withContactResponse(null), and otherwise a new Optional wrapping the stored object.
        return Optional.ofNullable(contactResponse);
    }
    
    /**
     * Available only when the platform responds with an error in JSON format
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    /**
     * Response headers
     */
    public Map<String, List<String>> headers() {
        return headers;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    public AddContactResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    
    public AddContactResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    
    public AddContactResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    /**
     * Passing null clears the body so contactResponse() turns empty; by contrast
     * withErrorResponse(null) leaves a present JsonNullable holding null.
     */
    public AddContactResponse withContactResponse(@Nullable ContactResponse contactResponse) {
        this.contactResponse = contactResponse;
        return this;
    }
    
    /**
     * Always wraps with JsonNullable.of, so the field stays non-null even for a null argument.
     */
    public AddContactResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    
    public AddContactResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddContactResponse other = (AddContactResponse) o;
        // All six fields must match; contactResponse is compared as the raw nullable field, not
        // through its Optional getter.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.contactResponse, other.contactResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, in a fixed order, so equal responses
        // hash alike.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, contactResponse, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AddContactResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "contactResponse", contactResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private String contentType;
        
        private int statusCode;
        
        private HttpResponse<Blob> rawResponse;
        
        /**
         * Null unless contactResponse(...) is called, and build() passes null through, which the
         * constructor accepts.
         */
        private ContactResponse contactResponse;
        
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
        
        public Builder rawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }        
        
        public Builder contactResponse(@Nullable ContactResponse contactResponse) {
            this.contactResponse = contactResponse;
            return this;
        }
        
        
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
         
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        public AddContactResponse build() {
            // Forwards every collected field unchanged; an unset contentType or rawResponse makes
            // the constructor throw, and contentType is checked first among those two, so a
            // builder missing both reports contentType.
            return new AddContactResponse(contentType, statusCode, rawResponse, contactResponse, errorResponse, headers);
        }

        
    }

}
