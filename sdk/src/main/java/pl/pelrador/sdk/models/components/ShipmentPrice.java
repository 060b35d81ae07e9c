/*
 * Describes a priced shipment as seven optional plain fields: recipient and sender data, status,
 * carrier and service models, a page number and a float price. Each field is either a value or
 * null, so a property missing from the JSON and one never set look the same, and the getters
 * expose both as an empty Optional. Jackson reads it through the annotated constructor, callers
 * change an existing instance with the chained with-ers, and the Builder gathers values and hands
 * them to that same constructor. equals, hashCode and toString all cover the seven fields in one
 * fixed order.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

public class ShipmentPrice {
    /**
     * With NON_ABSENT a null field is left out of the JSON, so a partly filled instance serializes
     * only the properties that hold values.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("recipient")
    private Recipient recipient;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("sender")
    private Sender sender;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("status")
    private ShipmentPriceStatus status;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("carrier")
    private ShipmentPriceCarrier carrier;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("service")
    private ShipmentPriceService service;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("page_number")
    private Long pageNumber;

    /**
     * A float keeps about seven significant decimal digits; for example, 123456.78 is stored as
     * 123456.78125.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("price")
    private Float price;

    @JsonCreator
    public ShipmentPrice(
            @JsonProperty("recipient") @Nullable Recipient recipient,
            @JsonProperty("sender") @Nullable Sender sender,
            @JsonProperty("status") @Nullable ShipmentPriceStatus status,
            @JsonProperty("carrier") @Nullable ShipmentPriceCarrier carrier,
            @JsonProperty("service") @Nullable ShipmentPriceService service,
            @JsonProperty("page_number") @Nullable Long pageNumber,
            @JsonProperty("price") @Nullable Float price) {
        // Arguments are stored as given, with no null checks and no copying, so the nested
        // recipient, sender, status, carrier and service objects are shared with the caller.
        this.recipient = recipient;
        this.sender = sender;
        this.status = status;
        this.carrier = carrier;
        this.service = service;
        this.pageNumber = pageNumber;
        this.price = price;
    }

    public ShipmentPrice() {
        // Every field starts null, and because every field is annotated NON_ABSENT, such an
        // instance serializes to an empty object.
        this(null, null, null, null, null, null, null);
    }

    public Optional<Recipient> recipient() {
        return Optional.ofNullable(recipient);
    }

    public Optional<Sender> sender() {
        return Optional.ofNullable(sender);
    }

    public Optional<ShipmentPriceStatus> status() {
        return Optional.ofNullable(status);
    }

    public Optional<ShipmentPriceCarrier> carrier() {
        return Optional.ofNullable(carrier);
    }

    public Optional<ShipmentPriceService> service() {
        return Optional.ofNullable(service);
    }

    /**
     * The page number passes through unchecked, so zero or negative values are kept as they are.
     */
    public Optional<Long> pageNumber() {
        return Optional.ofNullable(pageNumber);
    }

    public Optional<Float> price() {
        return Optional.ofNullable(price);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * With-ers mutate this instance and return it for chaining; passing null removes that property
     * from later serialization.
     */
    public ShipmentPrice withRecipient(@Nullable Recipient recipient) {
        this.recipient = recipient;
        return this;
    }

    public ShipmentPrice withSender(@Nullable Sender sender) {
        this.sender = sender;
        return this;
    }

    public ShipmentPrice withStatus(@Nullable ShipmentPriceStatus status) {
        this.status = status;
        return this;
    }

    public ShipmentPrice withCarrier(@Nullable ShipmentPriceCarrier carrier) {
        this.carrier = carrier;
        return this;
    }

    public ShipmentPrice withService(@Nullable ShipmentPriceService service) {
        this.service = service;
        return this;
    }

    public ShipmentPrice withPageNumber(@Nullable Long pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ShipmentPrice withPrice(@Nullable Float price) {
        this.price = price;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing the exact classes keeps a subclass instance from ever equalling a
        // ShipmentPrice.
        if (o == null || getClass() != o.getClass()) return false;
        ShipmentPrice other = (ShipmentPrice) o;
        // Compares field by field in declaration order and stops at the first difference.
        return 
            Utils.enhancedDeepEquals(this.recipient, other.recipient) &&
            Utils.enhancedDeepEquals(this.sender, other.sender) &&
            Utils.enhancedDeepEquals(this.status, other.status) &&
            Utils.enhancedDeepEquals(this.carrier, other.carrier) &&
            Utils.enhancedDeepEquals(this.service, other.service) &&
            Utils.enhancedDeepEquals(this.pageNumber, other.pageNumber) &&
            Utils.enhancedDeepEquals(this.price, other.price);
    }
    
    @Override
    public int hashCode() {
        // Hashes the seven fields that equals compares, in the same order.
        return Utils.enhancedHash(
            recipient, sender, status, carrier, service,
            pageNumber, price);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentPrice.class,
                "recipient", recipient,
                "sender", sender,
                "status", status,
                "carrier", carrier,
                "service", service,
                "pageNumber", pageNumber,
                "price", price);
    }

    public final static class Builder {

        private Recipient recipient;
        
        private Sender sender;
        
        private ShipmentPriceStatus status;
        
        private ShipmentPriceCarrier carrier;
        
        private ShipmentPriceService service;
        
        private Long pageNumber;
        
        private Float price;
        
        /**
         * All seven builder fields start null, so any property not set before build stays absent
         * in the result.
         */
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder recipient(@Nullable Recipient recipient) {
            this.recipient = recipient;
            return this;
        }


        public Builder sender(@Nullable Sender sender) {
            this.sender = sender;
            return this;
        }


        public Builder status(@Nullable ShipmentPriceStatus status) {
            this.status = status;
            return this;
        }


        public Builder carrier(@Nullable ShipmentPriceCarrier carrier) {
            this.carrier = carrier;
            return this;
        }


        public Builder service(@Nullable ShipmentPriceService service) {
            this.service = service;
            return this;
        }


        public Builder pageNumber(@Nullable Long pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }


        public Builder price(@Nullable Float price) {
            this.price = price;
            return this;
        }
        
        /**
         * Each call makes a new ShipmentPrice from the current values, so the builder can be
         * reused, but the built objects share whatever nested model references the builder holds.
         */
        public ShipmentPrice build() {
            return new ShipmentPrice(
                recipient, sender, status, carrier, service,
                pageNumber, price);
        }
    }
}
