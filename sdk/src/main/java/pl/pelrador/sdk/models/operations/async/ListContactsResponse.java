/*
 * Holds the outcome of one contact-list HTTP call: the content type, status code, raw HTTP
 * response and headers, plus an optional contact list and an optional error body. Instances come
 * from three places: the full constructor, which Jackson also uses; a four-argument constructor
 * that leaves both bodies empty; or the nested Builder, whose build() forwards to the full
 * constructor. All three paths therefore share the same null checks. After creation, the with*
 * methods change fields in place and return the same object, so the class is mutable. equals,
 * hashCode and toString each cover all six fields.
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
 * ListContactsResponse - Contact list
 */
public class ListContactsResponse implements AsyncResponse {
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
     * Successful operation
     */
    private List<ContactResponse> contactResponses;

    /**
     * Invalid response
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * HTTP response headers for this operation
     */
    private Map<String, List<String>> headers;

    /**
     * Every creation path ends here, so these rules apply everywhere: contentType and rawResponse
     * must be non-null, statusCode takes any int, the contact list may be null, and a null
     * errorResponse is turned into undefined.
     */
    @JsonCreator
    public ListContactsResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable List<ContactResponse> contactResponses,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // headers goes through Utils.emptyMapIfNull before the null check further down, so that
        // check throws only if the helper itself returns null.
        headers = Utils.emptyMapIfNull(headers);
        // A null content type throws IllegalArgumentException here, before the remaining fields
        // are assigned, so no half-built object escapes.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.contactResponses = contactResponses;
        // A null argument and JsonNullable.undefined() both end up as undefined, so
        // errorResponse() never returns a null reference.
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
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
     * Successful operation
     */
    
    public Optional<List<ContactResponse>> contactResponses() {
        // The field is wrapped on each call: an unset list reads as Optional.empty(), while an
        // empty list reads as a present, empty list.
        return Optional.ofNullable(contactResponses);
    }

    /**
     * Invalid response
     */
    
    public JsonNullable<ErrorResponse> errorResponse() {
        // Returned as stored: undefined when no error was given, otherwise present, and a present
        // value may still hold null after withErrorResponse(null).
        return errorResponse;
    }

    /**
     * HTTP response headers for this operation
     */
    public Map<String, List<String>> headers() {
        return headers;
    }


    /**
     * Create a new builder to construct an instance of the {@link ListContactsResponse} class.
     *
     * @return A new {@link Builder} instance
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * For responses with no parsed body: the contact list stays null and the error becomes
     * undefined through the full constructor.
     */
    public ListContactsResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse, @Nonnull Map<String, List<String>> headers) {
        this(contentType, statusCode, rawResponse, null, null, headers);
    }

    /**
     * Each with* method modifies this instance and returns it rather than a copy, so every holder
     * of the reference sees the change. The non-null fields are checked by Utils.checkNotNull
     * here, not by the constructor's Optional path.
     */
    public ListContactsResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    public ListContactsResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public ListContactsResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    public ListContactsResponse withContactResponses(@Nullable List<ContactResponse> contactResponses) {
        this.contactResponses = contactResponses;
        return this;
    }

    public ListContactsResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // JsonNullable.of wraps null too, so withErrorResponse(null) leaves a present value
        // holding null. That is a different state from the undefined one the constructor sets.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    public ListContactsResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        this.headers = Utils.checkNotNull(headers, "headers");
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ListContactsResponse other = (ListContactsResponse) o;
        // All six fields take part, raw response and headers included, so two responses with the
        // same contact list can still differ.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.contactResponses, other.contactResponses) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, which keeps the equals/hashCode
        // contract. Because the with* methods can change those fields, an instance's hash can
        // change after it has been stored in a hash-based collection.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, contactResponses,
            errorResponse, headers);
    }
    
    @Override
    public String toString() {
        // Lists the fields as name/value pairs, in declaration order.
        return Utils.toString(ListContactsResponse.class,
            "contentType", contentType,
            "statusCode", statusCode,
            "rawResponse", rawResponse,
            "contactResponses", contactResponses,
            "errorResponse", errorResponse,
            "headers", headers);
    }
            

    /**
     *  Builder for {@link ListContactsResponse}
     */
    public final static class Builder {

        /**
         * Builder fields stay null, and statusCode stays 0, until their setters run; nothing
         * checks required values before build().
         */
        private String contentType;

        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private List<ContactResponse> contactResponses;

        private JsonNullable<ErrorResponse> errorResponse;

        private Map<String, List<String>> headers;

        /**
         * Private, so builders are obtained only through ListContactsResponse.builder().
         */
        private Builder() {
          // Force use of static builder() method
        }
        

        /**
         * HTTP response content type for this operation
         */
        public Builder contentType(@Nonnull String contentType) {

            // A null value is rejected when set; leaving the field unset is caught only when
            // build() reaches the constructor.
            this.contentType = Utils.checkNotNull(contentType, "contentType");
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

            this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
            return this;
        }


        /**
         * Successful operation
         */
        public Builder contactResponses(@Nullable List<ContactResponse> contactResponses) {

            this.contactResponses = contactResponses;
            return this;
        }


        /**
         * Invalid response
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {

            // As with withErrorResponse, passing null gives a present JsonNullable holding null;
            // skip this call to leave the error undefined.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }


        /**
         * HTTP response headers for this operation
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {

            this.headers = Utils.checkNotNull(headers, "headers");
            return this;
        }
        

        /**
         * Build a {@link ListContactsResponse}
         * @return A {@link ListContactsResponse} built from the parameters defined in this builder
         */
        public ListContactsResponse build() {
            // Passes the collected values on unchanged. A builder missing contentType or
            // rawResponse fails here with IllegalArgumentException, an unset statusCode becomes 0,
            // and an unset errorResponse becomes undefined.
            return new ListContactsResponse(
                contentType, statusCode, rawResponse, contactResponses, errorResponse, headers);
        }
    }
}
