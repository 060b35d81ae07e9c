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

/**
 * Contact
 * 
 * <p>Contact details.
 */

public class Contact {
            
    /**
     * ALWAYS means name is written even when it holds null; the four required-style fields (name,
     * address, post_code, city) use this, the rest are omitted when undefined.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("name")
    private JsonNullable<String> name;
           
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
            
    @JsonCreator
    public Contact(
            @Nullable  @JsonProperty("name") String name,
             @Nullable  @JsonProperty("name2") JsonNullable<String> name2,
             @Nullable  @JsonProperty("address") String address,
             @Nullable  @JsonProperty("home_number") JsonNullable<String> homeNumber,
             @Nullable  @JsonProperty("flat_number") JsonNullable<String> flatNumber,
             @Nullable  @JsonProperty("post_code") String postCode,
             @Nullable  @JsonProperty("city") String city,
             @Nullable  @JsonProperty("country") JsonNullable<String> country,
             @Nullable  @JsonProperty("phone_number") JsonNullable<String> phoneNumber,
             @Nullable  @JsonProperty("ext_id") JsonNullable<String> extId,
             @Nullable  @JsonProperty("group_ids") JsonNullable<List<Long>> groupIds) {
        super();
        // name, address, post_code and city arrive as plain strings and are always wrapped with
        // of(), so a missing value becomes an explicit null, never undefined.
        this.name = JsonNullable.of(name); 
        this.name2 = Optional.ofNullable(name2).orElse(JsonNullable.undefined());
        this.address = JsonNullable.of(address); 
        this.homeNumber = Optional.ofNullable(homeNumber).orElse(JsonNullable.undefined());
        this.flatNumber = Optional.ofNullable(flatNumber).orElse(JsonNullable.undefined());
        this.postCode = JsonNullable.of(postCode); 
        this.city = JsonNullable.of(city); 
        // A Java null argument (no-arg constructor, or a builder without country()) falls back to
        // the lazily parsed default, the string PL, wrapped as present; a key missing from JSON
        // stays undefined and an explicit JSON null stays null.
        this.country = Optional.ofNullable(country).orElse(JsonNullable.of(Builder._SINGLETON_VALUE_Country.value()));
        this.phoneNumber = Optional.ofNullable(phoneNumber).orElse(JsonNullable.undefined());
        this.extId = Optional.ofNullable(extId).orElse(JsonNullable.undefined());
        this.groupIds = Optional.ofNullable(groupIds).orElse(JsonNullable.undefined());
    }
    
    public Contact() {
        // Leaves the four always-written fields as explicit nulls and country as PL.
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Contact first name. For POST method field is optional.Has to be &lt;i&gt;null&lt;/i&gt; or empty string
     */
    public JsonNullable<String> name() {
        // The result is never undefined since the constructor always wraps with of().
        return name;
    }
        
    /**
     * Contact last name. Max length: 75 chars
     */
    
    public JsonNullable<String> name2() {
        return name2;
    }
        
    /**
     * Contact address. For POST method field is optional.Has to be &lt;i&gt;null&lt;/i&gt; or empty string
     */
    public JsonNullable<String> address() {
        return address;
    }
        
    /**
     * Contact home number. Max length: 15 chars
     */
    
    public JsonNullable<String> homeNumber() {
        return homeNumber;
    }
        
    /**
     * Contact flat number.
     */
    
    public JsonNullable<String> flatNumber() {
        return flatNumber;
    }
        
    /**
     * Contact Postal code. For E-Mail : &lt;b&gt;could be null&lt;/b&gt;. Max length: 9 chars
     */
    
    public JsonNullable<String> postCode() {
        return postCode;
    }
        
    /**
     * Contact city. For POST method field is optional.Has to be &lt;i&gt;null&lt;/i&gt; or empty string
     */
    public JsonNullable<String> city() {
        return city;
    }
        
    /**
     * Contact country. Value in &lt;i&gt;ISO-3166 alpha-2&lt;/i&gt; code format. Optional field, default value is &lt;i&gt;PL&lt;/i&gt;
     */
    
    public JsonNullable<String> country() {
        return country;
    }
        
    /**
     * Contact phone number in E.164 recommendation format. Needed for sending messages via AccoutType: FAX
     */
    
    public JsonNullable<String> phoneNumber() {
        return phoneNumber;
    }
        
    /**
     * Customer's defined contact id. Max length: 20
     */
    
    public JsonNullable<String> extId() {
        return extId;
    }
        
    /**
     * Contact IDs groups that contains created/updated contact.
     */
    public JsonNullable<List<Long>> groupIds() {
        return groupIds;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * Contact first name. For POST method field is optional.Has to be &lt;i&gt;null&lt;/i&gt; or empty string
     */
    @SuppressWarnings("unchecked")
    public Contact withName(@Nullable String name) {
        this.name = JsonNullable.of(name); 
        return this;
    }
          
    /**
     * Contact last name. Max length: 75 chars
     */
    public Contact withName2(@Nullable String name2) {
        this.name2 = JsonNullable.of(name2);
        return this;
    }
          
    /**
     * Contact address. For POST method field is optional.Has to be &lt;i&gt;null&lt;/i&gt; or empty string
     */
    @SuppressWarnings("unchecked")
    public Contact withAddress(@Nullable String address) {
        this.address = JsonNullable.of(address); 
        return this;
    }
          
    /**
     * Contact home number. Max length: 15 chars
     */
    public Contact withHomeNumber(@Nullable String homeNumber) {
        this.homeNumber = JsonNullable.of(homeNumber);
        return this;
    }
          
    /**
     * Contact flat number.
     */
    public Contact withFlatNumber(@Nullable String flatNumber) {
        this.flatNumber = JsonNullable.of(flatNumber);
        return this;
    }
          
    /**
     * Contact Postal code. For E-Mail : &lt;b&gt;could be null&lt;/b&gt;. Max length: 9 chars
     */
    @SuppressWarnings("unchecked")
    public Contact withPostCode(@Nullable String postCode) {
        this.postCode = JsonNullable.of(postCode); 
        return this;
    }
          
    /**
     * Contact city. For POST method field is optional.Has to be &lt;i&gt;null&lt;/i&gt; or empty string
     */
    @SuppressWarnings("unchecked")
    public Contact withCity(@Nullable String city) {
        this.city = JsonNullable.of(city); 
        return this;
    }
          
    /**
     * Contact country. Value in &lt;i&gt;ISO-3166 alpha-2&lt;/i&gt; code format. Optional field, default value is &lt;i&gt;PL&lt;/i&gt;
     */
    public Contact withCountry(@Nullable String country) {
        this.country = JsonNullable.of(country);
        return this;
    }
          
    /**
     * Contact phone number in E.164 recommendation format. Needed for sending messages via AccoutType: FAX
     */
    public Contact withPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = JsonNullable.of(phoneNumber);
        return this;
    }
          
    /**
     * Customer's defined contact id. Max length: 20
     */
    public Contact withExtId(@Nullable String extId) {
        this.extId = JsonNullable.of(extId);
        return this;
    }
          
    /**
     * Contact IDs groups that contains created/updated contact.
     */
    @SuppressWarnings("unchecked")
    public Contact withGroupIds(@Nullable List<Long> groupIds) {
        // The list is stored as given without copying, so later changes by the caller show
        // through.
        this.groupIds = JsonNullable.of(groupIds); 
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Contact other = (Contact) o;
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
            Utils.enhancedDeepEquals(this.groupIds, other.groupIds);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            name, name2, address,
            homeNumber, flatNumber, postCode,
            city, country, phoneNumber,
            extId, groupIds);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Contact.class,
                "name", name,
                "name2", name2,
                "address", address,
                "homeNumber", homeNumber,
                "flatNumber", flatNumber,
                "postCode", postCode,
                "city", city,
                "country", country,
                "phoneNumber", phoneNumber,
                "extId", extId,
                "groupIds", groupIds);
    }
    
    public final static class Builder {
 
        /**
         * Held as a plain String, unlike the optional fields; build() passes it unwrapped and the
         * constructor wraps it.
         */
        private String name;

        private JsonNullable<String> name2;
 
        private String address;

        private JsonNullable<String> homeNumber;
 
        private JsonNullable<String> flatNumber;
 
        private String postCode;
 
        private String city;
 
        /**
         * Left null unless set; build() then passes null and the constructor applies the PL
         * default.
         */
        private JsonNullable<String> country;
 
        private JsonNullable<String> phoneNumber;
 
        private JsonNullable<String> extId;
 
        private JsonNullable<List<Long>> groupIds;
        
        private Builder() {
          // force use of static builder() method
        }
        
    
        /**
         * Contact first name. For POST method field is optional.Has to be &lt;i&gt;null&lt;/i&gt; or empty string
         */
        public Builder name(@Nullable String name) {
            this.name = name; 
            return this;
        }
      
        public Builder name2(@Nullable String name2) {
            this.name2 = JsonNullable.of(name2);
            return this;
        }
      
    
        /**
         * Contact address. For POST method field is optional.Has to be &lt;i&gt;null&lt;/i&gt; or empty string
         */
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
      
    
        /**
         * Contact Postal code. For E-Mail : &lt;b&gt;could be null&lt;/b&gt;. Max length: 9 chars
         */
        public Builder postCode(@Nullable String postCode) {
            this.postCode = postCode; 
            return this;
        }
      
    
        /**
         * Contact city. For POST method field is optional.Has to be &lt;i&gt;null&lt;/i&gt; or empty string
         */
        public Builder city(@Nullable String city) {
            this.city = city; 
            return this;
        }
      
    
        /**
         * Contact country. Value in &lt;i&gt;ISO-3166 alpha-2&lt;/i&gt; code format. Optional field, default value is &lt;i&gt;PL&lt;/i&gt;
         */
        public Builder country(@Nullable String country) {
            // Passing null here records an explicit null, which overrides the PL default.
            this.country = JsonNullable.of(country);
            return this;
        }
      
    
        /**
         * Contact phone number in E.164 recommendation format. Needed for sending messages via AccoutType: FAX
         */
        public Builder phoneNumber(@Nullable String phoneNumber) {
            this.phoneNumber = JsonNullable.of(phoneNumber);
            return this;
        }
      
    
        /**
         * Customer's defined contact id. Max length: 20
         */
        public Builder extId(@Nullable String extId) {
            this.extId = JsonNullable.of(extId);
            return this;
        }
      
    
        /**
         * Contact IDs groups that contains created/updated contact.
         */
        public Builder groupIds(@Nullable List<Long> groupIds) {
            this.groupIds = JsonNullable.of(groupIds); 
            return this;
        }
        
        public Contact build() {
            return new Contact(
                name, name2, address,
                homeNumber, flatNumber, postCode,
                city, country, phoneNumber,
                extId, groupIds);
        }
        
        /**
         * The default is stored as a JSON literal, quoted, and parsed into a String on first use.
         */
        private static final LazySingletonValue<String> _SINGLETON_VALUE_Country =
                new LazySingletonValue<>(
                        "country",
                        "\"PL\"",
                        new TypeReference<String>() {});
    }
}
