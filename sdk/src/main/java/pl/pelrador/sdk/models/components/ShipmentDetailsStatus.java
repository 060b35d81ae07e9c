/*
 * Carries the status of a shipment as four optional plain fields: an error flag, a code, a name
 * and a date-time with its offset. Unlike the JsonNullable models, each property here is either
 * present or null. A missing property and an explicit null therefore collapse into one state, and
 * the getters report it as an empty Optional. Jackson fills it through the annotated constructor;
 * callers may instead chain the mutating with-ers or use the Builder, which passes its fields
 * straight to that constructor.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.time.OffsetDateTime;
import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

public class ShipmentDetailsStatus {
    /**
     * NON_ABSENT leaves the property out of the serialized JSON while the field is null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("error")
    private Boolean error;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("code")
    private String code;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name")
    private String name;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("date")
    private OffsetDateTime date;

    @JsonCreator
    public ShipmentDetailsStatus(
            @JsonProperty("error") @Nullable Boolean error,
            @JsonProperty("code") @Nullable String code,
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("date") @Nullable OffsetDateTime date) {
        // Values are stored as given with no checks, so any argument may be null, and code and
        // name are not checked against any set of values.
        this.error = error;
        this.code = code;
        this.name = name;
        this.date = date;
    }

    public ShipmentDetailsStatus() {
        this(null, null, null, null);
    }

    public Optional<Boolean> error() {
        // Wraps the field on each call, so Optional.empty() here means the field is null, whether
        // it was missing from the JSON or never set.
        return Optional.ofNullable(error);
    }

    public Optional<String> code() {
        return Optional.ofNullable(code);
    }

    public Optional<String> name() {
        return Optional.ofNullable(name);
    }

    public Optional<OffsetDateTime> date() {
        return Optional.ofNullable(date);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this instance; passing null clears the field, which then drops out of
     * serialization.
     */
    public ShipmentDetailsStatus withError(@Nullable Boolean error) {
        this.error = error;
        return this;
    }

    public ShipmentDetailsStatus withCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    public ShipmentDetailsStatus withName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public ShipmentDetailsStatus withDate(@Nullable OffsetDateTime date) {
        this.date = date;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShipmentDetailsStatus other = (ShipmentDetailsStatus) o;
        return 
            Utils.enhancedDeepEquals(this.error, other.error) &&
            Utils.enhancedDeepEquals(this.code, other.code) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.date, other.date);
    }
    
    @Override
    public int hashCode() {
        // Hashes the four fields in the same order that equals compares them.
        return Utils.enhancedHash(
            error, code, name, date);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentDetailsStatus.class,
                "error", error,
                "code", code,
                "name", name,
                "date", date);
    }

    public final static class Builder {

        private Boolean error;
        
        private String code;
        
        private String name;
        
        private OffsetDateTime date;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder error(@Nullable Boolean error) {
            this.error = error;
            return this;
        }


        public Builder code(@Nullable String code) {
            this.code = code;
            return this;
        }


        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }


        public Builder date(@Nullable OffsetDateTime date) {
            this.date = date;
            return this;
        }
        
        /**
         * Each call builds a new instance from the builder's current values, so one builder can be
         * reused. The date reference is shared with the built object, though OffsetDateTime is
         * immutable.
         */
        public ShipmentDetailsStatus build() {
            return new ShipmentDetailsStatus(
                error, code, name, date);
        }
    }
}
