/*
 * Holds the result of the asynchronous shipment-cancellation call: content type, status code, raw
 * HTTP response, response headers, and either a list of ShipmentCancellation items or an
 * ErrorResponse. Instances come from the @JsonCreator constructor, the shorter four-argument
 * constructor, or the nested Builder. Builder.build() sends every field through that same
 * constructor, so its null checks and defaults apply there too. The with* methods change the
 * existing object in place and return it, so a response stays mutable after construction. equals,
 * hashCode and toString all cover the same six fields, including the raw response.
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

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.models.components.ShipmentCancellation;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

public class CancelShipmentResponse implements AsyncResponse {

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
     * Left null when no cancellations were supplied; the getter wraps it in Optional.ofNullable,
     * so null reads as Optional.empty().
     */
    private List<ShipmentCancellation> shipmentCancellations;
    /**
     * Never null after construction. A null constructor argument becomes JsonNullable.undefined(),
     * while withErrorResponse(null) stores JsonNullable.of(null), a present value that is null, so
     * the two states stay distinguishable.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    private Map<String, List<String>> headers;

    /**
     * Jackson uses this constructor when deserializing. A null contentType or rawResponse raises
     * IllegalArgumentException; statusCode is taken as is, with no range check.
     */
    @JsonCreator
    public CancelShipmentResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable List<ShipmentCancellation> shipmentCancellations,
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // The null check on headers further down runs on the value returned here, not on the raw
        // argument.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.shipmentCancellations = shipmentCancellations;
        // Example: build() with no errorResponse() call passes null, so this field becomes
        // undefined rather than null.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
                .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }

    /**
     * Shorthand for a response with no body models: shipmentCancellations stays null and
     * errorResponse becomes undefined.
     */
    public CancelShipmentResponse(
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

    public Optional<List<ShipmentCancellation>> shipmentCancellations() {
        return Optional.ofNullable(shipmentCancellations);
    }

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
     * HTTP response content type for this operation
     */
    public CancelShipmentResponse withContentType(@Nonnull String contentType) {
        // Unlike the constructor, this path goes through Utils.checkNotNull rather than throwing
        // IllegalArgumentException directly.
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    public CancelShipmentResponse withStatusCode(int statusCode) {
        // No validation: any int, including 0 or a negative value, is stored.
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public CancelShipmentResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Accepts null, which shipmentCancellations() then reports as Optional.empty().
     */
    public CancelShipmentResponse withShipmentCancellations(@Nullable List<ShipmentCancellation> shipmentCancellations) {
        this.shipmentCancellations = shipmentCancellations;
        return this;
    }

    /**
     * Always stores a present JsonNullable, even for null; in this class only a null constructor
     * argument yields the undefined state.
     */
    public CancelShipmentResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    public CancelShipmentResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass())
            return false;
        CancelShipmentResponse other = (CancelShipmentResponse) o;
        // All six fields take part, including rawResponse, so equality depends on how
        // Utils.enhancedDeepEquals compares the HTTP response objects.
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
        // Hashes the same six fields that equals compares, in the same order.
        return Utils.enhancedHash(
                contentType, statusCode, rawResponse, shipmentCancellations,
                errorResponse, headers);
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

    public final static class Builder {

        private String contentType;

        /**
         * Defaults to 0 when statusCode() is never called.
         */
        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private List<ShipmentCancellation> shipmentCancellations;

        /**
         * Stays null until errorResponse() is called; build() then passes that null, and the
         * constructor turns it into undefined.
         */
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

        public Builder shipmentCancellations(@Nullable List<ShipmentCancellation> shipmentCancellations) {
            this.shipmentCancellations = shipmentCancellations;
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

        /**
         * Throws IllegalArgumentException from the constructor if contentType or rawResponse was
         * never set; a headers map left unset goes through Utils.emptyMapIfNull first.
         */
        public CancelShipmentResponse build() {
            return new CancelShipmentResponse(contentType,
                    statusCode, rawResponse,
                    shipmentCancellations, errorResponse, headers);
        }
    }
}
