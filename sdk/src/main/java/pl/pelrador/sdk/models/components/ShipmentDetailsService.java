/*
 * Holds the optional id and name of a package service as a mutable JSON model whose fields are
 * JsonNullable, so each property can be unset, explicitly null or carry a value. Jackson builds it
 * through the annotated constructor. Callers either chain the with-ers on an existing instance or
 * use the Builder, whose build passes its fields to that same constructor. Any null wrapper
 * reaching the constructor becomes JsonNullable.undefined(), so the getters never return a null
 * reference.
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

public class ShipmentDetailsService {
    /**
     * Id of the package service
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("id")
    private JsonNullable<Long> id;

    /**
     * Name of the package service
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name")
    private JsonNullable<String> name;

    @JsonCreator
    public ShipmentDetailsService(
            @JsonProperty("id") @Nullable JsonNullable<Long> id,
            @JsonProperty("name") @Nullable JsonNullable<String> name) {
        // The no-arg constructor passes a null wrapper, and so does the Builder for a property
        // never set; it becomes undefined, which keeps "not set" distinct from an explicit null.
        this.id = Optional.ofNullable(id)
                .orElse(JsonNullable.undefined());
        this.name = Optional.ofNullable(name)
                .orElse(JsonNullable.undefined());
    }

    public ShipmentDetailsService() {
        this(null, null);
    }

    /**
     * Id of the package service
     */
    public JsonNullable<Long> id() {
        return id;
    }

    /**
     * Name of the package service
     */
    public JsonNullable<String> name() {
        return name;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Id of the package service
     */
    public ShipmentDetailsService withId(@Nullable Long id) {
        // Changes this instance in place and returns it. withId(null) stores
        // JsonNullable.of(null), an explicit null rather than undefined, so a with-er cannot put
        // the field back to unset.
        this.id = JsonNullable.of(id);
        return this;
    }

    /**
     * Name of the package service
     */
    public ShipmentDetailsService withName(@Nullable String name) {
        this.name = JsonNullable.of(name);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing the exact classes means an instance of a subclass never equals a
        // ShipmentDetailsService.
        if (o == null || getClass() != o.getClass()) return false;
        ShipmentDetailsService other = (ShipmentDetailsService) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.name, other.name);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same two fields, in the same order, that equals compares.
        return Utils.enhancedHash(
            id, name);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentDetailsService.class,
                "id", id,
                "name", name);
    }

    public final static class Builder {

        private JsonNullable<Long> id;
        
        private JsonNullable<String> name;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Id of the package service
         */
        public Builder id(@Nullable Long id) {
            // Example: builder().id(5L).build() gives id as of(5) and, because name was never
            // called, name as undefined. builder().id(null) gives an explicit null instead.
            this.id = JsonNullable.of(id);
            return this;
        }

        /**
         * Name of the package service
         */
        public Builder name(@Nullable String name) {
            this.name = JsonNullable.of(name);
            return this;
        }
        
        public ShipmentDetailsService build() {
            return new ShipmentDetailsService(
                id, name);
        }
    }
}
