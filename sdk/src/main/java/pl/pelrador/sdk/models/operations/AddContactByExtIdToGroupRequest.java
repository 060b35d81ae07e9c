/*
 * Holds the two path parameters, ext_id and group_id, for the call that adds a contact to a group.
 * The metadata annotations tell the request layer to put each value into the URL path in simple
 * style. Instances are made by the constructor or the Builder, or changed in place through the
 * with methods, which return the same object.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.Optional;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

/**
 * AddContactByExtIdToGroupRequest
 */
public class AddContactByExtIdToGroupRequest {

    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=ext_id")
    private String extId;

    /**
     * This is a primitive, so it cannot be null; if the Builder never sets it, it is 0.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=group_id")
    private long groupId;

    @JsonCreator
    public AddContactByExtIdToGroupRequest(
            @Nonnull String extId,
            long groupId) {
        // A null extId is rejected here, so a Builder whose extId setter was never called fails at
        // build() with IllegalArgumentException.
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
     * Changes this instance rather than a copy, so every holder of the reference sees the new
     * value.
     */
    public AddContactByExtIdToGroupRequest withExtId(@Nonnull String extId) {
        this.extId = Utils.checkNotNull(extId, "extId");
        return this;
    }


    public AddContactByExtIdToGroupRequest withGroupId(long groupId) {
        this.groupId = groupId;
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
        AddContactByExtIdToGroupRequest other = (AddContactByExtIdToGroupRequest) o;
        return
            Utils.enhancedDeepEquals(this.extId, other.extId) &&
            Utils.enhancedDeepEquals(this.groupId, other.groupId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests give equal hashes.
        return Utils.enhancedHash(
            extId, groupId);
    }

    @Override
    public String toString() {
        return Utils.toString(AddContactByExtIdToGroupRequest.class,
                "extId", extId,
                "groupId", groupId);
    }

    public final static class Builder {

        private String extId;

        private long groupId;

        private Builder() {
          // force use of static builder() method
        }


        public Builder extId(@Nonnull String extId) {
            this.extId = Utils.checkNotNull(extId, "extId");
            return this;
        }


        public Builder groupId(long groupId) {
            this.groupId = groupId;
            return this;
        }

        public AddContactByExtIdToGroupRequest build() {
            return new AddContactByExtIdToGroupRequest(
                extId, groupId);
        }
    }
}
