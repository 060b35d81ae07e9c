/*
 * Holds two optional strings, mpk and order_name, each wrapped in JsonNullable. Unlike the other
 * models here, the constructor does not turn a null wrapper into undefined. It fills it with a
 * present value taken from a LazySingletonValue that Builder keeps for each JSON key. So objects
 * from Jackson with a missing key, from Builder with an unset field, or from the no-argument
 * constructor all get those defaults. The with methods and Builder setters store whatever string
 * they are given.
 */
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

public class MiscInfo {
   
    /**
     * No code path in this class stores undefined, so NON_ABSENT never drops this key for being
     * absent.
     */
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("mpk")
    private JsonNullable<String> mpk;
    
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("order_name")
    private JsonNullable<String> orderName;
        
    /**
     * Reading Builder._SINGLETON_VALUE_* here loads the nested Builder class, which sets up both
     * static holders before value() is called.
     */
    @JsonCreator
    public MiscInfo(
            @JsonProperty("mpk") @Nullable JsonNullable<String> mpk,
            @JsonProperty("order_name") @Nullable JsonNullable<String> orderName) {
        // orElse evaluates its argument first, so value() runs on every construction, even when
        // mpk is non-null.
        this.mpk = Optional.ofNullable(mpk)
            .orElse(JsonNullable.<String>of(
                Builder._SINGLETON_VALUE_Mpk.value()));
        this.orderName = Optional.ofNullable(orderName)
            .orElse(JsonNullable.<String>of(
                Builder._SINGLETON_VALUE_OrderName.value()));
    }
    
    /**
     * Both fields take the values returned by the LazySingletonValue holders.
     */
    public MiscInfo() {
        this(null, null);
    }
    
    public JsonNullable<String> mpk() {
        return mpk;
    }
    
    public JsonNullable<String> orderName() {
        return orderName;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    
    /**
     * Mutates this instance. A null argument stores an explicit null, which replaces the default.
     */
    public MiscInfo withMpk(@Nullable String mpk) {
        this.mpk = JsonNullable.of(mpk);
        return this;
    }
    
    
    public MiscInfo withOrderName(@Nullable String orderName) {
        this.orderName = JsonNullable.of(orderName);
        return this;
    }
    
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MiscInfo other = (MiscInfo) o;
        // Uses the same two fields as hashCode, so equal objects hash alike.
        return 
            Utils.enhancedDeepEquals(this.mpk, other.mpk) &&
            Utils.enhancedDeepEquals(this.orderName, other.orderName);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            mpk, orderName);
    }
    
    @Override
    public String toString() {
        return Utils.toString(MiscInfo.class,
                "mpk", mpk,
                "orderName", orderName);
    }
    
    /**
     * Builder fields stay null until a setter runs, and build forwards them, so unset fields get
     * the holder defaults in the constructor rather than undefined.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private JsonNullable<String> mpk;
 
        private JsonNullable<String> orderName;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder mpk(@Nullable String mpk) {
            this.mpk = JsonNullable.of(mpk);
            return this;
        }
        
        public Builder orderName(@Nullable String orderName) {
            this.orderName = JsonNullable.of(orderName);
            return this;
        }
        
        public MiscInfo build() {
            return new MiscInfo(
                mpk, orderName);
        }
        
        /**
         * Built from the JSON key, a string and a TypeReference for String; the constructor wraps
         * whatever value() returns.
         */
        private static final LazySingletonValue<String> _SINGLETON_VALUE_Mpk =
                new LazySingletonValue<>(
                        "mpk",
                        "null",
                        new TypeReference<String>() {});
        
        private static final LazySingletonValue<String> _SINGLETON_VALUE_OrderName =
                new LazySingletonValue<>(
                        "order_name",
                        "null",
                        new TypeReference<String>() {});
    }
}
