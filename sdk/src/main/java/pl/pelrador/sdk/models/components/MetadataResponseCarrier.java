/*
 * Describes one carrier as a numeric id, a name and a list of MetadataResponseService entries. The
 * fields are plain nullable references, so unlike MetadataResponse there is no separate state for
 * a missing key versus an explicit null. The accessors wrap each field in Optional, which is empty
 * in both cases. Instances come from Jackson through the annotated constructor, from Builder, or
 * from the no-argument constructor followed by the with methods.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

public class MetadataResponseCarrier {
   
    /**
     * NON_ABSENT leaves this key out of the written JSON while the field is null.
     */
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("carrier_id")
    private Long carrierId;
    
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("carrier_name")
    private String carrierName;
    
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("services")
    private List<MetadataResponseService> services;
        
    /**
     * Stores each argument as given. The services list is kept by reference, so later changes to
     * the caller's list show through this object.
     */
    @JsonCreator
    public MetadataResponseCarrier(
            @JsonProperty("carrier_id") @Nullable Long carrierId,
            @JsonProperty("carrier_name") @Nullable String carrierName,
            @JsonProperty("services") @Nullable List<MetadataResponseService> services) {
        this.carrierId = carrierId;
        this.carrierName = carrierName;
        this.services = services;
    }
    
    public MetadataResponseCarrier() {
        this(null, null, null);
    }
    
    /**
     * Returns Optional.empty() when carrierId is null, whether the key was missing from the JSON
     * or was set to null.
     */
    public Optional<Long> carrierId() {
        return Optional.ofNullable(carrierId);
    }
    
    public Optional<String> carrierName() {
        return Optional.ofNullable(carrierName);
    }
    
    public Optional<List<MetadataResponseService>> services() {
        return Optional.ofNullable(services);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    
    /**
     * Mutates this instance and returns it, so every holder of a shared instance sees the change.
     */
    public MetadataResponseCarrier withCarrierId(@Nullable Long carrierId) {
        this.carrierId = carrierId;
        return this;
    }
    
    
    public MetadataResponseCarrier withCarrierName(@Nullable String carrierName) {
        this.carrierName = carrierName;
        return this;
    }
    
    
    public MetadataResponseCarrier withServices(@Nullable List<MetadataResponseService> services) {
        this.services = services;
        return this;
    }
    
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Classes must match exactly, so an instance of a subclass never compares equal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetadataResponseCarrier other = (MetadataResponseCarrier) o;
        // Uses the same three fields as hashCode, which keeps the equals and hashCode contract.
        return 
            Utils.enhancedDeepEquals(this.carrierId, other.carrierId) &&
            Utils.enhancedDeepEquals(this.carrierName, other.carrierName) &&
            Utils.enhancedDeepEquals(this.services, other.services);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            carrierId, carrierName, services);
    }
    
    @Override
    public String toString() {
        return Utils.toString(MetadataResponseCarrier.class,
                "carrierId", carrierId,
                "carrierName", carrierName,
                "services", services);
    }
    
    /**
     * Fields stay null until they are set, and build passes them straight to the constructor, so
     * builder().build() equals new MetadataResponseCarrier().
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private Long carrierId;
 
        private String carrierName;
 
        private List<MetadataResponseService> services;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder carrierId(@Nullable Long carrierId) {
            this.carrierId = carrierId;
            return this;
        }
        
        public Builder carrierName(@Nullable String carrierName) {
            this.carrierName = carrierName;
            return this;
        }
        
        /**
         * Stores the list reference without copying it, and each later build shares that list.
         */
        public Builder services(@Nullable List<MetadataResponseService> services) {
            this.services = services;
            return this;
        }
        
        public MetadataResponseCarrier build() {
            return new MetadataResponseCarrier(
                carrierId, carrierName, services);
        }
    }
}
