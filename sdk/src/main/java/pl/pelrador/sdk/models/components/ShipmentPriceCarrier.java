/*
 * Holds a carrier's optional numeric id and name, each wrapped in a JsonNullable so a field can be
 * unset (undefined), set to null, or set to a value. Objects come from the Jackson creator, the
 * no-argument constructor or the Builder, and the withX methods change them in place. Every path
 * that hands the creator a Java null ends with that field undefined. equals, hashCode and toString
 * all read the same two fields through Utils.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.Utils;

public class ShipmentPriceCarrier {

    /**
     * NON_ABSENT leaves an undefined id out of the JSON. JsonNullable.of(null) is a present null,
     * so it is written as null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("id")
    private JsonNullable<Long> id;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("name")
    private JsonNullable<String> name;

    public ShipmentPriceCarrier() {
        // Passing nulls through the creator gives an empty instance whose id and name are both
        // undefined rather than Java null.
        this(null, null);
    }

    /**
     * Id przewoźnika
     * 
     * @return
     *     <p>Id przewoźnika</p>
     *
     */
    public JsonNullable<Long> id() {
        // Returns the stored wrapper itself. Callers must check isPresent() before get(), and
        // get() may still yield null.
        return id;
    }

    /**
     * Nazwa przewoźnika
     * 
     * @return
     *     <p>Nazwa przewoźnika</p>
     *
     */
    public JsonNullable<String> name() {
        return name;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Id przewoźnika
     */
    public ShipmentPriceCarrier withId(@Nullable Long id) {
        // Passing null here stores a present null, not undefined, so the id is sent as null
        // instead of being left out. This mutates and returns this same instance.
        this.id = JsonNullable.of(id);
        return this;
    }

    /**
     * Nazwa przewoźnika
     */
    public ShipmentPriceCarrier withName(@Nullable String name) {
        this.name = JsonNullable.of(name);
        return this;
    }

    /**
     * A Java null argument becomes undefined, so the fields are never Java null after
     * construction.
     */
    @JsonCreator
    public ShipmentPriceCarrier(
            @JsonProperty("id")
            @Nullable JsonNullable<Long> id,
            @JsonProperty("name")
            @Nullable JsonNullable<String> name) {
        this.id = Optional.ofNullable(id).orElse(JsonNullable.undefined());
        this.name = Optional.ofNullable(name).orElse(JsonNullable.undefined());
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals a ShipmentPriceCarrier, even
        // with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShipmentPriceCarrier other = (ShipmentPriceCarrier) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.name, other.name);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so the two stay in step when a field is
        // added.
        return Utils.enhancedHash(
            id, name);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentPriceCarrier.class,
                "id", id,
                "name", name);
    }

    public final static class Builder {

        /**
         * Stays Java null until id() is called. build() passes that null on, and the creator turns
         * it into undefined.
         */
        private JsonNullable<Long> id;

        private JsonNullable<String> name;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Id przewoźnika
         */
        public Builder id(@Nullable Long id) {
            this.id = JsonNullable.of(id);
            return this;
        }


        /**
         * Nazwa przewoźnika
         */
        public Builder name(@Nullable String name) {
            this.name = JsonNullable.of(name);
            return this;
        }

        
        /**
         * For example, builder().id(7L).build() gives an id present as 7 and a name that is
         * undefined. Each call creates a new object from the builder's current fields.
         */
        public ShipmentPriceCarrier build() {
            return new ShipmentPriceCarrier(
                id, name);
        }
    }


}
