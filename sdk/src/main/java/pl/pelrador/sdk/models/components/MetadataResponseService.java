/*
 * Describes one service as a numeric id, a name and a return fee held as a Float. Each field is a
 * nullable reference read through an Optional accessor. The class is filled by Jackson through the
 * annotated constructor, by Builder, or by the with methods that change the instance in place.
 * equals, hashCode and toString cover all three fields.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

public class MetadataResponseService {
   
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("service_id")
    private Long serviceId;
    
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("service_name")
    private String serviceName;
    
    /**
     * A Float keeps about seven significant decimal digits, so a fee that needs more precision is
     * rounded when stored. NON_ABSENT drops the key on output while the field is null.
     */
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("service_return_fee")
    private Float serviceReturnFee;
        
    /**
     * Stores the arguments as given, with no range or sign check on the fee.
     */
    @JsonCreator
    public MetadataResponseService(
            @JsonProperty("service_id") @Nullable Long serviceId,
            @JsonProperty("service_name") @Nullable String serviceName,
            @JsonProperty("service_return_fee") @Nullable Float serviceReturnFee) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.serviceReturnFee = serviceReturnFee;
    }
    
    public MetadataResponseService() {
        this(null, null, null);
    }
    
    /**
     * An empty Optional covers both a missing key and an explicit null.
     */
    public Optional<Long> serviceId() {
        return Optional.ofNullable(serviceId);
    }
    
    public Optional<String> serviceName() {
        return Optional.ofNullable(serviceName);
    }
    
    public Optional<Float> serviceReturnFee() {
        return Optional.ofNullable(serviceReturnFee);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    
    /**
     * The with methods mutate and return this, so a chain builds one object. For example, new
     * MetadataResponseService().withServiceId(5L).withServiceName(n) leaves the fee null.
     */
    public MetadataResponseService withServiceId(@Nullable Long serviceId) {
        this.serviceId = serviceId;
        return this;
    }
    
    
    public MetadataResponseService withServiceName(@Nullable String serviceName) {
        this.serviceName = serviceName;
        return this;
    }
    
    
    public MetadataResponseService withServiceReturnFee(@Nullable Float serviceReturnFee) {
        this.serviceReturnFee = serviceReturnFee;
        return this;
    }
    
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact class match keeps equals symmetric between this class and any subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetadataResponseService other = (MetadataResponseService) o;
        // Uses the same fields as hashCode, so equal objects hash alike.
        return 
            Utils.enhancedDeepEquals(this.serviceId, other.serviceId) &&
            Utils.enhancedDeepEquals(this.serviceName, other.serviceName) &&
            Utils.enhancedDeepEquals(this.serviceReturnFee, other.serviceReturnFee);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            serviceId, serviceName, serviceReturnFee);
    }
    
    @Override
    public String toString() {
        return Utils.toString(MetadataResponseService.class,
                "serviceId", serviceId,
                "serviceName", serviceName,
                "serviceReturnFee", serviceReturnFee);
    }
    
    /**
     * Each setter only records a value, and build passes all three values to the constructor, so
     * setters that were never called yield null fields.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private Long serviceId;
 
        private String serviceName;
 
        private Float serviceReturnFee;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder serviceId(@Nullable Long serviceId) {
            this.serviceId = serviceId;
            return this;
        }
        
        public Builder serviceName(@Nullable String serviceName) {
            this.serviceName = serviceName;
            return this;
        }
        
        /**
         * Opłata za zwrot.
         * 
         */
        public Builder serviceReturnFee(@Nullable Float serviceReturnFee) {
            this.serviceReturnFee = serviceReturnFee;
            return this;
        }
        
        /**
         * Each call creates a new instance, so one Builder can produce several objects that hold
         * the same current values.
         */
        public MetadataResponseService build() {
            return new MetadataResponseService(
                serviceId, serviceName, serviceReturnFee);
        }
    }
}
