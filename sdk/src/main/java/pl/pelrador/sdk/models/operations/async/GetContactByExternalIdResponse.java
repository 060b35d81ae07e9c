/*
 * Holds the result of an asynchronous get-contact-by-external-id call. Every instance carries a
 * content type, a status code and a raw HttpResponse<Blob>, and may also hold a parsed
 * ContactResponse and an ErrorResponse wrapped in JsonNullable. Instances come either from the
 * constructors or from Builder, whose build() calls the same checking constructor, so a missing
 * content type or raw response fails at construction time. The with* methods change this instance
 * in place and return it for chaining. equals, hashCode and toString all cover the same five
 * fields, so a new field must be added to all three.
 */
package pl.pelrador.sdk.models.operations.async;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.net.http.HttpResponse;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

public class GetContactByExternalIdResponse implements AsyncResponse {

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
     * Contact information
     */
    private ContactResponse contactResponse;

    /**
     * Keeps three states apart: JsonNullable.undefined() when no error was supplied, a present
     * null when null was passed to withErrorResponse or the builder, and a present ErrorResponse
     * otherwise.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * Main constructor, also used as the Jackson creator. A null contentType or rawResponse throws
     * IllegalArgumentException, while contactResponse may stay null. A null errorResponse wrapper
     * is replaced by JsonNullable.undefined(), so errorResponse() never returns null.
     */
    @JsonCreator
    public GetContactByExternalIdResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<Blob> rawResponse, 
            @Nullable ContactResponse contactResponse, 
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
        this.contentType =
                Optional.ofNullable(contentType)
                        .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                        .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.contactResponse = contactResponse;
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
    }

    /**
     * Shortcut for a response with no parsed body: the contact is left null and the error is left
     * undefined.
     */
    public GetContactByExternalIdResponse(
            @Nonnull String contentType, 
            int statusCode, 
            @Nonnull HttpResponse<Blob> rawResponse) {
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
     * Contact information
     */
    public Optional<ContactResponse> contactResponse() {
        // Wraps the nullable field on each read, so callers get Optional.empty() instead of null
        // when no contact was set.
        return Optional.ofNullable(contactResponse);
    }

    /**
     * Returns the stored wrapper, which is never null. Use isPresent() to tell an unset error from
     * one explicitly set to null.
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it; no copy is made. The value goes through
     * Utils.checkNotNull first, while withStatusCode below accepts any int.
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

    public GetContactByExternalIdResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Contact information
     */
    public GetContactByExternalIdResponse withContactResponse(@Nullable ContactResponse contactResponse) {
        this.contactResponse = contactResponse;
        return this;
    }

    /**
     * JsonNullable.of(null) is present with a null value, so passing null here makes isPresent()
     * true, which differs from never setting the error.
     */
    public GetContactByExternalIdResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Because the getClass() comparison is used, an instance never equals a subclass instance,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetContactByExternalIdResponse other = (GetContactByExternalIdResponse) o;
        // All five fields are compared through Utils.enhancedDeepEquals, the raw response
        // included, and hashCode must hash the same set.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.contactResponse, other.contactResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares. The with* methods mutate these fields, so
        // an instance's hash changes after such a call.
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
     * Mutable builder whose fields start unset (null, or 0 for statusCode). build() passes them
     * straight to the checking constructor, so it throws IllegalArgumentException unless
     * contentType and rawResponse were set. An errorResponse left untouched is null here and
     * becomes undefined in the constructor.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private ContactResponse contactResponse;

        private JsonNullable<ErrorResponse> errorResponse;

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


        /**
         * Contact information
         */
        public Builder contactResponse(@Nullable ContactResponse contactResponse) {
            this.contactResponse = contactResponse;
            return this;
        }

        /**
         * Wraps the value with JsonNullable.of, as withErrorResponse does, so passing null records
         * an explicit null rather than undefined.
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        public GetContactByExternalIdResponse build() {
            return new GetContactByExternalIdResponse(
                contentType, statusCode, rawResponse, contactResponse, errorResponse);
        }

    }
}
