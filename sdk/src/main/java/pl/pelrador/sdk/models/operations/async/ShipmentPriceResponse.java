/*
 * Holds the result of one asynchronous HTTP operation whose successful body is a list of
 * ShipmentPrice entries. It also keeps the content type, status code, raw HttpResponse with a Blob
 * body, headers and an optional ErrorResponse. The list and the error payload are separate fields,
 * and neither is required or excludes the other. The full constructor, the short constructor and
 * the nested Builder all create instances through the same constructor checks. The with* methods
 * then change the same instance in place and return it.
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
import pl.pelrador.sdk.models.components.ShipmentPrice;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

/**
 * @see ShipmentPriceResponse.Builder
 */
public class ShipmentPriceResponse implements AsyncResponse {

    /**
     * HTTP response content type for this operation
     */
    @Nonnull
    private String contentType;

    /**
     * HTTP response status code for this operation
     */
    private int statusCode;

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    @Nonnull
    private HttpResponse<Blob> rawResponse;

    /**
     * May be null. The shipmentPrices() getter hides that by wrapping it in Optional.
     */
    @Nullable
    private List<ShipmentPrice> shipmentPrices;

    /**
     * Never null once constructed. JsonNullable.undefined() means no error payload was supplied,
     * and a present wrapper can still contain null.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * HTTP response headers for this operation
     */
    @Nonnull
    private Map<String, List<String>> headers;

    /**
     * The single point where every instance is created, from Jackson, the short constructor or
     * Builder.build(). A null contentType or rawResponse throws IllegalArgumentException naming
     * the field.
     */
    @JsonCreator
    public ShipmentPriceResponse(
            @Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable List<ShipmentPrice> shipmentPrices, @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // headers first goes through Utils.emptyMapIfNull, so the null check below tests that
        // helper's result, not the raw argument.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
            .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
            .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // Stored as given, with no check or copy. Null and an empty list remain distinct states.
        this.shipmentPrices = shipmentPrices;
        // Replaces a null wrapper with JsonNullable.undefined(), so errorResponse() never returns
        // null.
        this.errorResponse = Optional.ofNullable(errorResponse)
            .orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
            .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * Constructor without optional non-body params
     */
    public ShipmentPriceResponse(
            @Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse,
          @Nonnull Map<String, List<String>> headers) {
        // Leaves out the body list and the error payload. The list stays null, and the wrapper
        // becomes undefined.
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
    
    /**
     * Builds a new Optional on each call. A null field gives Optional.empty(), while an empty list
     * gives a present Optional of size 0.
     */
    public Optional<List<ShipmentPrice>> shipmentPrices() {
        return Optional.ofNullable(shipmentPrices);
    }
    
    /**
     * Returns the stored wrapper, which is undefined unless an error payload was set.
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    /**
     * HTTP response headers for this operation
     */
    public Map<String, List<String>> headers() {
        // Returns the stored map directly, so edits through it change this response's equals and
        // hashCode.
        return headers;
    }
    
    public static Builder builder() { 
        return new Builder();
    }

    /**
     * Mutates this instance in place and returns it rather than a copy. The same holds for every
     * with* method here.
     */
    public ShipmentPriceResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    

    public ShipmentPriceResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    

    public ShipmentPriceResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    

    /**
     * No null check, so passing null clears the body and shipmentPrices() then returns
     * Optional.empty().
     */
    public ShipmentPriceResponse withShipmentPrices(@Nullable List<ShipmentPrice> shipmentPrices) {
        this.shipmentPrices = shipmentPrices;
        return this;
    }
    

    /**
     * JsonNullable.of(null) is present, so after withErrorResponse(null) this response no longer
     * equals an otherwise identical one whose errorResponse is undefined.
     */
    public ShipmentPriceResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    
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
        // Uses getClass rather than instanceof, so instances of subclasses are never equal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShipmentPriceResponse other = (ShipmentPriceResponse) o;
        // Compares all six fields with enhancedDeepEquals, the raw HttpResponse and the price list
        // included.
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
        // Hashes the same six fields that equals compares, which keeps the two consistent. The
        // hash of an instance changes once any with* method alters a field.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, shipmentPrices, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        // Lists every field as a name followed by its value, in declaration order.
        return Utils.toString(ShipmentPriceResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "shipmentPrices", shipmentPrices,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    /**
     * Holds values in mutable fields until build() passes them to the full constructor. Fields
     * that were never set reach it as null, or 0 for statusCode.
     */
    public final static class Builder {
 
        private String contentType;
        
        private int statusCode;
        
        private HttpResponse<Blob> rawResponse;
        
        /**
         * Left null unless shipmentPrices is called, and that setter also accepts null.
         */
        private List<ShipmentPrice> shipmentPrices;
        
        /**
         * Left null unless errorResponse is called; the constructor then turns the null into
         * JsonNullable.undefined().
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
        
        
        /**
         * Accepts null; the built response then reports Optional.empty() from shipmentPrices().
         */
        public Builder shipmentPrices(@Nullable List<ShipmentPrice> shipmentPrices) {
            this.shipmentPrices = shipmentPrices;
            return this;
        }
        
        
        /**
         * Always stores a present wrapper, even when the argument is null.
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        
        
        /**
         * HTTP response headers for this operation
         */
        public Builder headers(@Nonnull Map<String, List<String>> headers) {
            Utils.checkNotNull(headers, "headers");
            this.headers = headers;
            return this;
        }
        
        
        /**
         * Creates a new response from the current fields on each call. It throws
         * IllegalArgumentException if contentType or rawResponse was never set, and repeated calls
         * share the same list and headers objects.
         */
        public ShipmentPriceResponse build() {
            return new ShipmentPriceResponse(
                contentType, statusCode, rawResponse, shipmentPrices, errorResponse, headers);
        }
    }
    
}
