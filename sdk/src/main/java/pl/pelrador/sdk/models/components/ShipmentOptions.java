package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.time.LocalDate;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.Utils;

/**
 * Shipment optional parameters
 */
public class ShipmentOptions {
    /**
     * ID of the predefined configuration, you can define a few configurations and quickly apply them. Instead of specifying the whole configuration in each request.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("predefined_config_id")
    private JsonNullable<Long> predefinedConfigId;

    /**
     * Inline configuration.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("inline_config")
    private JsonNullable<InlineConfigUnion> inlineConfig;

    /**
     * Sender ID, if a sender with given ID exists in the database it&#39;s data will be filled to the fields in misc_info, and these fields will become uneditable.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("sender_id")
    private JsonNullable<Long> senderId;

    /**
     * Date of the future dispatch
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("dispatch_date")
    private LocalDate dispatchDate;

    /**
     * an URL for the request to be sent back to after the package status changes.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("callback")
    private JsonNullable<CallbackUnion> callback;

    /**
     * Section where the additional informations or sender data can be stored.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("misc_info")
    private JsonNullable<MiscInfoUnion> miscInfo;

    /**
     * When is set to true, the document will be rotated before printing. There will be no rotation otherwise.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("rotate_documents")
    private Boolean rotateDocuments;

    /**
     * Creator for both Jackson and callers; JsonNullable fields get undefined when null is passed,
     * while dispatchDate and rotateDocuments stay plain nullable.
     */
    @JsonCreator
    public ShipmentOptions(
            @JsonProperty("predefined_config_id") @Nullable JsonNullable<Long> predefinedConfigId,
            @JsonProperty("inline_config") @Nullable JsonNullable<InlineConfigUnion> inlineConfig,
            @JsonProperty("sender_id") @Nullable JsonNullable<Long> senderId,
            @JsonProperty("dispatch_date") @Nullable LocalDate dispatchDate,
            @JsonProperty("callback") @Nullable JsonNullable<CallbackUnion> callback,
            @JsonProperty("misc_info") @Nullable JsonNullable<MiscInfoUnion> miscInfo,
            @JsonProperty("rotate_documents") @Nullable Boolean rotateDocuments) {
        // Defaulting to undefined keeps unset properties out of the output under NON_ABSENT;
        // passing null here does not produce an explicit JSON null.
        this.predefinedConfigId = Optional.ofNullable(predefinedConfigId)
                .orElse(JsonNullable.undefined());
        this.inlineConfig = Optional.ofNullable(inlineConfig)
                .orElse(JsonNullable.undefined());
        this.senderId = Optional.ofNullable(senderId)
                .orElse(JsonNullable.undefined());
        // dispatchDate is a plain LocalDate, so null means absent; an explicit null cannot be sent
        // for it.
        this.dispatchDate = dispatchDate;
        this.callback = Optional.ofNullable(callback)
                .orElse(JsonNullable.undefined());
        this.miscInfo = Optional.ofNullable(miscInfo)
                .orElse(JsonNullable.undefined());
        this.rotateDocuments = rotateDocuments;
    }

    /**
     * Every option starts absent, so serializing a fresh instance yields an empty object.
     */
    public ShipmentOptions() {
        this(null, null, null, null, null, null, null);
    }

    /**
     * ID of the predefined configuration, you can define a few configurations and quickly apply them. Instead of specifying the whole configuration in each request.
     */
    public JsonNullable<Long> predefinedConfigId() {
        return predefinedConfigId;
    }

    /**
     * Inline configuration.
     */
    public JsonNullable<InlineConfigUnion> inlineConfig() {
        return inlineConfig;
    }

    /**
     * Sender ID, if a sender with given ID exists in the database it&#39;s data will be filled to the fields in misc_info, and these fields will become uneditable.
     */
    public JsonNullable<Long> senderId() {
        return senderId;
    }

    /**
     * Date of the future dispatch
     */
    public Optional<LocalDate> dispatchDate() {
        return Optional.ofNullable(dispatchDate);
    }

    /**
     * an URL for the request to be sent back to after the package status changes.
     */
    public JsonNullable<CallbackUnion> callback() {
        return callback;
    }

    /**
     * Section where the additional informations or sender data can be stored.
     */
    public JsonNullable<MiscInfoUnion> miscInfo() {
        return miscInfo;
    }

    /**
     * When is set to true, the document will be rotated before printing. There will be no rotation otherwise.
     */
    public Optional<Boolean> rotateDocuments() {
        return Optional.ofNullable(rotateDocuments);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * ID of the predefined configuration, you can define a few configurations and quickly apply them. Instead of specifying the whole configuration in each request.
     */
    public ShipmentOptions withPredefinedConfigId(@Nullable Long predefinedConfigId) {
        // JsonNullable.of(null) sends an explicit null, unlike leaving the field unset, which
        // omits it.
        this.predefinedConfigId = JsonNullable.of(predefinedConfigId);
        return this;
    }

    /**
     * Inline configuration.
     */
    public ShipmentOptions withInlineConfig(@Nullable InlineConfigUnion inlineConfig) {
        this.inlineConfig = JsonNullable.of(inlineConfig);
        return this;
    }

    /**
     * Sender ID, if a sender with given ID exists in the database it&#39;s data will be filled to the fields in misc_info, and these fields will become uneditable.
     */
    public ShipmentOptions withSenderId(@Nullable Long senderId) {
        this.senderId = JsonNullable.of(senderId);
        return this;
    }

    /**
     * Date of the future dispatch
     */
    public ShipmentOptions withDispatchDate(@Nullable LocalDate dispatchDate) {
        // Passing null here clears the date and omits it, because this field is not wrapped in
        // JsonNullable.
        this.dispatchDate = dispatchDate;
        return this;
    }

    /**
     * an URL for the request to be sent back to after the package status changes.
     */
    public ShipmentOptions withCallback(@Nullable CallbackUnion callback) {
        this.callback = JsonNullable.of(callback);
        return this;
    }

    /**
     * Section where the additional informations or sender data can be stored.
     */
    public ShipmentOptions withMiscInfo(@Nullable MiscInfoUnion miscInfo) {
        this.miscInfo = JsonNullable.of(miscInfo);
        return this;
    }

    /**
     * When is set to true, the document will be rotated before printing. There will be no rotation otherwise.
     */
    public ShipmentOptions withRotateDocuments(@Nullable Boolean rotateDocuments) {
        this.rotateDocuments = rotateDocuments;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShipmentOptions other = (ShipmentOptions) o;
        // JsonNullable fields compare by state as well as value, so undefined and explicit null
        // differ.
        return 
            Utils.enhancedDeepEquals(this.predefinedConfigId, other.predefinedConfigId) &&
            Utils.enhancedDeepEquals(this.inlineConfig, other.inlineConfig) &&
            Utils.enhancedDeepEquals(this.senderId, other.senderId) &&
            Utils.enhancedDeepEquals(this.dispatchDate, other.dispatchDate) &&
            Utils.enhancedDeepEquals(this.callback, other.callback) &&
            Utils.enhancedDeepEquals(this.miscInfo, other.miscInfo) &&
            Utils.enhancedDeepEquals(this.rotateDocuments, other.rotateDocuments);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            predefinedConfigId, inlineConfig, senderId, dispatchDate, callback,
            miscInfo, rotateDocuments);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentOptions.class,
                "predefinedConfigId", predefinedConfigId,
                "inlineConfig", inlineConfig,
                "senderId", senderId,
                "dispatchDate", dispatchDate,
                "callback", callback,
                "miscInfo", miscInfo,
                "rotateDocuments", rotateDocuments);
    }

    /**
     * Builder fields begin as Java null, which build turns into undefined for the JsonNullable
     * fields, so only options that were set appear in the request.
     */
    public final static class Builder {

        private JsonNullable<Long> predefinedConfigId;
        
        private JsonNullable<InlineConfigUnion> inlineConfig;
        
        private JsonNullable<Long> senderId;
        
        private LocalDate dispatchDate;
        
        private JsonNullable<CallbackUnion> callback;
        
        private JsonNullable<MiscInfoUnion> miscInfo;
        
        private Boolean rotateDocuments;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * ID of the predefined configuration, you can define a few configurations and quickly apply them. Instead of specifying the whole configuration in each request.
         */
        public Builder predefinedConfigId(@Nullable Long predefinedConfigId) {
            // Calling a setter with null still records an explicit null to send, which differs
            // from never calling it.
            this.predefinedConfigId = JsonNullable.of(predefinedConfigId);
            return this;
        }

        /**
         * Inline configuration.
         */
        public Builder inlineConfig(@Nullable InlineConfigUnion inlineConfig) {
            this.inlineConfig = JsonNullable.of(inlineConfig);
            return this;
        }

        /**
         * Sender ID, if a sender with given ID exists in the database it&#39;s data will be filled to the fields in misc_info, and these fields will become uneditable.
         */
        public Builder senderId(@Nullable Long senderId) {
            this.senderId = JsonNullable.of(senderId);
            return this;
        }

        /**
         * Date of the future dispatch
         */
        public Builder dispatchDate(@Nullable LocalDate dispatchDate) {
            this.dispatchDate = dispatchDate;
            return this;
        }

        /**
         * an URL for the request to be sent back to after the package status changes.
         */
        public Builder callback(@Nullable CallbackUnion callback) {
            this.callback = JsonNullable.of(callback);
            return this;
        }

        /**
         * Section where the additional informations or sender data can be stored.
         */
        public Builder miscInfo(@Nullable MiscInfoUnion miscInfo) {
            this.miscInfo = JsonNullable.of(miscInfo);
            return this;
        }

        /**
         * When is set to true, the document will be rotated before printing. There will be no rotation otherwise.
         */
        public Builder rotateDocuments(@Nullable Boolean rotateDocuments) {
            this.rotateDocuments = rotateDocuments;
            return this;
        }
        
        /**
         * Arguments are passed in constructor order; a reorder that swaps the two Long fields
         * would still compile, so keep the sequence aligned with the constructor.
         */
        public ShipmentOptions build() {
            return new ShipmentOptions(
                predefinedConfigId, inlineConfig, senderId, dispatchDate, callback,
                miscInfo, rotateDocuments);
        }
    }
}
