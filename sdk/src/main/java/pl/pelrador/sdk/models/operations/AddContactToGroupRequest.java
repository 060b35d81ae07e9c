/*
 * Carries two numeric IDs, a contact id and a group id. SpeakeasyMetadata tags them as
 * simple-style, non-exploded path parameters named id and group_id. Instances come from the
 * constructor, which Jackson also uses, or from Builder. The with* methods change the same
 * instance and return it, and equals, hashCode and toString cover both fields.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class AddContactToGroupRequest {

    /**
     * ID of a contact
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=id")
    private long id;

    /**
     * ID of a group
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=group_id")
    private long groupId;

    @JsonCreator
    public AddContactToGroupRequest(
            long id,
            long groupId) {
        // Both fields are primitive long, so no null check is needed and any value, including 0 or
        // a negative, is accepted as is.
        this.id = id;
        this.groupId = groupId;
    }
    
    /**
     * ID of a contact
     */
    public long id() {
        return id;
    }

    /**
     * ID of a group
     */
    public long groupId() {
        return groupId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * ID of a contact
     */
    public AddContactToGroupRequest withId(long id) {
        this.id = id;
        return this;
    }

    /**
     * ID of a group
     */
    public AddContactToGroupRequest withGroupId(long groupId) {
        this.groupId = groupId;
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
        AddContactToGroupRequest other = (AddContactToGroupRequest) o;
        // Both longs are boxed for Utils.enhancedDeepEquals, after the identity check and the
        // exact-class check above.
        return 
            Utils.enhancedDeepEquals(this.id, other.id) && 
            Utils.enhancedDeepEquals(this.groupId, other.groupId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id, groupId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AddContactToGroupRequest.class, 
                "id", id, 
                "groupId", groupId);
    }
    
    /**
     * Has no validation. An id or groupId that is never set reaches the built request as 0, since
     * build() passes the primitive defaults straight to the constructor.
     */
    public final static class Builder {
 
        private long id;
        
        private long groupId;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * ID of a contact
         */
        public Builder id(long id) {
            this.id = id;
            return this;
        }
        

        /**
         * ID of a group
         */
        public Builder groupId(long groupId) {
            this.groupId = groupId;
            return this;
        }
        
        public AddContactToGroupRequest build() {
            // A new request is made on every call, so the builder can be reused with changed
            // values.
            return new AddContactToGroupRequest(
                id, groupId);
        }
    }
}
