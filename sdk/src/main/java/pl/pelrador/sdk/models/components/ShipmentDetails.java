/*
 * Models one shipment as read back from the service, with identifiers, parties, status, carrier,
 * service, dispatch date, page number and price, all of them optional. Four fields (id, customId,
 * trackingNumber, dispatchDate) are JsonNullable and can be undefined, explicitly null, or set.
 * The other seven are plain references whose accessors wrap them in Optional, so for them null
 * simply means absent. Values arrive through the eleven-argument Jackson creator, the no-argument
 * constructor, the Builder, or the in-place with-methods. equals, hashCode and toString all cover
 * every field.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.time.LocalDate;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.Utils;

public class ShipmentDetails {

    /**
     * id, custom_id, tracking_number and dispatch_date keep null apart from missing. A JSON "id":
     * null gives JsonNullable.of(null), while a missing key gives undefined.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("id")
    private JsonNullable<String> id;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("custom_id")
    private JsonNullable<String> customId;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("tracking_number")
    private JsonNullable<String> trackingNumber;

    /**
     * A plain field, so recipient has only two states, and a JSON null cannot be told apart from a
     * missing key once read.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("recipient")
    private Recipient recipient;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("sender")
    private Sender sender;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("status")
    private ShipmentDetailsStatus status;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("carrier")
    private ShipmentDetailsCarrier carrier;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("service")
    private ShipmentDetailsService service;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("dispatch_date")
    private JsonNullable<LocalDate> dispatchDate;

    /**
     * Both page_number and price are boxed, so null stands for absent rather than zero. An unset
     * price is an empty Optional, not 0.0f.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("page_number")
    private Long pageNumber;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("price")
    private Float price;

    /**
     * Takes eleven arguments by position. The same order is used by the no-argument constructor
     * and Builder.build(), so adding or moving a field means updating all three call sites.
     */
    @JsonCreator
    public ShipmentDetails(
            @JsonProperty("id") @Nullable JsonNullable<String> id,
            @JsonProperty("custom_id") @Nullable JsonNullable<String> customId,
            @JsonProperty("tracking_number") @Nullable JsonNullable<String> trackingNumber,
            @JsonProperty("recipient") @Nullable Recipient recipient,
            @JsonProperty("sender") @Nullable Sender sender,
            @JsonProperty("status") @Nullable ShipmentDetailsStatus status,
            @JsonProperty("carrier") @Nullable ShipmentDetailsCarrier carrier,
            @JsonProperty("service") @Nullable ShipmentDetailsService service,
            @JsonProperty("dispatch_date") @Nullable JsonNullable<LocalDate> dispatchDate,
            @JsonProperty("page_number") @Nullable Long pageNumber,
            @JsonProperty("price") @Nullable Float price) {
        // Maps each null JsonNullable argument to undefined, so the four JsonNullable accessors
        // never return null.
        this.id = Optional.ofNullable(id).orElse(JsonNullable.undefined());
        this.customId = Optional.ofNullable(customId).orElse(JsonNullable.undefined());
        this.trackingNumber = Optional.ofNullable(trackingNumber).orElse(JsonNullable.undefined());
        // Plain fields are stored as given, null included. Their accessors supply the Optional
        // wrapping.
        this.recipient = recipient;
        this.sender = sender;
        this.status = status;
        this.carrier = carrier;
        this.service = service;
        this.dispatchDate = Optional.ofNullable(dispatchDate).orElse(JsonNullable.undefined());
        this.pageNumber = pageNumber;
        this.price = price;
    }

    public ShipmentDetails() {
        // Eleven nulls leave the four JsonNullable fields undefined and the rest null, so every
        // accessor reports absent.
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Returns the JsonNullable itself. Calling get() on an undefined value throws, so check
     * isPresent() first.
     */
    public JsonNullable<String> id() {
        return id;
    }

    public JsonNullable<String> customId() {
        return customId;
    }

    public JsonNullable<String> trackingNumber() {
        return trackingNumber;
    }

    /**
     * Wraps at read time, so a null field comes back as Optional.empty().
     */
    public Optional<Recipient> recipient() {
        return Optional.ofNullable(recipient);
    }

    public Optional<Sender> sender() {
        return Optional.ofNullable(sender);
    }

    public Optional<ShipmentDetailsStatus> status() {
        return Optional.ofNullable(status);
    }

    public Optional<ShipmentDetailsCarrier> carrier() {
        return Optional.ofNullable(carrier);
    }

    public Optional<ShipmentDetailsService> service() {
        return Optional.ofNullable(service);
    }

    public JsonNullable<LocalDate> dispatchDate() {
        return dispatchDate;
    }

    public Optional<Long> pageNumber() {
        return Optional.ofNullable(pageNumber);
    }

    public Optional<Float> price() {
        return Optional.ofNullable(price);
    }

    public static Builder builder() {
        return new Builder();
    }

    public ShipmentDetails withId(@Nullable String id) {
        // withId(null) stores an explicit null that serializes as "id": null. There is no
        // with-method that resets a JsonNullable field to undefined.
        this.id = JsonNullable.of(id);
        return this;
    }

    public ShipmentDetails withCustomId(@Nullable String customId) {
        this.customId = JsonNullable.of(customId);
        return this;
    }

    public ShipmentDetails withTrackingNumber(@Nullable String trackingNumber) {
        this.trackingNumber = JsonNullable.of(trackingNumber);
        return this;
    }

    public ShipmentDetails withRecipient(@Nullable Recipient recipient) {
        // Unlike the JsonNullable setters, passing null here clears the field, so it is omitted
        // from JSON again.
        this.recipient = recipient;
        return this;
    }

    public ShipmentDetails withSender(@Nullable Sender sender) {
        this.sender = sender;
        return this;
    }

    public ShipmentDetails withStatus(@Nullable ShipmentDetailsStatus status) {
        this.status = status;
        return this;
    }

    public ShipmentDetails withCarrier(@Nullable ShipmentDetailsCarrier carrier) {
        this.carrier = carrier;
        return this;
    }

    public ShipmentDetails withService(@Nullable ShipmentDetailsService service) {
        this.service = service;
        return this;
    }

    public ShipmentDetails withDispatchDate(@Nullable LocalDate dispatchDate) {
        // The same explicit-null rule applies to dispatchDate, whose value is a LocalDate with no
        // time part.
        this.dispatchDate = JsonNullable.of(dispatchDate);
        return this;
    }

    public ShipmentDetails withPageNumber(@Nullable Long pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ShipmentDetails withPrice(@Nullable Float price) {
        this.price = price;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShipmentDetails other = (ShipmentDetails) o;
        // Compares all eleven fields. Two objects that differ only in id being undefined versus
        // explicitly null are not equal.
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.customId, other.customId) &&
            Utils.enhancedDeepEquals(this.trackingNumber, other.trackingNumber) &&
            Utils.enhancedDeepEquals(this.recipient, other.recipient) &&
            Utils.enhancedDeepEquals(this.sender, other.sender) &&
            Utils.enhancedDeepEquals(this.status, other.status) &&
            Utils.enhancedDeepEquals(this.carrier, other.carrier) &&
            Utils.enhancedDeepEquals(this.service, other.service) &&
            Utils.enhancedDeepEquals(this.dispatchDate, other.dispatchDate) &&
            Utils.enhancedDeepEquals(this.pageNumber, other.pageNumber) &&
            Utils.enhancedDeepEquals(this.price, other.price);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same eleven fields, in the same order as equals.
        return Utils.enhancedHash(
            id, customId, trackingNumber, recipient, sender, status, carrier, service, dispatchDate, pageNumber, price);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentDetails.class,
                "id", id,
                "customId", customId,
                "trackingNumber", trackingNumber,
                "recipient", recipient,
                "sender", sender,
                "status", status,
                "carrier", carrier,
                "service", service,
                "dispatchDate", dispatchDate,
                "pageNumber", pageNumber,
                "price", price);
    }
    
    public final static class Builder {

        /**
         * All Builder fields start null. The creator turns the JsonNullable ones into undefined
         * and keeps the rest null.
         */
        private JsonNullable<String> id;

        private JsonNullable<String> customId;

        private JsonNullable<String> trackingNumber;

        private Recipient recipient;

        private Sender sender;

        private ShipmentDetailsStatus status;

        private ShipmentDetailsCarrier carrier;

        private ShipmentDetailsService service;

        private JsonNullable<LocalDate> dispatchDate;

        private Long pageNumber;

        private Float price;
        
        private Builder() {
          // Force use of static builder() method
        }
        

        public Builder id(@Nullable String id) {
            // As with the with-methods, id(null) records an explicit null rather than leaving id
            // undefined.
            this.id = JsonNullable.of(id);
            return this;
        }

        public Builder customId(@Nullable String customId) {
            this.customId = JsonNullable.of(customId);
            return this;
        }

        public Builder trackingNumber(@Nullable String trackingNumber) {
            this.trackingNumber = JsonNullable.of(trackingNumber);
            return this;
        }

        public Builder recipient(@Nullable Recipient recipient) {
            this.recipient = recipient;
            return this;
        }

        public Builder sender(@Nullable Sender sender) {
            this.sender = sender;
            return this;
        }

        public Builder status(@Nullable ShipmentDetailsStatus status) {
            this.status = status;
            return this;
        }

        public Builder carrier(@Nullable ShipmentDetailsCarrier carrier) {
            this.carrier = carrier;
            return this;
        }

        public Builder service(@Nullable ShipmentDetailsService service) {
            this.service = service;
            return this;
        }

        public Builder dispatchDate(@Nullable LocalDate dispatchDate) {
            this.dispatchDate = JsonNullable.of(dispatchDate);
            return this;
        }

        public Builder pageNumber(@Nullable Long pageNumber) {
            // Stored as a boxed Long, so pageNumber(null) leaves the page number absent.
            this.pageNumber = pageNumber;
            return this;
        }

        public Builder price(@Nullable Float price) {
            this.price = price;
            return this;
        }
        
        /**
         * Passes the fields in creator order. No field is required, so build() never rejects
         * input.
         */
        public ShipmentDetails build() {
            return new ShipmentDetails(
                id, customId, trackingNumber, recipient, sender, status, carrier, service, dispatchDate, pageNumber, price);
        }
    }
}
