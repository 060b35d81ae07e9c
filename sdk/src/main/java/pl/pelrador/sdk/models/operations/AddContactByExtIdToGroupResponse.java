/*
 * Models the result of the add-to-group call: content type, status code, the raw InputStream
 * response, response headers and an optional parsed error body. The main constructor checks the
 * required fields and normalizes the error field, and the shorter constructor leaves the error
 * undefined. The Builder and the with methods feed the same fields. equals, hashCode and toString
 * all cover all five fields.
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

/**
 * AddContactByExtIdToGroupResponse
 */
public class AddContactByExtIdToGroupResponse implements
        Response {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    /**
     * Has three states: undefined when no error body was given, present with null after
     * withErrorResponse(null), or present with a parsed ErrorResponse.
     */
    private JsonNullable<ErrorResponse> errorResponse;


    /**
     * Required; the constructor rejects null here after first passing the argument through
     * Utils.emptyMapIfNull.
     */
    private Map<String, List<String>> headers;


    /**
     * This is the main constructor; the shorter constructor and the Builder both end here.
     */
    @JsonCreator
    public AddContactByExtIdToGroupResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        headers = Utils.emptyMapIfNull(headers);
        // A null contentType or rawResponse throws IllegalArgumentException naming that field.
        this.contentType = Optional.ofNullable(contentType)
            .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
            .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // A null wrapper becomes JsonNullable.undefined(), so errorResponse() never returns null.
        this.errorResponse = Optional.ofNullable(errorResponse)
            .orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
            .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    /**
     * Used when there is no error body; it passes null for the error, so the main constructor
     * stores undefined.
     */
    public AddContactByExtIdToGroupResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        this(contentType,
                statusCode,
                rawResponse,
                null,
                headers);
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

    /**
     * Error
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


    public AddContactByExtIdToGroupResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }


    /**
     * No range check is made, so any int is accepted, including values outside the HTTP status
     * range.
     */
    public AddContactByExtIdToGroupResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    public AddContactByExtIdToGroupResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Error
     */
    public AddContactByExtIdToGroupResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // Wraps with JsonNullable.of even for null, so passing null gives a defined null value,
        // which equals treats as different from undefined.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }


    public AddContactByExtIdToGroupResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        // Stores the given map itself, not a copy, so later changes to that map show in this
        // response.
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
        AddContactByExtIdToGroupResponse other = (AddContactByExtIdToGroupResponse) o;
        // Compares all five fields; because errorResponse is a JsonNullable, an undefined error
        // and an explicit null error make two otherwise equal responses unequal.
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
            contentType, statusCode,
            rawResponse, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AddContactByExtIdToGroupResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "errorResponse", errorResponse,
                "headers", headers);
    }

    /**
     * Its fields start as null or 0, and build() hands them to the main constructor. A missing
     * contentType or rawResponse fails there, while an error that was never set becomes undefined.
     */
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
         * Error
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            // Wraps in the same way as withErrorResponse: passing null here gives a defined null,
            // not the undefined state left when this setter is never called.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }


        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }

        public AddContactByExtIdToGroupResponse build() {
            return new AddContactByExtIdToGroupResponse(
                contentType, statusCode, rawResponse,
                errorResponse, headers);
        }
    }
}
