/*
 * Holds one contact record that Jackson reads through the annotated constructor, with the field
 * annotations deciding what is written back. String fields use JsonNullable, so a field can be
 * unset, explicitly null or set to a value. The constructor turns every input into one of those
 * states, and the nested Builder feeds its values through it. Each with-method changes this object
 * and returns it, and equals and hashCode cover all thirteen fields.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;

import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.LazySingletonValue;
import pl.pelrador.sdk.utils.Utils;

public class ContactResponse {

    /**
     * Include.ALWAYS here and on address, postCode and city means these are written even when the
     * value is null; they are also never undefined, because the constructor wraps them with
     * JsonNullable.of.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("name")
    private JsonNullable<String> name;

    /**
     * This field and the other NON_ABSENT JsonNullable fields can be undefined (never set) as well
     * as null, so "not supplied" stays distinct from an explicit null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name2")
    private JsonNullable<String> name2;

    @JsonInclude(Include.ALWAYS)
    @JsonProperty("address")
    private JsonNullable<String> address;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("home_number")
    private JsonNullable<String> homeNumber;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("flat_number")
    private JsonNullable<String> flatNumber;

    @JsonInclude(Include.ALWAYS)
    @JsonProperty("post_code")
    private JsonNullable<String> postCode;

    @JsonInclude(Include.ALWAYS)
    @JsonProperty("city")
    private JsonNullable<String> city;

    /**
     * Unlike the other NON_ABSENT fields, country is never left undefined by the constructor; a
     * missing wrapper is replaced by the Builder's country default.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("country")
    private JsonNullable<String> country;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("phone_number")
    private JsonNullable<String> phoneNumber;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("ext_id")
    private JsonNullable<String> extId;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("group_ids")
    private JsonNullable<List<Long>> groupIds;

    /**
     * Primitive, so it can never be null; the Builder leaves it at 0 unless id(...) is called.
     */
    @JsonProperty("id")
    private long id;

    /**
     * Stored as a plain Boolean where null means not supplied; inherited() exposes it as an
     * Optional.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("inherited")
    private Boolean inherited;

    /**
     * The only place that normalises inputs: the four ALWAYS fields arrive as plain Strings and
     * are wrapped here, while the JsonNullable arguments may be a null reference, which becomes
     * undefined or a default.
     */
    @JsonCreator
    public ContactResponse(
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("name2") @Nullable JsonNullable<String> name2,
            @JsonProperty("address") @Nullable String address,
            @JsonProperty("home_number") @Nullable JsonNullable<String> homeNumber,
            @JsonProperty("flat_number") @Nullable JsonNullable<String> flatNumber,
            @JsonProperty("post_code") @Nullable String postCode,
            @JsonProperty("city") @Nullable String city,
            @JsonProperty("country") @Nullable JsonNullable<String> country,
            @JsonProperty("phone_number") @Nullable JsonNullable<String> phoneNumber,
            @JsonProperty("ext_id") @Nullable JsonNullable<String> extId,
            @JsonProperty("group_ids") @Nullable JsonNullable<List<Long>> groupIds,
            @JsonProperty("id") long id,
            @JsonProperty("inherited") @Nullable Boolean inherited) {
        // JsonNullable.of(null) still counts as present, so a missing name becomes an explicit
        // null rather than undefined, and ALWAYS then writes it out.
        this.name = JsonNullable.of(name);
        // A null reference becomes undefined; an argument that is already a JsonNullable, even one
        // holding null, is kept as passed.
        this.name2 = Optional.ofNullable(name2).orElse(JsonNullable.undefined());
        this.address = JsonNullable.of(address);
        this.homeNumber = Optional.ofNullable(homeNumber).orElse(JsonNullable.undefined());
        this.flatNumber = Optional.ofNullable(flatNumber).orElse(JsonNullable.undefined());
        this.postCode = JsonNullable.of(postCode);
        this.city = JsonNullable.of(city);
        // Falls back to a present value taken from the Builder's country default, not to
        // undefined; a caller passing JsonNullable.of(null) keeps an explicit null instead.
        this.country = Optional.ofNullable(country).orElse(JsonNullable.of(Builder._SINGLETON_VALUE_Country.value()));
        this.phoneNumber = Optional.ofNullable(phoneNumber).orElse(JsonNullable.undefined());
        this.extId = Optional.ofNullable(extId).orElse(JsonNullable.undefined());
        this.groupIds = Optional.ofNullable(groupIds).orElse(JsonNullable.undefined());
        this.id = id;
        this.inherited = inherited;
    }
    
    /**
     * Example: new ContactResponse(7) gives name, address, postCode and city present but null,
     * country set to the default, the other JsonNullable fields undefined, inherited empty and id
     * 7.
     */
    public ContactResponse(
            long id) {
        this(null, null, null, null, null, null, null, null, null, null, null, id, null);
    }

    /**
     * Accessors hand back the stored JsonNullable itself; for name, address, postCode and city it
     * is always present, though its value may be null.
     */
    public JsonNullable<String> name() {
        return name;
    }

    /**
     * May be undefined as well as null, so test isPresent() before calling get().
     */
    public JsonNullable<String> name2() {
        return name2;
    }

    public JsonNullable<String> address() {
        return address;
    }

    public JsonNullable<String> homeNumber() {
        return homeNumber;
    }

    public JsonNullable<String> flatNumber() {
        return flatNumber;
    }

    public JsonNullable<String> postCode() {
        return postCode;
    }

    public JsonNullable<String> city() {
        return city;
    }

    public JsonNullable<String> country() {
        return country;
    }

    public JsonNullable<String> phoneNumber() {
        return phoneNumber;
    }

    public JsonNullable<String> extId() {
        return extId;
    }

    public JsonNullable<List<Long>> groupIds() {
        return groupIds;
    }

    public long id() {
        return id;
    }

    public Optional<Boolean> inherited() {
        return Optional.ofNullable(this.inherited);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this instance and returns it, so a shared ContactResponse changes for every holder;
     * unlike the constructor, a null argument is stored as present-null.
     */
    public ContactResponse withName(@Nullable String name) {
        this.name = JsonNullable.of(name);
        return this;
    }

    /**
     * Sets name2 present even when null, so no with-method can return a field to the undefined
     * state.
     */
    public ContactResponse withName2(@Nullable String name2) {
        this.name2 = JsonNullable.of(name2);
        return this;
    }

    public ContactResponse withAddress(@Nullable String address) {
        this.address = JsonNullable.of(address);
        return this;
    }

    public ContactResponse withHomeNumber(@Nullable String homeNumber) {
        this.homeNumber = JsonNullable.of(homeNumber);
        return this;
    }

    public ContactResponse withFlatNumber(@Nullable String flatNumber) {
        this.flatNumber = JsonNullable.of(flatNumber);
        return this;
    }

    public ContactResponse withPostCode(@Nullable String postCode) {
        this.postCode = JsonNullable.of(postCode);
        return this;
    }

    public ContactResponse withCity(@Nullable String city) {
        this.city = JsonNullable.of(city);
        return this;
    }

    /**
     * Passing null here replaces the default with an explicit null instead of restoring the
     * default.
     */
    public ContactResponse withCountry(@Nullable String country) {
        this.country = JsonNullable.of(country);
        return this;
    }

    public ContactResponse withPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = JsonNullable.of(phoneNumber);
        return this;
    }

    public ContactResponse withExtId(@Nullable String extId) {
        this.extId = JsonNullable.of(extId);
        return this;
    }

    public ContactResponse withGroupIds(@Nullable List<Long> groupIds) {
        this.groupIds = JsonNullable.of(groupIds);
        return this;
    }

    public ContactResponse withId(long id) {
        this.id = id;
        return this;
    }

    public ContactResponse withInherited(@Nullable Boolean inherited) {
        this.inherited = inherited;
        return this;
    }

    /**
     * The JsonNullable wrappers themselves are compared, not their unwrapped values, so undefined
     * and present-null are handed to Utils.enhancedDeepEquals as different inputs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactResponse other = (ContactResponse) o;
        return 
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.name2, other.name2) &&
            Utils.enhancedDeepEquals(this.address, other.address) &&
            Utils.enhancedDeepEquals(this.homeNumber, other.homeNumber) &&
            Utils.enhancedDeepEquals(this.flatNumber, other.flatNumber) &&
            Utils.enhancedDeepEquals(this.postCode, other.postCode) &&
            Utils.enhancedDeepEquals(this.city, other.city) &&
            Utils.enhancedDeepEquals(this.country, other.country) &&
            Utils.enhancedDeepEquals(this.phoneNumber, other.phoneNumber) &&
            Utils.enhancedDeepEquals(this.extId, other.extId) &&
            Utils.enhancedDeepEquals(this.groupIds, other.groupIds) &&
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.inherited, other.inherited);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares; a new field must be added to both,
        // and to toString.
        return Utils.enhancedHash(
            this.name, this.name2, this.address, this.homeNumber,
            this.flatNumber, this.postCode, this.city, this.country,
            this.phoneNumber, this.extId, this.groupIds, this.id,
            this.inherited);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ContactResponse.class,
                "name", this.name,
                "name2", this.name2,
                "address", this.address,
                "homeNumber", this.homeNumber,
                "flatNumber", this.flatNumber,
                "postCode", this.postCode,
                "city", this.city,
                "country", this.country,
                "phoneNumber", this.phoneNumber,
                "extId", this.extId,
                "groupIds", this.groupIds,
                "id", this.id,
                "inherited", this.inherited);
    }

    /**
     * Collects values for one constructor call; fields never set stay null and are normalised by
     * the constructor into undefined or the country default.
     */
    public final static class Builder {
        /**
         * name, address, postCode and city are kept raw because the constructor takes them as
         * plain Strings and wraps them itself.
         */
        private String name;

        private JsonNullable<String> name2;

        private String address;

        private JsonNullable<String> homeNumber;

        private JsonNullable<String> flatNumber;

        private String postCode;

        private String city;

        private JsonNullable<String> country;

        private JsonNullable<String> phoneNumber;

        private JsonNullable<String> extId;

        private JsonNullable<List<Long>> groupIds;

        private long id;

        private Boolean inherited;

        private Builder() {
        
        }

        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }


        /**
         * Wraps at once, so name2(null) produces an explicit null, while never calling it leaves
         * the field undefined.
         */
        public Builder name2(@Nullable String name2) {
            this.name2 = JsonNullable.of(name2);
            return this;
        }


        public Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }


        public Builder homeNumber(@Nullable String homeNumber) {
            this.homeNumber = JsonNullable.of(homeNumber);
            return this;
        }


        public Builder flatNumber(@Nullable String flatNumber) {
            this.flatNumber = JsonNullable.of(flatNumber);
            return this;
        }


        public Builder postCode(@Nullable String postCode) {
            this.postCode = postCode;
            return this;
        }


        public Builder city(@Nullable String city) {
            this.city = city;
            return this;
        }


        /**
         * country(null) gives an explicit null; only leaving it unset yields the default.
         */
        public Builder country(@Nullable String country) {
            this.country = JsonNullable.of(country);
            return this;
        }


        public Builder phoneNumber(@Nullable String phoneNumber) {
            this.phoneNumber = JsonNullable.of(phoneNumber);
            return this;
        }


        public Builder extId(@Nullable String extId) {
            this.extId = JsonNullable.of(extId);
            return this;
        }


        public Builder groupIds(@Nullable List<Long> groupIds) {
            this.groupIds = JsonNullable.of(groupIds);
            return this;
        }


        public Builder id(long id) {
            this.id = id;
            return this;
        }


        public Builder inherited(@Nullable Boolean inherited) {
            this.inherited = inherited;
            return this;
        }
        
        /**
         * Passes the raw field values in the constructor's parameter order; a Builder with nothing
         * set still succeeds, producing id 0.
         */
        public ContactResponse build() {
            return new ContactResponse(
                name, name2, address, homeNumber,
                flatNumber, postCode, city, country,
                phoneNumber, extId, groupIds, id,
                inherited);
        }

        /**
         * Holds the country default as the key and JSON text shown, typed as String; the outer
         * constructor reads it through value() whenever country is missing.
         */
        private static final LazySingletonValue<String> _SINGLETON_VALUE_Country =
                new LazySingletonValue<>(
                        "country",
                        "\"PL\"",
                        new TypeReference<String>() {});
    }
}
