package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;

import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.LazySingletonValue;
import pl.pelrador.sdk.utils.Utils;

/**
 * Request model for a recipient whose address is given in full inline. name, address, post_code
 * and city are always serialised, even when they are null. The other fields are left out when
 * undefined.
 */
public class RecipientInline {

    /**
     * Imię + nazwisko / Nazwa firmy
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
     * Ulica, która pojawi się na adresówce
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("address")
    private JsonNullable<String> address;

    /**
     * Numer ulicy
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("home_number")
    private JsonNullable<String> homeNumber;

    /**
     * Mieszkanie
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("flat_number")
    private JsonNullable<String> flatNumber;

    /**
     * Kod pocztowy
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("post_code")
    private JsonNullable<String> postCode;

    /**
     * Miejscowość
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("city")
    private JsonNullable<String> city;

    /**
     * Tutaj umieszczamy nazwę kraju z zapisie 2 literowym ISO-3166 (https://www.iso.org/iso-3166-country-codes.html).
     *
     *
     * W polu nie rozróżniamy dużych i małych liter.
     *
     *
     * Wartość domyślna: PL
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("country")
    private JsonNullable<String> country;

    /**
     * Numer telefonu adresata
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("phone_number")
    private JsonNullable<String> phoneNumber;

    /**
     * Tekst, który zostanie dodany po adresie adresata. Może zawierać niestandardowe informacje dla konkretnej przesyłki
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("postscript")
    private JsonNullable<String> postscript;

    /**
     * Zdefiniowanie identyfikatora na potrzeby integracji
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("custom_id")
    private JsonNullable<String> customId;

    /**
     * Jackson uses this constructor. The four Include.ALWAYS fields take plain Strings and are
     * wrapped with of(), so a missing JSON property becomes a present null. The optional fields
     * take JsonNullable, so absent and null stay distinct.
     */
    @JsonCreator
    public RecipientInline(
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("name2") @Nullable JsonNullable<String> name2,
            @JsonProperty("address") @Nullable String address,
            @JsonProperty("home_number") @Nullable JsonNullable<String> homeNumber,
            @JsonProperty("flat_number") @Nullable JsonNullable<String> flatNumber,
            @JsonProperty("post_code") @Nullable String postCode,
            @JsonProperty("city") @Nullable String city,
            @JsonProperty("country") @Nullable JsonNullable<String> country,
            @JsonProperty("phone_number") @Nullable JsonNullable<String> phoneNumber,
            @JsonProperty("postscript") @Nullable JsonNullable<String> postscript,
            @JsonProperty("custom_id") @Nullable JsonNullable<String> customId) {
        // Wrapping a possibly-null String with of() keeps the key in the JSON output. For example,
        // new RecipientInline() serialises "name": null rather than omitting name.
        this.name = JsonNullable.of(name);
        this.name2 = Optional.ofNullable(name2)
                .orElse(JsonNullable.undefined());
        this.address = JsonNullable.of(address);
        this.homeNumber = Optional.ofNullable(homeNumber)
                .orElse(JsonNullable.undefined());
        this.flatNumber = Optional.ofNullable(flatNumber)
                .orElse(JsonNullable.undefined());
        this.postCode = JsonNullable.of(postCode);
        this.city = JsonNullable.of(city);
        // An absent country falls back to the singleton declared as JSON "PL", so the request
        // carries "country": "PL" unless the caller sets something else. An explicit
        // withCountry(null) sends null instead of the default.
        this.country = Optional.ofNullable(country)
                .orElse(JsonNullable.of(Builder._SINGLETON_VALUE_Country.value()));
        this.phoneNumber = Optional.ofNullable(phoneNumber)
                .orElse(JsonNullable.undefined());
        this.postscript = Optional.ofNullable(postscript)
                .orElse(JsonNullable.undefined());
        // As in RecipientFromAddressBookByExternalId, an absent custom_id becomes a present JSON
        // null, not an omitted key.
        this.customId = Optional.ofNullable(customId)
                .orElse(JsonNullable.of(Builder._SINGLETON_VALUE_CustomId.value()));
    }

    /**
     * Gives an instance with every required field set to null and the defaults applied. The caller
     * must fill name, address, postCode and city with the with* methods, because nothing here
     * checks them.
     */
    public RecipientInline() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Imię + nazwisko / Nazwa firmy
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
     * Ulica, która pojawi się na adresówce
     */
    public JsonNullable<String> address() {
        return address;
    }

    /**
     * Numer ulicy
     */
    public JsonNullable<String> homeNumber() {
        return homeNumber;
    }

    /**
     * Mieszkanie
     */
    public JsonNullable<String> flatNumber() {
        return flatNumber;
    }

    /**
     * Kod pocztowy
     */
    public JsonNullable<String> postCode() {
        return postCode;
    }

    /**
     * Miejscowość
     */
    public JsonNullable<String> city() {
        return city;
    }

    /**
     * Tutaj umieszczamy nazwę kraju z zapisie 2 literowym ISO-3166 (https://www.iso.org/iso-3166-country-codes.html).
     *
     *
     * W polu nie rozróżniamy dużych i małych liter.
     *
     *
     * Wartość domyślna: PL
     */
    public JsonNullable<String> country() {
        return country;
    }

    /**
     * Numer telefonu adresata
     */
    public JsonNullable<String> phoneNumber() {
        return phoneNumber;
    }

    /**
     * Tekst, który zostanie dodany po adresie adresata. Może zawierać niestandardowe informacje dla konkretnej przesyłki
     */
    public JsonNullable<String> postscript() {
        return postscript;
    }

    /**
     * Zdefiniowanie identyfikatora na potrzeby integracji
     */
    public JsonNullable<String> customId() {
        return customId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Imię + nazwisko / Nazwa firmy
     */
    public RecipientInline withName(@Nullable String name) {
        // Required fields have no null check. A null here is stored and sent as JSON null.
        this.name = JsonNullable.of(name);
        return this;
    }

    /**
     * Dodatkowe informacje na potrzeby wykorzystania ich w szablonie PDF (np. nazwa firmy)
     */
    public RecipientInline withName2(@Nullable String name2) {
        this.name2 = JsonNullable.of(name2);
        return this;
    }

    /**
     * Ulica, która pojawi się na adresówce
     */
    public RecipientInline withAddress(@Nullable String address) {
        this.address = JsonNullable.of(address);
        return this;
    }

    /**
     * Numer ulicy
     */
    public RecipientInline withHomeNumber(@Nullable String homeNumber) {
        this.homeNumber = JsonNullable.of(homeNumber);
        return this;
    }

    /**
     * Mieszkanie
     */
    public RecipientInline withFlatNumber(@Nullable String flatNumber) {
        this.flatNumber = JsonNullable.of(flatNumber);
        return this;
    }

    /**
     * Kod pocztowy
     */
    public RecipientInline withPostCode(@Nullable String postCode) {
        this.postCode = JsonNullable.of(postCode);
        return this;
    }

    /**
     * Miejscowość
     */
    public RecipientInline withCity(@Nullable String city) {
        this.city = JsonNullable.of(city);
        return this;
    }

    /**
     * Tutaj umieszczamy nazwę kraju z zapisie 2 literowym ISO-3166 (https://www.iso.org/iso-3166-country-codes.html).
     *
     *
     * W polu nie rozróżniamy dużych i małych liter.
     *
     *
     * Wartość domyślna: PL
     */
    public RecipientInline withCountry(@Nullable String country) {
        // This replaces the "PL" default. Passing null sends an explicit null and does not restore
        // the default.
        this.country = JsonNullable.of(country);
        return this;
    }

    /**
     * Numer telefonu adresata
     */
    public RecipientInline withPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = JsonNullable.of(phoneNumber);
        return this;
    }

    /**
     * Tekst, który zostanie dodany po adresie adresata. Może zawierać niestandardowe informacje dla konkretnej przesyłki
     */
    public RecipientInline withPostscript(@Nullable String postscript) {
        this.postscript = JsonNullable.of(postscript);
        return this;
    }

    /**
     * Zdefiniowanie identyfikatora na potrzeby integracji
     */
    public RecipientInline withCustomId(@Nullable String customId) {
        // Passing null gives the same explicit null as the default, so there is no way to omit
        // custom_id.
        this.customId = JsonNullable.of(customId);
        return this;
    }


    /**
     * Comparison includes the JsonNullable state, so undefined and explicit-null optional fields
     * make two recipients unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecipientInline other = (RecipientInline) o;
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
                Utils.enhancedDeepEquals(this.postscript, other.postscript) &&
                Utils.enhancedDeepEquals(this.customId, other.customId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            name, name2, address, 
            homeNumber, flatNumber, postCode, 
            city, country, phoneNumber, 
            postscript, customId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(RecipientInline.class,
                "name", name,
                "name2", name2,
                "address", address,
                "homeNumber", homeNumber,
                "flatNumber", flatNumber,
                "postCode", postCode,
                "city", city,
                "country", country,
                "phoneNumber", phoneNumber,
                "postscript", postscript,
                "customId", customId);
    }

    /**
     * The required fields are stored as raw Strings and the optional ones as JsonNullable. An
     * unset optional field stays Java null until build(), where the constructor turns it into
     * undefined or into its default.
     */
    public final static class Builder {

        private String name;

        private JsonNullable<String> name2;

        private String address;

        private JsonNullable<String> homeNumber;

        private JsonNullable<String> flatNumber;

        private String postCode;

        private String city;

        private JsonNullable<String> country;

        private JsonNullable<String> phoneNumber;

        private JsonNullable<String> postscript;

        private JsonNullable<String> customId;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Imię + nazwisko / Nazwa firmy
         */
        public Builder name(@Nullable String name) {
            // null and never-called both reach the constructor as null, so both serialise as
            // "name": null.
            this.name = name;
            return this;
        }


        /**
         * Dodatkowe informacje na potrzeby wykorzystania ich w szablonie PDF (np. nazwa firmy)
         */
        public Builder name2(@Nullable String name2) {
            this.name2 = JsonNullable.of(name2);
            return this;
        }


        /**
         * Ulica, która pojawi się na adresówce
         */
        public Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }


        /**
         * Numer ulicy
         */
        public Builder homeNumber(@Nullable String homeNumber) {
            this.homeNumber = JsonNullable.of(homeNumber);
            return this;
        }


        /**
         * Mieszkanie
         */
        public Builder flatNumber(@Nullable String flatNumber) {
            this.flatNumber = JsonNullable.of(flatNumber);
            return this;
        }


        /**
         * Kod pocztowy
         */
        public Builder postCode(@Nullable String postCode) {
            this.postCode = postCode;
            return this;
        }


        /**
         * Miejscowość
         */
        public Builder city(@Nullable String city) {
            this.city = city;
            return this;
        }


        /**
         * Tutaj umieszczamy nazwę kraju z zapisie 2 literowym ISO-3166 (https://www.iso.org/iso-3166-country-codes.html).
         *
         *
         * W polu nie rozróżniamy dużych i małych liter.
         *
         *
         * Wartość domyślna: PL
         */
        public Builder country(@Nullable String country) {
            // A call with null stores of(null), which the constructor keeps. Only leaving this
            // method uncalled gives the "PL" default.
            this.country = JsonNullable.of(country);
            return this;
        }


        /**
         * Numer telefonu adresata
         */
        public Builder phoneNumber(@Nullable String phoneNumber) {
            this.phoneNumber = JsonNullable.of(phoneNumber);
            return this;
        }


        /**
         * Tekst, który zostanie dodany po adresie adresata. Może zawierać niestandardowe informacje dla konkretnej przesyłki
         */
        public Builder postscript(@Nullable String postscript) {
            this.postscript = JsonNullable.of(postscript);
            return this;
        }


        /**
         * Zdefiniowanie identyfikatora na potrzeby integracji
         */
        public Builder customId(@Nullable String customId) {
            this.customId = JsonNullable.of(customId);
            return this;
        }

        /**
         * No validation happens here. Missing required fields are sent as nulls.
         */
        public RecipientInline build() {
            return new RecipientInline(
                name, name2, address, 
                homeNumber, flatNumber, postCode, 
                city, country, phoneNumber, 
                postscript, customId);
        }

        /**
         * Default country, parsed from the JSON text "PL" (a quoted string), and shared by all
         * instances.
         */
        private static final LazySingletonValue<String> _SINGLETON_VALUE_Country =
                new LazySingletonValue<>(
                        "country",
                        "\"PL\"",
                        new TypeReference<String>() {});


        /**
         * Default custom_id, declared as JSON null, so the key is present with a null value.
         */
        private static final LazySingletonValue<String> _SINGLETON_VALUE_CustomId =
                new LazySingletonValue<>(
                        "custom_id",
                        "null",
                        new TypeReference<String>() {});

    }
}
