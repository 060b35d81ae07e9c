/*
 * Holds a service's optional numeric id and name, each wrapped in a JsonNullable so that "not
 * set", "set to null" and "set to a value" stay distinct. The no-argument constructor and
 * Builder.build() both route through the Jackson creator, which replaces Java null with undefined.
 * The withX methods mutate the receiver instead of copying it. equals, hashCode and toString are
 * built from the same two fields via Utils.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.Utils;

public class ShipmentPriceService {

    /**
     * NON_ABSENT omits this property when it is undefined. A present null is still serialized as
     * null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("id")
    private JsonNullable<Long> id;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("name")
    private JsonNullable<String> name;

    public ShipmentPriceService() {
        // Both fields end up undefined here, so a fresh instance sends neither property.
        this(null, null);
    }

    /**
     * Id usługi
     * 
     * @return
     *     <p>Id usługi</p>
     *
     */
    public JsonNullable<Long> id() {
        return id;
    }

    /**
     * Nazwa usługi
     * 
     * @return
     *     <p>Nazwa usługi</p>
     *
     */
    public JsonNullable<String> name() {
        return name;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Id usługi
     */
    public ShipmentPriceService withId(@Nullable Long id) {
        // Wraps even a null argument with JsonNullable.of, so withId(null) makes the JSON carry
        // "id": null instead of omitting it.
        this.id = JsonNullable.of(id);
        return this;
    }

    /**
     * Nazwa usługi
     */
    public ShipmentPriceService withName(@Nullable String name) {
        this.name = JsonNullable.of(name);
        return this;
    }

    /**
     * A Java null argument is normalised to undefined, which keeps id() and name() from ever
     * returning Java null.
     */
    @JsonCreator
    public ShipmentPriceService(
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
        // The exact-class check keeps equals symmetric with any subclass, which is never equal to
        // this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShipmentPriceService other = (ShipmentPriceService) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.name, other.name);
    }
    
    @Override
    public int hashCode() {
        // Uses the same fields as equals so that equal instances hash alike.
        return Utils.enhancedHash(
            id, name);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentPriceService.class,
                "id", id,
                "name", name);
    }

    public final static class Builder {

        /**
         * Left Java null when unset. The creator maps it to undefined during build().
         */
        private JsonNullable<Long> id;

        private JsonNullable<String> name;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Id usługi
         */
        public Builder id(@Nullable Long id) {
            // Unlike leaving it unset, calling id(null) produces a present null in the built
            // object.
            this.id = JsonNullable.of(id);
            return this;
        }


        /**
         * Nazwa usługi
         */
        public Builder name(@Nullable String name) {
            this.name = JsonNullable.of(name);
            return this;
        }

        
        /**
         * builder().name("X").build() yields a name present as "X" and an id that is undefined.
         * Repeated calls give separate objects.
         */
        public ShipmentPriceService build() {
            return new ShipmentPriceService(
                id, name);
        }
    }


}
