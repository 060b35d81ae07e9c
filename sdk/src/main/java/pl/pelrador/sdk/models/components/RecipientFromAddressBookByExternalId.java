package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.LazySingletonValue;
import pl.pelrador.sdk.utils.Utils;

/**
 * Request model for a recipient that refers to an address-book contact by its external id. The
 * class is mutable: the with* methods change this instance and return it, and do not return a
 * copy.
 */
public class RecipientFromAddressBookByExternalId {

    /**
     * Id kontaktu referencyjny w zewnętrznym systemie
     */
    @JsonProperty("ext_id")
    private String extId;

    /**
     * Czy dane adresata, mają być pobrane z adresatów instancji?
     *
     *
     * Wartość domyślna: false
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("inherited")
    private Boolean inherited;

    /**
     * Zdefiniowanie identyfikatora na potrzeby integracji
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("custom_id")
    private JsonNullable<String> customId;

    /**
     * Tekst, który zostanie dodany po adresie adresata. Może zawierać niestandardowe informacje dla konkretnej przesyłki
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("postscript")
    private JsonNullable<String> postscript;

    /**
     * Jackson uses this constructor. Java null arguments are replaced with defaults here, so the
     * getters never return null for customId or postscript; a key missing from JSON leaves
     * customId and postscript undefined.
     */
    @JsonCreator
    public RecipientFromAddressBookByExternalId(
            @JsonProperty("ext_id") @Nonnull String extId,
            @JsonProperty("inherited") @Nullable Boolean inherited,
            @JsonProperty("custom_id") @Nullable JsonNullable<String> customId,
            @JsonProperty("postscript") @Nullable JsonNullable<String> postscript) {
        // extId is the only required field. A null value fails at construction time rather than
        // producing a request without ext_id.
        this.extId = Optional.ofNullable(extId)
                .orElseThrow(() -> new IllegalArgumentException("extId cannot be null"));
        // If no value is given, the default comes from the Builder's lazy singleton, which is
        // declared with the JSON text "false". The inherited() getter can still return empty
        // later, because withInherited(null) stores null.
        this.inherited = Optional.ofNullable(inherited)
                .orElse(Builder._SINGLETON_VALUE_Inherited.value());
        // Unlike postscript, an absent customId is set to a present JsonNullable. Its value comes
        // from the singleton declared as JSON "null", so NON_ABSENT still writes "custom_id" (as
        // null) when no id is set.
        this.customId = Optional.ofNullable(customId)
                .orElse(JsonNullable.of(Builder._SINGLETON_VALUE_CustomId.value()));
        // undefined() marks the field as absent, so NON_ABSENT leaves postscript out of the JSON.
        // An explicit null wrapped by withPostscript(null) is written as null instead.
        this.postscript = Optional.ofNullable(postscript)
                .orElse(JsonNullable.undefined());
    }

    /**
     * This is a convenience form for the common case. It passes nulls to the main constructor,
     * which applies the defaults.
     */
    public RecipientFromAddressBookByExternalId(
            @Nonnull String extId) {
        this(extId, null, null, null);
    }

    /**
     * Id kontaktu referencyjny w zewnętrznym systemie
     */
    public String extId() {
        return extId;
    }

    /**
     * Czy dane adresata, mają być pobrane z adresatów instancji?
     *
     *
     * Wartość domyślna: false
     */
    public Optional<Boolean> inherited() {
        // This is wrapped as an Optional because the field may hold null after
        // withInherited(null), even though the constructor always fills it.
        return Optional.ofNullable(inherited);
    }

    /**
     * Zdefiniowanie identyfikatora na potrzeby integracji
     */
    public JsonNullable<String> customId() {
        return customId;
    }

    /**
     * Tekst, który zostanie dodany po adresie adresata. Może zawierać niestandardowe informacje dla konkretnej przesyłki
     */
    public JsonNullable<String> postscript() {
        return postscript;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Id kontaktu referencyjny w zewnętrznym systemie
     */
    public RecipientFromAddressBookByExternalId withExtId(@Nonnull String extId) {
        // This repeats the constructor's non-null rule, so a later change cannot clear the
        // required ext_id.
        Utils.checkNotNull(extId, "extId");
        this.extId = extId;
        return this;
    }

    /**
     * Czy dane adresata, mają być pobrane z adresatów instancji?
     *
     *
     * Wartość domyślna: false
     */
    public RecipientFromAddressBookByExternalId withInherited(@Nullable Boolean inherited) {
        this.inherited = inherited;
        return this;
    }

    /**
     * Zdefiniowanie identyfikatora na potrzeby integracji
     */
    public RecipientFromAddressBookByExternalId withCustomId(@Nullable String customId) {
        // of(null) is a present null, not undefined. Passing null therefore sends "custom_id":
        // null explicitly. There is no setter that turns the field back to absent.
        this.customId = JsonNullable.of(customId);
        return this;
    }

    /**
     * Tekst, który zostanie dodany po adresie adresata. Może zawierać niestandardowe informacje dla konkretnej przesyłki
     */
    public RecipientFromAddressBookByExternalId withPostscript(@Nullable String postscript) {
        // This follows the same rule as withCustomId: null becomes an explicit JSON null, not an
        // omitted field.
        this.postscript = JsonNullable.of(postscript);
        return this;
    }


    /**
     * All four fields are compared, so two objects differ even when they differ only in whether a
     * JsonNullable is undefined or null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecipientFromAddressBookByExternalId other = (RecipientFromAddressBookByExternalId) o;
        return
                Utils.enhancedDeepEquals(this.extId, other.extId) &&
                Utils.enhancedDeepEquals(this.inherited, other.inherited) &&
                Utils.enhancedDeepEquals(this.customId, other.customId) &&
                Utils.enhancedDeepEquals(this.postscript, other.postscript);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            extId, inherited, 
            customId, postscript);
    }
    
    @Override
    public String toString() {
        return Utils.toString(RecipientFromAddressBookByExternalId.class,
                "extId", extId,
                "inherited", inherited,
                "customId", customId,
                "postscript", postscript);
    }

    /**
     * The Builder keeps unset fields as Java null. build() passes them to the main constructor,
     * which applies the defaults.
     */
    public final static class Builder {

        private String extId;

        private Boolean inherited;

        private JsonNullable<String> customId;

        private JsonNullable<String> postscript;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Id kontaktu referencyjny w zewnętrznym systemie
         */
        public Builder extId(@Nonnull String extId) {
            Utils.checkNotNull(extId, "extId");
            this.extId = extId;
            return this;
        }


        /**
         * Czy dane adresata, mają być pobrane z adresatów instancji?
         *
         *
         * Wartość domyślna: false
         */
        public Builder inherited(@Nullable Boolean inherited) {
            this.inherited = inherited;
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
         * Tekst, który zostanie dodany po adresie adresata. Może zawierać niestandardowe informacje dla konkretnej przesyłki
         */
        public Builder postscript(@Nullable String postscript) {
            this.postscript = JsonNullable.of(postscript);
            return this;
        }

        /**
         * If extId() was never called, the constructor throws IllegalArgumentException here.
         */
        public RecipientFromAddressBookByExternalId build() {
            return new RecipientFromAddressBookByExternalId(
                extId, inherited, customId, postscript);
        }

        /**
         * Default for inherited, parsed from the JSON text "false" with the given type. It is
         * shared by every instance.
         */
        private static final LazySingletonValue<Boolean> _SINGLETON_VALUE_Inherited =
                new LazySingletonValue<>(
                        "inherited",
                        "false",
                        new TypeReference<Boolean>() {});


        /**
         * Default for custom_id, declared as JSON null. This makes the field present but empty,
         * not absent.
         */
        private static final LazySingletonValue<String> _SINGLETON_VALUE_CustomId =
                new LazySingletonValue<>(
                        "custom_id",
                        "null",
                        new TypeReference<String>() {});

    }
}
