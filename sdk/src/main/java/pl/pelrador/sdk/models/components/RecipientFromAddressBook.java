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
 * Output structure
 * 
 * <p>Output structure
 */
public class RecipientFromAddressBook {

    /**
     * Identyfikator odbiorcy
     * 
     * <p>Identyfikator odbiorcy w systemie
     */
    @JsonProperty("id")
    private long id;

    /**
     * Podany przez uzytkownika id odbiorcy
     * 
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("custom_id")
    private JsonNullable<String> customId;

    /**
     * identyfikator pocztowy
     * 
     * <p>np. PS-POSTSCRIPT
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("postscript")
    private JsonNullable<String> postscript;

    /**
     * id is a primitive long, so it cannot be absent. If the JSON lacks "id", Jackson supplies 0
     * or fails, depending on its settings. id carries no JsonInclude, so it is always serialized.
     */
    @JsonCreator
    public RecipientFromAddressBook(
            @JsonProperty("id") long id,
            @JsonProperty("custom_id") @Nullable JsonNullable<String> customId,
            @JsonProperty("postscript") @Nullable JsonNullable<String> postscript) {

        this.id = id;
        // When custom_id is missing, it defaults to the value parsed from the JSON literal null,
        // not to undefined. The key is therefore written as "custom_id": null, whereas a missing
        // postscript is left out.
        this.customId = Optional.ofNullable(customId)
                .orElse(JsonNullable.of(_SINGLETON_VALUE_CustomId.value()));
        this.postscript = Optional.ofNullable(postscript)
                .orElse(JsonNullable.undefined());
    }

    /**
     * This is the minimal constructor. id is required because no absent state exists for a
     * primitive, while the other two take their defaults described above.
     */
    public RecipientFromAddressBook(long id) {
        this(id, null, null);
    }

    /**
     * Identyfikator odbiorcy
     * 
     * <p>Identyfikator odbiorcy w systemie
     */
    public long id() {
        return id;
    }

    /**
     * Podany przez uzytkownika id odbiorcy
     * 
     */
    public JsonNullable<String> customId() {
        return customId;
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
     * Create a new builder for building {@link RecipientFromAddressBook}.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * setter for {@link RecipientFromAddressBook#id RecipientFromAddressBook.id}.
     * 
     * <p>See {@link RecipientFromAddressBook#id RecipientFromAddressBook.id} for the property description.
     * 
     * @return this RecipientFromAddressBook for method-chaining
     */
    public RecipientFromAddressBook withId(long id) {
        // Setters mutate this instance. Changing id after the object is put in a hashed collection
        // changes its hashCode.
        this.id = id;
        return this;
    }

    /**
     * setter for {@link RecipientFromAddressBook#customId RecipientFromAddressBook.customId}.
     * 
     * <p>See {@link RecipientFromAddressBook#customId RecipientFromAddressBook.customId} for the property description.
     * 
     * @return this RecipientFromAddressBook for method-chaining
     */
    public RecipientFromAddressBook withCustomId(@Nullable String customId) {
        this.customId = JsonNullable.of(customId);
        return this;
    }

    /**
     * setter for {@link RecipientFromAddressBook#postscript RecipientFromAddressBook.postscript}.
     * 
     * <p>See {@link RecipientFromAddressBook#postscript RecipientFromAddressBook.postscript} for the property
     * description.
     * 
     * @return this RecipientFromAddressBook for method-chaining
     */
    public RecipientFromAddressBook withPostscript(@Nullable String postscript) {
        this.postscript = JsonNullable.of(postscript);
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
        RecipientFromAddressBook other = (RecipientFromAddressBook) o;
        // id is boxed to Long when handed to Utils.enhancedDeepEquals, so the comparison is by
        // value, not by reference.
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.customId, other.customId) &&
            Utils.enhancedDeepEquals(this.postscript, other.postscript);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id,
            customId,
            postscript);
    }
    
    @Override
    public String toString() {
        return Utils.toString(RecipientFromAddressBook.class,
                "id", id,
                "customId", customId,
                "postscript", postscript);
    }
    
    /**
     * Default value for {@link RecipientFromAddressBook#customId}.
     */
    private static final LazySingletonValue<String> _SINGLETON_VALUE_CustomId =
            new LazySingletonValue<>(
                    "custom_id",
                    "null",
                    new TypeReference<String>() {});

    /**
     * Builder for {@link RecipientFromAddressBook}.
     */
    public final static class Builder {

        /**
         * This defaults to 0 when the builder's id() is never called. build() does not reject 0.
         */
        private long id;
        
        private JsonNullable<String> customId;
        
        private JsonNullable<String> postscript;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Identyfikator odbiorcy
         * 
         * <p>Identyfikator odbiorcy w systemie
         */
        public Builder id(long id) {
            this.id =  id;
            return this;
        }

        /**
         * Podany przez uzytkownika id odbiorcy
         * 
         */
        public Builder customId(@Nullable String customId) {
            this.customId =  JsonNullable.of(customId);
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
         * customId and postscript left unset are passed as null. The constructor then turns
         * customId into a present null and postscript into undefined.
         */
        public RecipientFromAddressBook build() {
            return new RecipientFromAddressBook(
                id,
                customId,
                postscript);
        }
    }
}
