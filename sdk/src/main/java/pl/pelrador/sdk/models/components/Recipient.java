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
 * Input structure
 * 
 * <p>Input structure
 */
public class Recipient {

    /**
     * Imie i nazwisko odbiorcy
     * 
     * <p>Nazwa odbiorcy.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("name")
    private JsonNullable<String> name;

    /**
     * Cd. nazwy np. miano spolki
     * 
     * <p>Nazwa odbiorcy.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name2")
    private JsonNullable<String> name2;

    /**
     * Adres utrzymany w standardzie US
     * 
     * <p>Adres odbiorcy w formacie US
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("address")
    private JsonNullable<String> address;

    /**
     * Nr domu lub posesji
     * 
     * <p>Nr domu, lub posesji, jeśli nie utrzymany w adresie
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("home_number")
    private JsonNullable<String> homeNumber;

    /**
     * Nr mieszkania
     * 
     * <p>Nr mieszkania, jeśli nie utrzymany w adresie
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("flat_number")
    private JsonNullable<String> flatNumber;

    /**
     * Kod pocztowy miejscowosci np. 24-100
     * 
     * <p>Kod pocztowy (dla standardu US np. maska 12345, dla PL z gwiazdka 80-300*)
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("post_code")
    private JsonNullable<String> postCode;

    /**
     * Nazwa miasta
     * 
     * <p>nazwa miasta
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("city")
    private JsonNullable<String> city;

    /**
     * Kraj odbiorcy
     * 
     * <p>kraj odbiorcy, domyslnie PL
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("country")
    private JsonNullable<String> country;

    /**
     * Nr telefonu
     * 
     * <p>Nr telefonu kontaktowego odbiorcy
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("phone_number")
    private JsonNullable<String> phoneNumber;

    /**
     * identyfikator pocztowy
     * 
     * <p>np. PS-POSTSCRIPT
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("postscript")
    private JsonNullable<String> postscript;

    /**
     * name, address, postCode and city are plain Strings here. They are always wrapped with
     * JsonNullable.of, so they are always "present", even when the value is null. Together with
     * Include.ALWAYS, this means these four keys always appear in output, as null if unset. The
     * other fields use JsonNullable so they can tell three cases apart: absent, explicit null, and
     * value.
     */
    @JsonCreator
    public Recipient(
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("name2") @Nullable JsonNullable<String> name2,
            @JsonProperty("address") @Nullable String address,
            @JsonProperty("home_number") @Nullable JsonNullable<String> homeNumber,
            @JsonProperty("flat_number") @Nullable JsonNullable<String> flatNumber,
            @JsonProperty("post_code") @Nullable String postCode,
            @JsonProperty("city") @Nullable String city,
            @JsonProperty("country") @Nullable JsonNullable<String> country,
            @JsonProperty("phone_number") @Nullable JsonNullable<String> phoneNumber,
            @JsonProperty("postscript") @Nullable JsonNullable<String> postscript) {
        // JsonNullable.of(null) means a present null, not undefined. A missing name is therefore
        // serialized as "name": null, never omitted.
        this.name = JsonNullable.of(name);
        // A null wrapper becomes undefined, which NON_ABSENT leaves out. JsonNullable.of(null)
        // means the caller set an explicit null, and that is still written.
        this.name2 = Optional.ofNullable(name2)
                .orElse(JsonNullable.undefined());
        this.address = JsonNullable.of(address);
        this.homeNumber = Optional.ofNullable(homeNumber)
                .orElse(JsonNullable.undefined());
        this.flatNumber = Optional.ofNullable(flatNumber)
                .orElse(JsonNullable.undefined());
        this.postCode = JsonNullable.of(postCode);
        this.city = JsonNullable.of(city);
        // When country is not given at all, it defaults to the lazily parsed "PL" instead of
        // undefined. So a fresh Recipient serializes "country": "PL". An explicit
        // JsonNullable.of(null) skips this default and stays null.
        this.country = Optional.ofNullable(country)
                .orElse(JsonNullable.of(_SINGLETON_VALUE_Country.value()));
        this.phoneNumber = Optional.ofNullable(phoneNumber)
                .orElse(JsonNullable.undefined());
        this.postscript = Optional.ofNullable(postscript)
                .orElse(JsonNullable.undefined());
    }

    /**
     * The resulting object is not empty. The four required keys hold present nulls and country
     * holds "PL".
     */
    public Recipient() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Imie i nazwisko odbiorcy
     * 
     * <p>Nazwa odbiorcy.
     */
    public JsonNullable<String> name() {
        // Returns the wrapper itself and not Optional; it is always present and may hold null.
        return name;
    }

    /**
     * Cd. nazwy np. miano spolki
     * 
     * <p>Nazwa odbiorcy.
     */
    public JsonNullable<String> name2() {
        return name2;
    }

    /**
     * Adres utrzymany w standardzie US
     * 
     * <p>Adres odbiorcy w formacie US
     */
    public JsonNullable<String> address() {
        return address;
    }

    /**
     * Nr domu lub posesji
     * 
     * <p>Nr domu, lub posesji, jeśli nie utrzymany w adresie
     */
    public JsonNullable<String> homeNumber() {
        return homeNumber;
    }

    /**
     * Nr mieszkania
     * 
     * <p>Nr mieszkania, jeśli nie utrzymany w adresie
     */
    public JsonNullable<String> flatNumber() {
        return flatNumber;
    }

    /**
     * Kod pocztowy miejscowosci np. 24-100
     * 
     * <p>Kod pocztowy (dla standardu US np. maska 12345, dla PL z gwiazdka 80-300*)
     */
    public JsonNullable<String> postCode() {
        return postCode;
    }

    /**
     * Nazwa miasta
     * 
     * <p>nazwa miasta
     */
    public JsonNullable<String> city() {
        return city;
    }

    /**
     * Kraj odbiorcy
     * 
     * <p>kraj odbiorcy, domyslnie PL
     */
    public JsonNullable<String> country() {
        return country;
    }

    /**
     * Nr telefonu
     * 
     * <p>Nr telefonu kontaktowego odbiorcy
     */
    public JsonNullable<String> phoneNumber() {
        return phoneNumber;
    }

    /**
     * identyfikator pocztowy
     * 
     * <p>np. PS-POSTSCRIPT
     */
    public JsonNullable<String> postscript() {
        return postscript;
    }

    /**
     * Create a new builder for building {@link Recipient}.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * setter for {@link Recipient#name Recipient.name}.
     * 
     * <p>See {@link Recipient#name Recipient.name} for the property description.
     * 
     * @return this Recipient for method-chaining
     */
    public Recipient withName(@Nullable String name) {
        // Setting null stores a present null, not undefined. No setter can bring a field back to
        // undefined once set.
        this.name = JsonNullable.of(name);
        return this;
    }

    /**
     * setter for {@link Recipient#name2 Recipient.name2}.
     * 
     * <p>See {@link Recipient#name2 Recipient.name2} for the property description.
     * 
     * @return this Recipient for method-chaining
     */
    public Recipient withName2(@Nullable String name2) {
        this.name2 = JsonNullable.of(name2);
        return this;
    }

    /**
     * setter for {@link Recipient#address Recipient.address}.
     * 
     * <p>See {@link Recipient#address Recipient.address} for the property description.
     * 
     * @return this Recipient for method-chaining
     */
    public Recipient withAddress(@Nullable String address) {
        this.address = JsonNullable.of(address);
        return this;
    }

    /**
     * setter for {@link Recipient#homeNumber Recipient.homeNumber}.
     * 
     * <p>See {@link Recipient#homeNumber Recipient.homeNumber} for the property description.
     * 
     * @return this Recipient for method-chaining
     */
    public Recipient withHomeNumber(@Nullable String homeNumber) {
        this.homeNumber = JsonNullable.of(homeNumber);
        return this;
    }

    /**
     * setter for {@link Recipient#flatNumber Recipient.flatNumber}.
     * 
     * <p>See {@link Recipient#flatNumber Recipient.flatNumber} for the property description.
     * 
     * @return this Recipient for method-chaining
     */
    public Recipient withFlatNumber(@Nullable String flatNumber) {
        this.flatNumber = JsonNullable.of(flatNumber);
        return this;
    }

    /**
     * setter for {@link Recipient#postCode Recipient.postCode}.
     * 
     * <p>See {@link Recipient#postCode Recipient.postCode} for the property description.
     * 
     * @return this Recipient for method-chaining
     */
    public Recipient withPostCode(@Nullable String postCode) {
        this.postCode = JsonNullable.of(postCode);
        return this;
    }

    /**
     * setter for {@link Recipient#city Recipient.city}.
     * 
     * <p>See {@link Recipient#city Recipient.city} for the property description.
     * 
     * @return this Recipient for method-chaining
     */
    public Recipient withCity(@Nullable String city) {
        this.city = JsonNullable.of(city);
        return this;
    }

    /**
     * setter for {@link Recipient#country Recipient.country}.
     * 
     * <p>See {@link Recipient#country Recipient.country} for the property description.
     * 
     * @return this Recipient for method-chaining
     */
    public Recipient withCountry(@Nullable String country) {
        // This replaces the "PL" default. Passing null here sends "country": null instead of
        // leaving the key out.
        this.country = JsonNullable.of(country);
        return this;
    }

    /**
     * setter for {@link Recipient#phoneNumber Recipient.phoneNumber}.
     * 
     * <p>See {@link Recipient#phoneNumber Recipient.phoneNumber} for the property description.
     * 
     * @return this Recipient for method-chaining
     */
    public Recipient withPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = JsonNullable.of(phoneNumber);
        return this;
    }

    /**
     * setter for {@link Recipient#postscript Recipient.postscript}.
     * 
     * <p>See {@link Recipient#postscript Recipient.postscript} for the property description.
     * 
     * @return this Recipient for method-chaining
     */
    public Recipient withPostscript(@Nullable String postscript) {
        this.postscript = JsonNullable.of(postscript);
        return this;
    }

    /**
     * JsonNullable fields are compared as wrappers. An undefined field and a present null are
     * different values, so they make two Recipients unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Recipient other = (Recipient) o;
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
            Utils.enhancedDeepEquals(this.postscript, other.postscript);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            name,
            name2,
            address,
            homeNumber,
            flatNumber,
            postCode,
            city,
            country,
            phoneNumber,
            postscript);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Recipient.class,
                "name", name,
                "name2", name2,
                "address", address,
                "homeNumber", homeNumber,
                "flatNumber", flatNumber,
                "postCode", postCode,
                "city", city,
                "country", country,
                "phoneNumber", phoneNumber,
                "postscript", postscript);
    }
    
    /**
     * Default value for {@link Recipient#country}.
     */
    private static final LazySingletonValue<String> _SINGLETON_VALUE_Country =
            new LazySingletonValue<>(
                    "country",
                    "\"PL\"",
                    new TypeReference<String>() {});

    /**
     * Builder for {@link Recipient}.
     */
    public final static class Builder {

        /**
         * The four required properties are kept raw and wrapped only in build(), so unset builder
         * fields become present nulls. Optional properties stay null until set, so the constructor
         * can turn them into undefined.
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
        
        private JsonNullable<String> postscript;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Imie i nazwisko odbiorcy
         * 
         * <p>Nazwa odbiorcy.
         */
        public Builder name(@Nullable String name) {
            this.name =  name;
            return this;
        }

        /**
         * Cd. nazwy np. miano spolki
         * 
         * <p>Nazwa odbiorcy.
         */
        public Builder name2(@Nullable String name2) {
            this.name2 =  JsonNullable.of(name2);
            return this;
        }

        /**
         * Adres utrzymany w standardzie US
         * 
         * <p>Adres odbiorcy w formacie US
         */
        public Builder address(@Nullable String address) {
            this.address =  address;
            return this;
        }

        /**
         * Nr domu lub posesji
         * 
         * <p>Nr domu, lub posesji, jeśli nie utrzymany w adresie
         */
        public Builder homeNumber(@Nullable String homeNumber) {
            this.homeNumber =  JsonNullable.of(homeNumber);
            return this;
        }

        /**
         * Nr mieszkania
         * 
         * <p>Nr mieszkania, jeśli nie utrzymany w adresie
         */
        public Builder flatNumber(@Nullable String flatNumber) {
            this.flatNumber =  JsonNullable.of(flatNumber);
            return this;
        }

        /**
         * Kod pocztowy miejscowosci np. 24-100
         * 
         * <p>Kod pocztowy (dla standardu US np. maska 12345, dla PL z gwiazdka 80-300*)
         */
        public Builder postCode(@Nullable String postCode) {
            this.postCode =  postCode;
            return this;
        }

        /**
         * Nazwa miasta
         * 
         * <p>nazwa miasta
         */
        public Builder city(@Nullable String city) {
            this.city =  city;
            return this;
        }

        /**
         * Kraj odbiorcy
         * 
         * <p>kraj odbiorcy, domyslnie PL
         */
        public Builder country(@Nullable String country) {
            // Once set, even to null, this builder value overrides the "PL" default that the
            // constructor would otherwise apply.
            this.country =  JsonNullable.of(country);
            return this;
        }

        /**
         * Nr telefonu
         * 
         * <p>Nr telefonu kontaktowego odbiorcy
         */
        public Builder phoneNumber(@Nullable String phoneNumber) {
            this.phoneNumber =  JsonNullable.of(phoneNumber);
            return this;
        }

        /**
         * identyfikator pocztowy
         * 
         * <p>np. PS-POSTSCRIPT
         */
        public Builder postscript(@Nullable String postscript) {
            this.postscript =  JsonNullable.of(postscript);
            return this;
        }

        /**
         * Optional fields never set reach the constructor as null wrappers. That makes them
         * undefined, or "PL" for country.
         */
        public Recipient build() {
            return new Recipient(
                name,
                name2,
                address,
                homeNumber,
                flatNumber,
                postCode,
                city,
                country,
                phoneNumber,
                postscript);
        }
    }
}
