/*
 * Describes the carrier of a shipment as two JsonNullable fields, id and name, mapped to and from
 * JSON. Each field can be undefined (omitted), explicitly null, or set. The creator turns null
 * arguments into undefined, and the with-methods and Builder setters wrap any argument with
 * JsonNullable.of.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.Utils;

public class ShipmentDetailsCarrier {

    /**
     * Under NON_ABSENT an undefined id is left out of the JSON, while an explicit null is written
     * as "id": null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("id")
    private JsonNullable<Long> id;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name")
    private JsonNullable<String> name;

    @JsonCreator
    public ShipmentDetailsCarrier(
            @JsonProperty("id") @Nullable JsonNullable<Long> id,
            @JsonProperty("name") @Nullable JsonNullable<String> name) {
        // Null arguments become undefined, so both accessors always return a non-null
        // JsonNullable.
        this.id = Optional.ofNullable(id).orElse(JsonNullable.undefined());
        this.name = Optional.ofNullable(name).orElse(JsonNullable.undefined());
    }

    public ShipmentDetailsCarrier() {
        // Produces a carrier with both fields undefined, which serializes as an empty object.
        this(null, null);
    }

    public JsonNullable<Long> id() {
        return id;
    }

    public JsonNullable<String> name() {
        return name;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ShipmentDetailsCarrier withId(@Nullable Long id) {
        // Passing null stores an explicit null rather than undefined. Nothing here can reset a
        // field to undefined.
        this.id = JsonNullable.of(id);
        return this;
    }

    public ShipmentDetailsCarrier withName(@Nullable String name) {
        this.name = JsonNullable.of(name);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The exact class match keeps subclass instances from being equal.
        ShipmentDetailsCarrier other = (ShipmentDetailsCarrier) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.name, other.name);
    }
    
    @Override
    public int hashCode() {
        // Hashes id and name, matching equals, so the undefined/null difference also shows up in
        // the hash.
        return Utils.enhancedHash(
            id, name);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentDetailsCarrier.class,
                "id", id,
                "name", name);
    }
    
    public final static class Builder {

        /**
         * Both Builder fields stay null until set. The creator then maps them to undefined.
         */
        private JsonNullable<Long> id;

        private JsonNullable<String> name;
        
        private Builder() {
          // Force use of static builder() method
        }
        

        public Builder id(@Nullable Long id) {
            this.id = JsonNullable.of(id);
            return this;
        }

        public Builder name(@Nullable String name) {
            this.name = JsonNullable.of(name);
            return this;
        }
        
        /**
         * Builds through the creator, so an empty Builder yields the same value as the no-argument
         * constructor.
         */
        public ShipmentDetailsCarrier build() {
            return new ShipmentDetailsCarrier(
                id, name);
        }
    }
}
