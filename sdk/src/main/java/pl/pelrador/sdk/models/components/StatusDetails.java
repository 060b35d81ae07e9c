/*
 * Groups a shipment's extra details with its list of status events. The details are a plain
 * nullable reference read through Optional, while the events are a JsonNullable list that
 * separates "not sent", "sent as null" and "sent as a list". Both the Builder and the no-argument
 * constructor end in the Jackson creator, which turns a Java null event list into undefined but
 * leaves the details as they are. withX methods change the object in place, and equals, hashCode
 * and toString use both fields via Utils.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.Utils;

public class StatusDetails {

    /**
     * A null shipmentDetails is omitted on serialization. There is no separate explicit-null state
     * for this field.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("shipment_details")
    private ShipmentDetails shipmentDetails;

    /**
     * An undefined list is left out of the JSON. JsonNullable.of(null) writes null, and an empty
     * list is present and written as [].
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("status_events")
    private JsonNullable<List<StatusEvent>> statusEvents;

    public StatusDetails() {
        // Leaves shipmentDetails null and statusEvents undefined.
        this(null, null);
    }

    /**
     * Dodatkowe informacje o wysyłce
     * 
     * @return
     *     <p>Dodatkowe informacje o wysyłce</p>
     *
     */
    public Optional<ShipmentDetails> shipmentDetails() {
        return Optional.ofNullable(shipmentDetails);
    }

    /**
     * Zdarzenia statusowe przesyłki w porządku chronologicznym
     * 
     * @return
     *     <p>Zdarzenia statusowe przesyłki w porządku chronologicznym</p>
     *
     */
    public JsonNullable<List<StatusEvent>> statusEvents() {
        // Returns the wrapper itself. If the JSON had "status_events": null, isPresent() is true
        // and get() returns null, so check both before iterating.
        return statusEvents;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Dodatkowe informacje o wysyłce
     */
    public StatusDetails withShipmentDetails(@Nullable ShipmentDetails shipmentDetails) {
        this.shipmentDetails = shipmentDetails;
        return this;
    }

    /**
     * Zdarzenia statusowe przesyłki w porządku chronologicznym
     */
    public StatusDetails withStatusEvents(@Nullable List<StatusEvent> statusEvents) {
        // Any argument, null included, becomes present. withStatusEvents(null) sends an explicit
        // null rather than omitting the field.
        this.statusEvents = JsonNullable.of(statusEvents);
        return this;
    }

    @JsonCreator
    public StatusDetails(
            @JsonProperty("shipment_details")
            @Nullable ShipmentDetails shipmentDetails,
            @JsonProperty("status_events")
            @Nullable JsonNullable<List<StatusEvent>> statusEvents) {
        this.shipmentDetails = shipmentDetails;
        // Maps a Java null argument to undefined; shipmentDetails gets no such treatment and stays
        // null.
        this.statusEvents = Optional.ofNullable(statusEvents).orElse(JsonNullable.undefined());
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // A different runtime class, even a subclass, is never equal.
            return false;
        }
        StatusDetails other = (StatusDetails) o;
        return 
            Utils.enhancedDeepEquals(this.shipmentDetails, other.shipmentDetails) &&
            Utils.enhancedDeepEquals(this.statusEvents, other.statusEvents);
    }
    
    @Override
    public int hashCode() {
        // Covers the same two fields as equals, keeping equal objects at equal hashes.
        return Utils.enhancedHash(
            shipmentDetails, statusEvents);
    }
    
    @Override
    public String toString() {
        return Utils.toString(StatusDetails.class,
                "shipmentDetails", shipmentDetails,
                "statusEvents", statusEvents);
    }

    public final static class Builder {

        private ShipmentDetails shipmentDetails;

        /**
         * Remains Java null until statusEvents() is called. The creator then turns that null into
         * undefined.
         */
        private JsonNullable<List<StatusEvent>> statusEvents;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Dodatkowe informacje o wysyłce
         */
        public Builder shipmentDetails(@Nullable ShipmentDetails shipmentDetails) {
            this.shipmentDetails = shipmentDetails;
            return this;
        }


        /**
         * Zdarzenia statusowe przesyłki w porządku chronologicznym
         */
        public Builder statusEvents(@Nullable List<StatusEvent> statusEvents) {
            // Calling statusEvents(null) differs from never calling it: the first gives a present
            // null, the second gives undefined.
            this.statusEvents = JsonNullable.of(statusEvents);
            return this;
        }

        
        /**
         * builder().shipmentDetails(d).build() yields Optional.of(d) for the details and an
         * undefined event list. Every call returns a new object.
         */
        public StatusDetails build() {
            return new StatusDetails(
                shipmentDetails, statusEvents);
        }
    }


}
