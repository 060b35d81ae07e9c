/*
 * Holds a sender's postal details mapped to JSON, filled in one of three ways: by the Jackson
 * constructor, by a Builder whose build() feeds that constructor, or by with-methods that
 * overwrite fields in place. Every field is a JsonNullable, so an absent value and an explicit
 * null can differ. name, address, postCode and city are always present and always serialized, even
 * as JSON null. name2, homeNumber, flatNumber and country stay undefined, and are left out, until
 * set. The with-methods return this, so an instance shared between callers changes for all of
 * them.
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

public class Sender {

    /**
     * Nazwa firmy/imię i nazwisko nadawcy
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("name")
    private JsonNullable<String> name;

    /**
     * Dodatkowe informacje na potrzeby wykorzystania ich w szablonie PDF (np. nazwa firmy)
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name2")
    private JsonNullable<String> name2;

    /**
     * Ulica nadawcy
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("address")
    private JsonNullable<String> address;

    /**
     * Numer ulicy nadawcy
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("home_number")
    private JsonNullable<String> homeNumber;

    /**
     * Numer mieszkania nadawcy
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("flat_number")
    private JsonNullable<String> flatNumber;

    /**
     * Kod pocztowy nadawcy
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("post_code")
    private JsonNullable<String> postCode;

    /**
     * Miasto nadawcy
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("city")
    private JsonNullable<String> city;

    /**
     * Kraj nadawcy
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("country")
    private JsonNullable<String> country;

    /**
     * Takes the four always-serialized fields as plain strings and the four optional ones as
     * JsonNullable, so Jackson and build() can tell a missing optional key (Java null) from an
     * explicit JSON null (a JsonNullable holding null).
     */
    @JsonCreator
    public Sender(
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("name2") @Nullable JsonNullable<String> name2,
            @JsonProperty("address") @Nullable String address,
            @JsonProperty("home_number") @Nullable JsonNullable<String> homeNumber,
            @JsonProperty("flat_number") @Nullable JsonNullable<String> flatNumber,
            @JsonProperty("post_code") @Nullable String postCode,
            @JsonProperty("city") @Nullable String city,
            @JsonProperty("country") @Nullable JsonNullable<String> country) {
        // Wrapping with JsonNullable.of keeps the field present even for null, so the ALWAYS rule
        // writes the key with a null value rather than dropping it; the same holds for address,
        // postCode and city.
        this.name = JsonNullable.of(name);
        // A Java null here means the key was missing or the setter was never called; it becomes
        // undefined, which NON_ABSENT omits on output. Unlike in RecipientInline, country gets no
        // default value.
        this.name2 = Optional.ofNullable(name2)
                .orElse(JsonNullable.undefined());
        this.address = JsonNullable.of(address);
        this.homeNumber = Optional.ofNullable(homeNumber)
                .orElse(JsonNullable.undefined());
        this.flatNumber = Optional.ofNullable(flatNumber)
                .orElse(JsonNullable.undefined());
        this.postCode = JsonNullable.of(postCode);
        this.city = JsonNullable.of(city);
        this.country = Optional.ofNullable(country)
                .orElse(JsonNullable.undefined());
    }

    /**
     * Gives name, address, postCode and city a held null and leaves the other four fields
     * undefined.
     */
    public Sender() {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * Nazwa firmy/imię i nazwisko nadawcy
     */
    public JsonNullable<String> name() {
        return name;
    }

    /**
     * Dodatkowe informacje na potrzeby wykorzystania ich w szablonie PDF (np. nazwa firmy)
     */
    public JsonNullable<String> name2() {
        return name2;
    }

    /**
     * Ulica nadawcy
     */
    public JsonNullable<String> address() {
        return address;
    }

    /**
     * Numer ulicy nadawcy
     */
    public JsonNullable<String> homeNumber() {
        return homeNumber;
    }

    /**
     * Numer mieszkania nadawcy
     */
    public JsonNullable<String> flatNumber() {
        return flatNumber;
    }

    /**
     * Kod pocztowy nadawcy
     */
    public JsonNullable<String> postCode() {
        return postCode;
    }

    /**
     * Miasto nadawcy
     */
    public JsonNullable<String> city() {
        return city;
    }

    /**
     * Kraj nadawcy
     */
    public JsonNullable<String> country() {
        return country;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nazwa firmy/imię i nazwisko nadawcy
     */
    public Sender withName(@Nullable String name) {
        // Replaces the field on this instance rather than returning a copy; passing null stores an
        // explicit null, which is still written as JSON null.
        this.name = JsonNullable.of(name);
        return this;
    }

    /**
     * Dodatkowe informacje na potrzeby wykorzystania ich w szablonie PDF (np. nazwa firmy)
     */
    public Sender withName2(@Nullable String name2) {
        // Passing null here differs from never calling the method: the field becomes a held null,
        // so name2 is sent as JSON null instead of being left out. The same holds for
        // withHomeNumber, withFlatNumber and withCountry.
        this.name2 = JsonNullable.of(name2);
        return this;
    }

    /**
     * Ulica nadawcy
     */
    public Sender withAddress(@Nullable String address) {
        this.address = JsonNullable.of(address);
        return this;
    }

    /**
     * Numer ulicy nadawcy
     */
    public Sender withHomeNumber(@Nullable String homeNumber) {
        this.homeNumber = JsonNullable.of(homeNumber);
        return this;
    }

    /**
     * Numer mieszkania nadawcy
     */
    public Sender withFlatNumber(@Nullable String flatNumber) {
        this.flatNumber = JsonNullable.of(flatNumber);
        return this;
    }

    /**
     * Kod pocztowy nadawcy
     */
    public Sender withPostCode(@Nullable String postCode) {
        this.postCode = JsonNullable.of(postCode);
        return this;
    }

    /**
     * Miasto nadawcy
     */
    public Sender withCity(@Nullable String city) {
        this.city = JsonNullable.of(city);
        return this;
    }

    /**
     * Kraj nadawcy
     */
    public Sender withCountry(@Nullable String country) {
        this.country = JsonNullable.of(country);
        return this;
    }


    /**
     * Compares all eight JsonNullable fields through Utils.enhancedDeepEquals, and hashCode hashes
     * the same eight fields; any field added to the class must go into both to keep them
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Sender other = (Sender) o;
        return
                Utils.enhancedDeepEquals(this.name, other.name) &&
                Utils.enhancedDeepEquals(this.name2, other.name2) &&
                Utils.enhancedDeepEquals(this.address, other.address) &&
                Utils.enhancedDeepEquals(this.homeNumber, other.homeNumber) &&
                Utils.enhancedDeepEquals(this.flatNumber, other.flatNumber) &&
                Utils.enhancedDeepEquals(this.postCode, other.postCode) &&
                Utils.enhancedDeepEquals(this.city, other.city) &&
                Utils.enhancedDeepEquals(this.country, other.country);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            name, name2, address, 
            homeNumber, flatNumber, postCode, 
            city, country);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Sender.class,
                "name", name,
                "name2", name2,
                "address", address,
                "homeNumber", homeNumber,
                "flatNumber", flatNumber,
                "postCode", postCode,
                "city", city,
                "country", country);
    }

    /**
     * Collects values for a single constructor call. An unset field stays Java null, which the
     * constructor turns into a held null for the four required fields and into undefined for the
     * others.
     */
    public final static class Builder {

        /**
         * The four always-serialized fields are kept as plain String because the constructor wraps
         * them itself; the optional ones are kept as JsonNullable so that a null passed to their
         * setter survives as an explicit null.
         */
        private String name;

        private JsonNullable<String> name2;

        private String address;

        private JsonNullable<String> homeNumber;

        private JsonNullable<String> flatNumber;

        private String postCode;

        private String city;

        private JsonNullable<String> country;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Nazwa firmy/imię i nazwisko nadawcy
         */
        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }


        /**
         * Dodatkowe informacje na potrzeby wykorzystania ich w szablonie PDF (np. nazwa firmy)
         */
        public Builder name2(@Nullable String name2) {
            // Example: builder().city("Gdańsk").name2(null).build() gives city "Gdańsk", name as a
            // held null, name2 as a held null, and homeNumber, flatNumber and country undefined.
            this.name2 = JsonNullable.of(name2);
            return this;
        }


        /**
         * Ulica nadawcy
         */
        public Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }


        /**
         * Numer ulicy nadawcy
         */
        public Builder homeNumber(@Nullable String homeNumber) {
            this.homeNumber = JsonNullable.of(homeNumber);
            return this;
        }


        /**
         * Numer mieszkania nadawcy
         */
        public Builder flatNumber(@Nullable String flatNumber) {
            this.flatNumber = JsonNullable.of(flatNumber);
            return this;
        }


        /**
         * Kod pocztowy nadawcy
         */
        public Builder postCode(@Nullable String postCode) {
            this.postCode = postCode;
            return this;
        }


        /**
         * Miasto nadawcy
         */
        public Builder city(@Nullable String city) {
            this.city = city;
            return this;
        }


        /**
         * Kraj nadawcy
         */
        public Builder country(@Nullable String country) {
            this.country = JsonNullable.of(country);
            return this;
        }

        /**
         * Each build() call creates a new Sender from the current values, so one Builder can yield
         * several instances. The Builder does no validation, so a sender with every field null is
         * accepted.
         */
        public Sender build() {
            return new Sender(
                name, name2, address, 
                homeNumber, flatNumber, postCode, 
                city, country);
        }

    }
}
