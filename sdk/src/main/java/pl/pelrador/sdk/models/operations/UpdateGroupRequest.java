/*
 * Holds the inputs for one group update: a long id that the metadata annotation marks as the
 * simple-style path parameter named id, and a Group that it marks as the JSON request body. The
 * constructor throws IllegalArgumentException on a null group, while the Builder setter and
 * withGroup pass it through Utils.checkNotNull. An id that is never set stays 0, the default of
 * the primitive long. The with methods edit this instance in place and return it.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.Optional;

import pl.pelrador.sdk.models.components.Group;
import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class UpdateGroupRequest {
    /**
     * The group ID
     */
    
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=id")
    private long id;
    
    /**
     * Required: the constructor refuses null here, and group() returns the field as is.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private Group group;

    @JsonCreator
    public UpdateGroupRequest(
            long id, 
            @Nonnull Group group) {
        this.id = id;
        this.group = Optional.ofNullable(group)
                .orElseThrow(() -> new IllegalArgumentException("group cannot be null"));
    }
    
    /**
     * The group ID
     */
    public long id() {
        return id;
    }
    
    public Group group() {
        return group;
    }
    
    /**
     * Create a new builder for this object.
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A builder class for {@link UpdateGroupRequest}.
     */
    public final static class Builder {
     
        private long id;
        
        private Group group;
        
        private Builder() {
          // Force use of static builder() method
        }
        
        /**
         * The group ID
         */
        public Builder id(long id) {
            this.id = id;
            return this;
        }
    
        public Builder group(@Nonnull Group group) {
            Utils.checkNotNull(group, "group");
            this.group = group;
            return this;
        }
        
        /**
         * If group() was never called this passes null and the constructor throws
         * IllegalArgumentException; an unset id just becomes 0.
         */
        public UpdateGroupRequest build() {
            return new UpdateGroupRequest(
                id, group);
        }
    }
    
    /**
     * Changes this request in place and returns it, so a request already handed elsewhere changes
     * as well.
     */
    public UpdateGroupRequest withId(long id) {
        this.id = id;
        return this;
    }
    
    public UpdateGroupRequest withGroup(@Nonnull Group group) {
        Utils.checkNotNull(group, "group");
        this.group = group;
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
        UpdateGroupRequest other = (UpdateGroupRequest) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.group, other.group);
    }
    
    /**
     * Covers id and group, the same two fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id, group);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UpdateGroupRequest.class,
                "id", id,
                "group", group);
    }
}
