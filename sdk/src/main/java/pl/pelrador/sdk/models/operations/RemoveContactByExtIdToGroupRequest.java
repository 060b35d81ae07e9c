/*
 * Carries the two path values of one request, an external id string and a numeric group id. Each
 * is tagged with metadata naming its path parameter. Instances come from the constructor or the
 * nested Builder. The constructor rejects a null extId, and the with methods change the instance
 * in place.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.Optional;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class RemoveContactByExtIdToGroupRequest {

        /**
         * The metadata marks this as path parameter ext_id, in simple style with explode off.
         */
        @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=ext_id")
    private String extId;

        /**
         * The metadata marks this as path parameter group_id. As a primitive it can never be null,
         * so it is 0 when never set.
         */
        @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=group_id")
    private long groupId;

    @JsonCreator
    public RemoveContactByExtIdToGroupRequest(
            @Nonnull String extId,
            long groupId) {
        // Throws IllegalArgumentException on null, so an instance always has an extId.
        this.extId = Optional.ofNullable(extId)
                .orElseThrow(() -> new IllegalArgumentException("extId cannot be null"));
        this.groupId = groupId;
    }
    
    public String extId() {
        return extId;
    }
    
    public long groupId() {
        return groupId;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Mutates this instance. The argument goes to Utils.checkNotNull first.
     */
    public RemoveContactByExtIdToGroupRequest withExtId(@Nonnull String extId) {
        Utils.checkNotNull(extId, "extId");
        this.extId = extId;
        return this;
    }
    
    public RemoveContactByExtIdToGroupRequest withGroupId(long groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a subclass instance never equals this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemoveContactByExtIdToGroupRequest other = (RemoveContactByExtIdToGroupRequest) o;
        return 
            Utils.enhancedDeepEquals(this.extId, other.extId) &&
            Utils.enhancedDeepEquals(this.groupId, other.groupId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            extId, groupId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(RemoveContactByExtIdToGroupRequest.class,
                "extId", extId,
                "groupId", groupId);
    }
    
    /**
     * Holds values until build(). extId stays null if never set, and groupId stays 0.
     */
    public final static class Builder {
 
        private String extId;
         
        private long groupId;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder extId(@Nonnull String extId) {
            Utils.checkNotNull(extId, "extId");
            this.extId = extId;
            return this;
        }
          
        
        public Builder groupId(long groupId) {
            this.groupId = groupId;   
            return this;
        }   
          
        /**
         * A builder with no extId set throws IllegalArgumentException here through the constructor
         * check.
         */
        public RemoveContactByExtIdToGroupRequest build() {
            return new RemoveContactByExtIdToGroupRequest(
                extId, groupId);
        }
        
    }
}
