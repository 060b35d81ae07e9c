/*
 * Holds the outcome of one documents call: the content type, the HTTP status, and the raw HTTP
 * response with a stream body. It also holds an optional parsed DocumentResponse or ErrorResponse,
 * and a header map from each name to its list of values. The main constructor, which Jackson may
 * also use, validates the required fields, and both the four-argument constructor and the nested
 * Builder end in it. The with methods overwrite fields on the same instance and return it, and
 * equals, hashCode and toString all cover the same six fields through Utils.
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

import pl.pelrador.sdk.models.components.DocumentResponse;
import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class GetDocumentsResponse implements Response {
    
    /**
     * The fields are mutable because the with methods replace them in place.
     */
    private  String contentType;

    private  int statusCode;

    private  HttpResponse<InputStream> rawResponse;

    /**
     * May be null; documentResponse() exposes it as an Optional.
     */
    private  DocumentResponse documentResponse;

    /**
     * Holds undefined, a present value or present null; the constructor maps a missing wrapper to
     * undefined, while withErrorResponse(null) stores present null.
     */
    private  JsonNullable<ErrorResponse> errorResponse;

    /**
     * A list per name lets one header carry several values.
     */
    private  Map<String, List<String>> headers;

    @JsonCreator
    public GetDocumentsResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable DocumentResponse documentResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // The headers parameter passes through Utils.emptyMapIfNull before any other step, so the
        // null check further down tests the value returned there rather than the caller's
        // argument.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // Stored without any range check.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.documentResponse = documentResponse;
        // A null wrapper becomes JsonNullable.undefined(), so this field never holds a null
        // reference.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    public GetDocumentsResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Both bodies start absent, so documentResponse() is empty and errorResponse() is
        // undefined, and headers still go through the same emptyMapIfNull step.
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

    public Optional<DocumentResponse> documentResponse() {
        return Optional.ofNullable(documentResponse);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    /**
     * Returns the stored map reference itself, not a copy.
     */
    public Map<String, List<String>> headers() {
        return headers;
    }

    public static Builder builder() {
        return new Builder();
    }

    public GetDocumentsResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public GetDocumentsResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public GetDocumentsResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    public GetDocumentsResponse withDocumentResponse(@Nullable DocumentResponse documentResponse) {
        this.documentResponse = documentResponse;
        return this;
    }

    
    /**
     * Calling this with null gives present-null, which differs from undefined for JsonNullable,
     * and it cannot reset the field to undefined.
     */
    public GetDocumentsResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    
    /**
     * The constructor first routes its argument through emptyMapIfNull, but this method rejects
     * null outright via Utils.checkNotNull.
     */
    public GetDocumentsResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetDocumentsResponse other = (GetDocumentsResponse) o;
        // All six fields are compared only after the exact-class check above, so an instance of a
        // subclass is never equal to this class.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.documentResponse, other.documentResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, documentResponse,
            errorResponse, headers);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(GetDocumentsResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "documentResponse", documentResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    
    /**
     * Unset fields stay null and statusCode stays 0, so build() throws IllegalArgumentException
     * for a missing contentType or rawResponse, while a missing header map is handed to
     * emptyMapIfNull.
     */
    public final static class Builder {
         
        
        private String contentType;
        
        private int statusCode;
        
        private HttpResponse<InputStream> rawResponse;
        
        private DocumentResponse documentResponse;
        
        /**
         * Stays null until errorResponse(...) is called, and the constructor turns that null into
         * undefined.
         */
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
                
        
        public Builder documentResponse(@Nullable DocumentResponse documentResponse) {
            this.documentResponse = documentResponse;
            return this;
        }
                
        
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
                
        
        /**
         * Rejects null here; if this is never called, the field stays null and build() passes it
         * through emptyMapIfNull.
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
                
        /**
         * Creates a new response from the builder's current values each time it is called.
         */
        public GetDocumentsResponse build() {
            return new GetDocumentsResponse(
                contentType, statusCode, rawResponse, documentResponse,
                errorResponse, headers);
        }
        
    }
    
}
