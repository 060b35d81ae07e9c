/*
 * Holds the result of one asynchronous HTTP operation whose successful body is a list of
 * ShipmentDetails. Alongside that list it keeps the content type, status code, raw HttpResponse
 * with a Blob body, headers and an optional ErrorResponse. The body list and the error payload are
 * independent fields, and nothing here requires exactly one of them to be set. Values arrive
 * through the full constructor, the short constructor or the Builder. All three paths run the full
 * constructor's checks, while the with* methods later change the same instance in place.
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
import pl.pelrador.sdk.models.components.ShipmentDetails;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

/**
 * @see ShipmentDispatchResponse.Builder
 */
public class ShipmentDispatchResponse implements AsyncResponse {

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
     * May be null. It is set only from the constructor argument, withShipmentDetails or the
     * Builder, and it is exposed wrapped in Optional.
     */
    @Nullable
    private List<ShipmentDetails> shipmentDetails;

    /**
     * Never null after construction. Undefined means no error payload was given, while a present
     * wrapper may still hold a null ErrorResponse.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * HTTP response headers for this operation
     */
    @Nonnull
    private Map<String, List<String>> headers;

    /**
     * Every creation path ends in this constructor, including Builder.build() and the short
     * constructor. contentType and rawResponse must be non-null here or it throws
     * IllegalArgumentException.
     */
    @JsonCreator
    public ShipmentDispatchResponse(
            @Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable List<ShipmentDetails> shipmentDetails, @Nullable JsonNullable<ErrorResponse> errorResponse,
            @Nonnull Map<String, List<String>> headers) {
        // headers is normalised by Utils.emptyMapIfNull before the null check further down, so
        // that check sees the helper's result rather than the raw argument.
        headers = Utils.emptyMapIfNull(headers);
        this.contentType = Optional.ofNullable(contentType)
            .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
            .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        // Stored without a check or copy. A null list stays null, and an empty list stays an empty
        // list.
        this.shipmentDetails = shipmentDetails;
        // A null wrapper is replaced by JsonNullable.undefined(), so errorResponse() never returns
        // null.
        this.errorResponse = Optional.ofNullable(errorResponse)
            .orElse(JsonNullable.undefined());
        this.headers = Optional.ofNullable(headers)
            .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
    }
    
    /**
     * Constructor without optional non-body params
     */
    public ShipmentDispatchResponse(
            @Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse,
          @Nonnull Map<String, List<String>> headers) {
        // Passes null for both the body list and the error wrapper. The list stays null, and the
        // wrapper becomes undefined.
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
     * Wraps the list on each call. A null field gives Optional.empty(), while an empty list gives
     * a present Optional holding zero elements, so callers can tell the two apart.
     */
    public Optional<List<ShipmentDetails>> shipmentDetails() {
        return Optional.ofNullable(shipmentDetails);
    }
    
    /**
     * Returns the stored wrapper. It is undefined unless an error payload was set through the
     * constructor, withErrorResponse or the Builder.
     */
    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    /**
     * HTTP response headers for this operation
     */
    public Map<String, List<String>> headers() {
        // Returns the stored map itself, so changes made through it affect equals and hashCode.
        return headers;
    }
    
    public static Builder builder() { 
        return new Builder();
    }

    /**
     * Mutates this instance and returns it. contentType, rawResponse and headers are passed to
     * Utils.checkNotNull before being stored, matching the constructor's requirements.
     */
    public ShipmentDispatchResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    

    public ShipmentDispatchResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    

    public ShipmentDispatchResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    

    /**
     * Accepts null with no check, and this clears the body so that shipmentDetails() returns
     * Optional.empty().
     */
    public ShipmentDispatchResponse withShipmentDetails(@Nullable List<ShipmentDetails> shipmentDetails) {
        this.shipmentDetails = shipmentDetails;
        return this;
    }
    

    /**
     * Always stores a present wrapper, even for null. After withErrorResponse(null), the response
     * no longer equals one whose errorResponse is undefined.
     */
    public ShipmentDispatchResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }
    
    public ShipmentDispatchResponse withHeaders(@Nonnull Map<String, List<String>> headers) {
        Utils.checkNotNull(headers, "headers");
        this.headers = headers;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass, so a subclass instance never equals this class even when every field
        // matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShipmentDispatchResponse other = (ShipmentDispatchResponse) o;
        // Compares all six fields, including the body list and the raw HttpResponse. Both must
        // also match under enhancedDeepEquals for two responses to be equal.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.shipmentDetails, other.shipmentDetails) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
            Utils.enhancedDeepEquals(this.headers, other.headers);
    }
    
    @Override
    public int hashCode() {
        // Uses the same six fields as equals. Since those fields are mutable, the hash of an
        // instance changes after any with* call.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, shipmentDetails, errorResponse, headers);
    }
    
    @Override
    public String toString() {
        // Lists every field as a name followed by its value, in declaration order.
        return Utils.toString(ShipmentDispatchResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "shipmentDetails", shipmentDetails,
                "errorResponse", errorResponse,
                "headers", headers);
    }
    
    /**
     * Fields start as null, or 0 for statusCode, and build() passes them unchanged to the full
     * constructor. Any required value that is missing only fails there.
     */
    public final static class Builder {
 
        private String contentType;
        
        private int statusCode;
        
        private HttpResponse<Blob> rawResponse;
        
        /**
         * Left null unless shipmentDetails is called. A null passed to that setter is also kept.
         */
        private List<ShipmentDetails> shipmentDetails;
        
        /**
         * Left null unless errorResponse is called; the constructor then maps the null to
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
         * Takes null without a check. shipmentDetails() on the built response then returns
         * Optional.empty().
         */
        public Builder shipmentDetails(@Nullable List<ShipmentDetails> shipmentDetails) {
            this.shipmentDetails = shipmentDetails;
            return this;
        }
        
        
        /**
         * Stores JsonNullable.of(value), so even a null argument gives a present wrapper in the
         * built response.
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
         * Creates a new response on each call from the current field values. Building without
         * contentType or rawResponse throws IllegalArgumentException, and an unset statusCode is
         * passed as 0.
         */
        public ShipmentDispatchResponse build() {
            return new ShipmentDispatchResponse(
                contentType, statusCode, rawResponse, shipmentDetails, errorResponse, headers);
        }
    }
    
}
