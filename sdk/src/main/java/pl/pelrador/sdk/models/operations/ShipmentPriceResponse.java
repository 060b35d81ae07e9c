/*
 * Holds the outcome of one shipment-price call: content type, status code, raw HTTP response,
 * headers, and either a parsed list of prices or an error body. The full constructor enforces the
 * required fields and turns a missing error wrapper into undefined. The short constructor and the
 * nested Builder both end in that constructor, and the fluent with* methods change the same state.
 * The with* setters mutate this instance in place and return it rather than a copy, and equals,
 * hashCode and toString all cover the same six fields.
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
import pl.pelrador.sdk.models.components.ShipmentPrice;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class ShipmentPriceResponse implements Response {

    
    /**
     * Required: both the constructor and withContentType reject null.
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
     * Lista cen przesyłek
     */
    
    private List<ShipmentPrice> shipmentPrices;
    
    /**
     * Informacje o błędzie
     */
    
    private JsonNullable<ErrorResponse> errorResponse;
    
    /**
     * Odpowiedź
     */
    
    private Map<String, List<String>> headers;

    /**
     * Entry point for Jackson and for Builder.build(). A null contentType or rawResponse throws
     * IllegalArgumentException, and a null errorResponse wrapper becomes JsonNullable.undefined(),
     * so that field is never null after construction. shipmentPrices may stay null.
     */
    @JsonCreator
    public ShipmentPriceResponse(
            
            @Nonnull String contentType,
            
            int statusCode,
            
            @Nonnull HttpResponse<InputStream> rawResponse,
            
            @Nullable List<ShipmentPrice> shipmentPrices,
            
            @Nullable JsonNullable<ErrorResponse> errorResponse,
            
            @Nonnull Map<String, List<String>> headers) {
            // Normalised first, so the orElseThrow on headers at the end only sees what this
            // helper returns.
            headers = Utils.emptyMapIfNull(headers);
        this.contentType =
                Optional.ofNullable(contentType)
                        .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse =
                Optional.ofNullable(rawResponse)
                        .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.shipmentPrices = shipmentPrices;
        // Keeps the three error states apart (undefined, present with null, present with a value);
        // only a null wrapper is replaced.
        this.errorResponse =
                Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
        this.headers =
                Optional.ofNullable(headers)
                        .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * Convenience form for responses without a parsed body: it leaves no price list and an
     * undefined error.
     */
    public ShipmentPriceResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nonnull Map<String, List<String>> headers) {
        this(contentType, statusCode, rawResponse, null, JsonNullable.undefined(), headers);
    }

    /**
     * HTTP response content type for this operation
     */
    public String contentType() {
        return contentType;
    }

    /**
     * HTTP response status code for this operation
     */
    public int statusCode() {
        return statusCode;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Lista cen przesyłek
     */
    public Optional<List<ShipmentPrice>> shipmentPrices() {
        // Wraps the possibly-null list, so callers get Optional.empty() when no price list was
        // set, for example after the four-argument constructor.
        return Optional.ofNullable(shipmentPrices);
    }

    /**
     * Informacje o błędzie
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        // Never null, because construction replaces a null wrapper with undefined. It can still be
        // present with a null value after withErrorResponse(null).
        return errorResponse;
    }

    /**
     * Odpowiedź
     */
    public Map<String, List<String>> headers() {
        return headers;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HTTP response content type for this operation
     */
    
    public ShipmentPriceResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * HTTP response status code for this operation
     */
    
    public ShipmentPriceResponse withStatusCode(int statusCode) {
        // No range check, so any int is accepted, including 0 or negative values.
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    
    public ShipmentPriceResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Lista cen przesyłek
     */
    
    public ShipmentPriceResponse withShipmentPrices(@Nullable List<ShipmentPrice> shipmentPrices) {
        this.shipmentPrices = shipmentPrices;
        return this;
    }

    /**
     * Informacje o błędzie
     */
    
    public ShipmentPriceResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // Always wraps with JsonNullable.of, so passing null gives a present-but-null value, which
        // is a different state from the undefined one the constructors set.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    /**
     * Odpowiedź
     */
    
    public ShipmentPriceResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class match, so an instance never equals a subclass instance, even when
        // every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShipmentPriceResponse other = (ShipmentPriceResponse) o;
        // Compares field by field through Utils.enhancedDeepEquals. hashCode below uses the same
        // six fields, which keeps the two consistent.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.shipmentPrices, other.shipmentPrices) && 
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) && 
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, shipmentPrices, errorResponse,
            headers);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(ShipmentPriceResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "shipmentPrices", shipmentPrices,
                "errorResponse", errorResponse,
                "headers", headers);
    }

    /**
     * Mutable staging object. Fields left unset stay null (statusCode stays 0) and are checked
     * only when build() calls the full constructor.
     */
    public final static class Builder {
        
        private String contentType;
        
        private int statusCode;
        
        private HttpResponse<InputStream> rawResponse;
        
        private List<ShipmentPrice> shipmentPrices;
        
        /**
         * Null until errorResponse() is called. build() passes that null through and the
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
        
        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }
        
        /**
         * Lista cen przesyłek
         */
        
        public Builder shipmentPrices(@Nullable List<ShipmentPrice> shipmentPrices) {
            this.shipmentPrices = shipmentPrices;
            return this;
        }
        
        /**
         * Informacje o błędzie
         */
        
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            // As with withErrorResponse, null here gives a present-but-null value rather than
            // undefined.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        /**
         * Odpowiedź
         */
        
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        
        /**
         * Throws IllegalArgumentException if contentType or rawResponse was never set, and an
         * unset statusCode arrives as 0. Example:
         * builder().contentType("application/json").rawResponse(r).headers(h).build() gives
         * statusCode 0, no price list and an undefined error.
         */
        public ShipmentPriceResponse build() {
            return new ShipmentPriceResponse(
                contentType, statusCode,
                rawResponse, shipmentPrices, errorResponse,
                headers);
        }
        
    }
}
