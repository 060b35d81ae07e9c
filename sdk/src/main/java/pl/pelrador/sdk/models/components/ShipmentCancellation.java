/*
 * Holds the outcome for one shipment in a cancellation result, made of an optional string id, an
 * optional numeric status and an optional error. Every field is optional, so the no-argument
 * constructor and an empty Builder both produce a valid, empty value. The error field uses
 * JsonNullable to tell "not sent" apart from an explicit JSON null.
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

public class ShipmentCancellation {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("id")
    private String id;

    /**
     * A null status is omitted from the JSON. status() reports it as an empty Optional.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("status")
    private Long status;

    /**
     * Three states: undefined (omitted), explicit null, or an ErrorResponse. These states stay
     * distinct through equals and hashCode.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("error")
    private JsonNullable<ErrorResponse> error;

    @JsonCreator
    public ShipmentCancellation(
            @JsonProperty("id") @Nullable String id,
            @JsonProperty("status") @Nullable Long status,
            @JsonProperty("error") @Nullable JsonNullable<ErrorResponse> error) {
        this.id = id;
        this.status = status;
        // Turns a null argument into undefined, so error() never returns null.
        this.error = Optional.ofNullable(error).orElse(JsonNullable.undefined());
    }

    public ShipmentCancellation() {
        // Sets every field absent. Serializing the result gives an object with no keys.
        this(null, null, null);
    }

    public Optional<String> id() {
        return Optional.ofNullable(id);
    }

    public Optional<Long> status() {
        return Optional.ofNullable(status);
    }

    public JsonNullable<ErrorResponse> error() {
        return error;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ShipmentCancellation withId(@Nullable String id) {
        this.id = id;
        return this;
    }

    public ShipmentCancellation withStatus(@Nullable Long status) {
        this.status = status;
        return this;
    }

    public ShipmentCancellation withError(@Nullable ErrorResponse error) {
        // JsonNullable.of keeps a null argument as an explicit null, unlike the id and status
        // setters, where null just means absent.
        this.error = JsonNullable.of(error);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // A getClass check, so subclass instances never compare equal.
        ShipmentCancellation other = (ShipmentCancellation) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.status, other.status) &&
            Utils.enhancedDeepEquals(this.error, other.error);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id, status, error);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentCancellation.class,
                "id", id,
                "status", status,
                "error", error);
    }
    
    public final static class Builder {

        private String id;

        private Long status;

        /**
         * Left null unless error() is called. The creator then maps it to undefined.
         */
        private JsonNullable<ErrorResponse> error;
        
        private Builder() {
          // Force use of static builder() method
        }
        

        public Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        public Builder status(@Nullable Long status) {
            this.status = status;
            return this;
        }

        public Builder error(@Nullable ErrorResponse error) {
            this.error = JsonNullable.of(error);
            return this;
        }
        
        /**
         * Passes the fields in creator order. Nothing is required, so build() on a fresh Builder
         * cannot fail.
         */
        public ShipmentCancellation build() {
            return new ShipmentCancellation(
                id, status, error);
        }
    }
}
