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
import pl.pelrador.sdk.models.components.ShipmentCancellation;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

/**
 * The response class for the cancelShipment operation.
 *
 * <p>To access fields of this class, use one of the available accessor methods, such as
 * {@link #statusCode()} and {@link #shipmentCancellations()}.</p>
 * <p>This section contains details about all the available accessors that can be called
 * on an instance of this class.</p>
 */
public class CancelShipmentResponse implements Response {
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
     * The shipment cancellations
     */
    private List<ShipmentCancellation> shipmentCancellations;
    /**
     * Unexpected error
     */
    private JsonNullable<ErrorResponse> errorResponse;
    /**
     * Map[string][]string - HTTP response headers
     */
    private Map<String, List<String>> headers;

    /**
     * A null errorResponse becomes undefined and a null headers map becomes empty; contentType and
     * rawResponse are required.
     */
    @JsonCreator
    public CancelShipmentResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable List<ShipmentCancellation> shipmentCancellations,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // Replaces a null map with an empty one first, so the headers check below never throws.
        headers = Utils.emptyMapIfNull(headers);
        // contentType is required; null throws IllegalArgumentException.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        // rawResponse is required; null throws IllegalArgumentException.
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // May be null when the body held no cancellations; the accessor then returns an empty
        // Optional.
        this.shipmentCancellations = shipmentCancellations;
        // Defaults to undefined, so errorResponse() never returns null.
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * For responses with no body: cancellations and error start absent.
     */
    public CancelShipmentResponse(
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
     * The shipment cancellations
     */
    public Optional<List<ShipmentCancellation>> shipmentCancellations() {
        // Empty Optional when null; an empty list is returned as a present value.
        return Optional.ofNullable(shipmentCancellations);
    }

    /**
     * Unexpected error
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        // Undefined unless an error body was set.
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
    public CancelShipmentResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public CancelShipmentResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public CancelShipmentResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * The shipment cancellations
     */
    public CancelShipmentResponse withShipmentCancellations(@Nullable List<ShipmentCancellation> shipmentCancellations) {
        this.shipmentCancellations = shipmentCancellations;
        return this;
    }

    /**
     * Unexpected error
     */
    public CancelShipmentResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // of() with null stores a present null, unlike the undefined default.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * Map[string][]string - HTTP response headers
     */
    public CancelShipmentResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }

    /**
     * Compares by class and by all six fields, including the raw response.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CancelShipmentResponse other = (CancelShipmentResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.shipmentCancellations, other.shipmentCancellations) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Uses the same fields as equals().
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse,
            shipmentCancellations, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        return Utils.toString(CancelShipmentResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "shipmentCancellations", shipmentCancellations,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    /**
     * build() throws if contentType or rawResponse is unset; unset headers become an empty map and
     * an unset errorResponse becomes undefined.
     */
    public final static class Builder {
        private String contentType;
        private int statusCode;
        private HttpResponse<InputStream> rawResponse;
        private List<ShipmentCancellation> shipmentCancellations;
        private JsonNullable<ErrorResponse> errorResponse;
        private Map<String, List<String>> headers;
        private Builder() {
        }
        /**
         * HTTP response content type for this operation
         */
        public CancelShipmentResponse.Builder contentType(@Nonnull String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }
        /**
         * HTTP response status code for this operation
         */
        public CancelShipmentResponse.Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }
        /**
         * Raw HTTP response; suitable for custom response parsing
         */
        public CancelShipmentResponse.Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }
        /**
         * The shipment cancellations
         */
        public CancelShipmentResponse.Builder shipmentCancellations(@Nullable List<ShipmentCancellation> shipmentCancellations) {
            this.shipmentCancellations = shipmentCancellations;
            return this;
        }
        /**
         * Unexpected error
         */
        public CancelShipmentResponse.Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            // Null becomes a present null value, not undefined.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        /**
         * Map[string][]string - HTTP response headers
         */
        public CancelShipmentResponse.Builder headers(@Nonnull Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        public CancelShipmentResponse build() {
            return new CancelShipmentResponse(
                contentType,
                statusCode,
                rawResponse,
                shipmentCancellations,
                errorResponse,
                headers);
        }
    }
}
