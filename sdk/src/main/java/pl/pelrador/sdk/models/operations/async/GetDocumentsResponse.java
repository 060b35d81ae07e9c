/*
 * Holds the result of an asynchronous get-documents call. Every instance carries a content type, a
 * status code, a raw HttpResponse<Blob> and a map of response headers, and may also hold a parsed
 * DocumentResponse and an ErrorResponse wrapped in JsonNullable. Both the constructors and
 * Builder.build() go through the six-argument constructor, which checks the required values. The
 * with* methods change this instance in place and return it. equals, hashCode and toString each
 * cover the same six fields, so a field change must be made in all three.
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

import pl.pelrador.sdk.models.components.DocumentResponse;
import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

public class GetDocumentsResponse implements AsyncResponse {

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

    private DocumentResponse documentResponse;

    /**
     * Keeps three states apart: undefined when no error was supplied, a present null when null was
     * passed to a setter, and a present ErrorResponse otherwise.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * Headers from the response
     */
    private Map<String, List<String>> headers;

    /**
     * Main constructor and Jackson creator. A null contentType or rawResponse throws
     * IllegalArgumentException. documentResponse may be null, and a null errorResponse wrapper
     * becomes JsonNullable.undefined().
     */
    @JsonCreator
    public GetDocumentsResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<Blob> rawResponse, 
            @Nullable DocumentResponse documentResponse, 
            @Nullable JsonNullable<ErrorResponse> errorResponse, 
            @Nonnull Map<String, List<String>> headers) {
            // Replaces the headers parameter with the result of Utils.emptyMapIfNull before the
            // non-null check further down. Builder.build() reaches this point with null when
            // headers() was never called.
            headers = Utils.emptyMapIfNull(headers);
        this.contentType =
                Optional.ofNullable(contentType)
                        .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                        .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.documentResponse = documentResponse;
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
        this.headers =
                Optional.ofNullable(headers)
                        .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    /**
     * Shortcut that still requires headers; the document stays null and the error stays undefined.
     */
    public GetDocumentsResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<Blob> rawResponse, 
            @Nonnull Map<String, List<String>> headers) {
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

    public Optional<DocumentResponse> documentResponse() {
        // Wraps the nullable field on each read, so a missing document comes back as
        // Optional.empty().
        return Optional.ofNullable(documentResponse);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        // Returns the stored wrapper, which is never null. isPresent() tells an unset error from
        // an explicit null.
        return errorResponse;
    }

    /**
     * Headers from the response
     */
    public Map<String, List<String>> headers() {
        // Returns the stored map as it is held by this instance.
        return headers;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this instance after Utils.checkNotNull; no copy is made.
     */
    public GetDocumentsResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public GetDocumentsResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public GetDocumentsResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    public GetDocumentsResponse withDocumentResponse(@Nullable DocumentResponse documentResponse) {
        this.documentResponse = documentResponse;
        return this;
    }

    /**
     * JsonNullable.of(null) is present, so passing null records an explicit null rather than
     * leaving the error undefined.
     */
    public GetDocumentsResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * Headers from the response
     */
    public GetDocumentsResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        // This path does not pass through Utils.emptyMapIfNull the way the constructor does; the
        // map is only checked with Utils.checkNotNull and then stored.
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class comparison means a subclass instance never counts as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetDocumentsResponse other = (GetDocumentsResponse) o;
        // All six fields, headers included, are compared through Utils.enhancedDeepEquals. This
        // list must match the one in hashCode.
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
        // Hashes the same six fields that equals compares. Because the with* methods mutate them,
        // the hash changes after such calls.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, documentResponse, errorResponse,
            headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(GetDocumentsResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "documentResponse", documentResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    /**
     * Mutable builder whose fields start as null, or 0 for statusCode. build() passes them to the
     * checking constructor, so it throws IllegalArgumentException unless contentType and
     * rawResponse were set. Unset headers reach Utils.emptyMapIfNull, and an unset errorResponse
     * becomes undefined.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private DocumentResponse documentResponse;

        private JsonNullable<ErrorResponse> errorResponse;

        private Map<String, List<String>> headers;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * HTTP response content type for this operation
         */
        public Builder contentType(@Nonnull String contentType) {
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
        public Builder rawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }


        public Builder documentResponse(@Nullable DocumentResponse documentResponse) {
            this.documentResponse = documentResponse;
            return this;
        }

        /**
         * Wraps the value with JsonNullable.of, so null here is stored as an explicit null.
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }


        /**
         * Headers from the response
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            // Checked with Utils.checkNotNull here, even though build() would also accept unset
            // headers through the constructor.
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        public GetDocumentsResponse build() {
            return new GetDocumentsResponse(
                contentType, statusCode, rawResponse, documentResponse, errorResponse,
                headers);
        }

    }
}
