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
import pl.pelrador.sdk.models.components.SenderDetails;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

/**
 * The response class for the addSender operation.
 *
 * <p>To access fields of this class, use one of the available accessor methods, such as
 * {@link #statusCode()} and {@link #senderDetails()}.</p>
 * <p>This section contains details about all the available accessors that can be called
 * on an instance of this class.</p>
 */
public class AddSenderResponse implements Response {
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
     * Sender details has been created
     */
    private SenderDetails senderDetails;
    /**
     * Unexpected error
     */
    private JsonNullable<ErrorResponse> errorResponse;
    /**
     * Map[string][]string - HTTP response headers
     */
    private Map<String, List<String>> headers;

    /**
     * Used by Jackson and the builder. A null errorResponse becomes undefined rather than null, so
     * errorResponse() never returns null.
     */
    @JsonCreator
    public AddSenderResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable SenderDetails senderDetails,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Replaces a null headers map with an empty one before the null check below, so that check
        // cannot fail and a missing map is allowed.
        headers = Utils.emptyMapIfNull(headers);
        // contentType is required; null throws IllegalArgumentException instead of being stored.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        // rawResponse is required; null throws IllegalArgumentException, which the builder hits if
        // rawResponse() was never set.
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // senderDetails may be null, for example on an error status; senderDetails() wraps it in
        // an Optional.
        this.senderDetails = senderDetails;
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * For responses with no body: both senderDetails and errorResponse start absent.
     */
    public AddSenderResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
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
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Sender details has been created
     */
    public Optional<SenderDetails> senderDetails() {
        // Empty when no sender details were parsed, such as on a non-success status.
        return Optional.ofNullable(senderDetails);
    }

    /**
     * Unexpected error
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        // Undefined when no error body was set; JsonNullable can also hold an explicit null.
        return errorResponse;
    }

    /**
     * Map[string][]string - HTTP response headers
     */
    public Map<String, List<String>> headers() {
        return headers;
    }

    public final static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    public AddSenderResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public AddSenderResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public AddSenderResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Sender details has been created
     */
    public AddSenderResponse withSenderDetails(@Nullable SenderDetails senderDetails) {
        this.senderDetails = senderDetails;
        return this;
    }

    /**
     * Unexpected error
     */
    public AddSenderResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // Wraps even a null argument with of(), so passing null gives a present null, not
        // undefined.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * Map[string][]string - HTTP response headers
     */
    public AddSenderResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }

    /**
     * Compares by class and by every field, including the raw response and headers.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddSenderResponse other = (AddSenderResponse) o;
        // statusCode is boxed for the comparison; two responses are equal only if all six fields
        // match.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.senderDetails, other.senderDetails) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six fields equals() compares, keeping the two consistent.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse,
            senderDetails, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AddSenderResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "senderDetails", senderDetails,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    /**
     * Fields left unset stay null, or 0 for statusCode; build() then fails on a missing
     * contentType or rawResponse but accepts missing headers.
     */
    public final static class Builder {
        private String contentType;
        private int statusCode;
        private HttpResponse<InputStream> rawResponse;
        private SenderDetails senderDetails;
        private JsonNullable<ErrorResponse> errorResponse;
        private Map<String, List<String>> headers;
        private Builder() {
        }
        /**
         * HTTP response content type for this operation
         */
        public AddSenderResponse.Builder contentType(@Nonnull String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }
        /**
         * HTTP response status code for this operation
         */
        public AddSenderResponse.Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }
        /**
         * Raw HTTP response; suitable for custom response parsing
         */
        public AddSenderResponse.Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }
        /**
         * Sender details has been created
         */
        public AddSenderResponse.Builder senderDetails(@Nullable SenderDetails senderDetails) {
            this.senderDetails = senderDetails;
            return this;
        }
        /**
         * Unexpected error
         */
        public AddSenderResponse.Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            // A null argument is stored as a present null; errorResponse left unset passes null to
            // the constructor, which turns it into undefined.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        /**
         * Map[string][]string - HTTP response headers
         */
        public AddSenderResponse.Builder headers(@Nonnull Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        /**
         * Each build() creates a new response from the builder's current values.
         */
        public AddSenderResponse build() {
            return new AddSenderResponse(
                contentType,
                statusCode,
                rawResponse,
                senderDetails,
                errorResponse,
                headers);
        }
    }
}
