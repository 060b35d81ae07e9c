/*
 * Holds the result of an asynchronous get-contact-by-id call. Every instance carries a content
 * type, a status code and a raw HttpResponse<Blob>, and may also hold a parsed ContactResponse and
 * an ErrorResponse wrapped in JsonNullable. Both the constructors and Builder.build() go through
 * one checking constructor, so a missing content type or raw response is rejected there. The with*
 * methods mutate this instance and return it for chaining. equals, hashCode and toString share one
 * list of five fields, which must stay aligned.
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

public class GetContactByIdResponse implements AsyncResponse {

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
     * Keeps three states apart: undefined when no error was given, a present null when null was
     * passed to a setter, and a present ErrorResponse otherwise.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * Main constructor and Jackson creator. A null contentType or rawResponse throws
     * IllegalArgumentException with a message naming the field. contactResponse may be null. A
     * null errorResponse wrapper becomes JsonNullable.undefined(), so the stored wrapper is never
     * null.
     */
    @JsonCreator
    public GetContactByIdResponse(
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
     * Builds a response with no parsed body: the contact is left null and the error is left
     * undefined.
     */
    public GetContactByIdResponse(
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
        // Wraps the field on each read, so an unset contact comes back as Optional.empty() rather
        // than null.
        return Optional.ofNullable(contactResponse);
    }

    /**
     * Returns the stored wrapper, which is never null. isPresent() separates an unset error from
     * an explicit null.
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this same instance after Utils.checkNotNull. withStatusCode below does
     * no checking, and negative or zero values are accepted.
     */
    public GetContactByIdResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public GetContactByIdResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public GetContactByIdResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Contact information
     */
    public GetContactByIdResponse withContactResponse(@Nullable ContactResponse contactResponse) {
        this.contactResponse = contactResponse;
        return this;
    }

    /**
     * JsonNullable.of(null) counts as present, so passing null marks the error as explicitly null
     * instead of leaving it undefined.
     */
    public GetContactByIdResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test means a subclass instance never compares equal, even when every
        // field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetContactByIdResponse other = (GetContactByIdResponse) o;
        // Compares all five fields, rawResponse included, through Utils.enhancedDeepEquals. Keep
        // this list the same as the one in hashCode.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.contactResponse, other.contactResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        // Uses the same fields as equals. Since the with* methods mutate them, the hash changes
        // after such a call.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, contactResponse, errorResponse);
    }
    
    @Override
    public String toString() {
        return Utils.toString(GetContactByIdResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "contactResponse", contactResponse,
                "errorResponse", errorResponse);
    }
    
    /**
     * Mutable builder with every field unset at first (null, or 0 for statusCode). build() hands
     * the fields to the checking constructor, so building without contentType or rawResponse
     * throws IllegalArgumentException, and an errorResponse never set ends up undefined.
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
         * Stores JsonNullable.of(errorResponse), so null here becomes an explicit null and not
         * undefined.
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        public GetContactByIdResponse build() {
            return new GetContactByIdResponse(
                contentType, statusCode, rawResponse, contactResponse, errorResponse);
        }

    }
}
