/*
 * Carries the external contact identifier that SpeakeasyMetadata binds to the "ext_id" path
 * parameter (simple style, explode=false). It can be created through the constructor or through
 * builder()…build(), and both routes pass the constructor's null check. withExtId changes the
 * existing object rather than making a copy. equality, hashing and string form rest on extId alone
 * via Utils.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.Optional;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class DeleteContactByExternalIdRequest {

    /**
     * External identifier of the contact
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=ext_id")
    private String extId;

    @JsonCreator
    public DeleteContactByExternalIdRequest(
            @Nonnull String extId) {
        // Rejects null with IllegalArgumentException; the value is otherwise unchecked, so any
        // non-null string passes.
        this.extId = Optional.ofNullable(extId)
                .orElseThrow(() -> new IllegalArgumentException("extId cannot be null"));
    }
    
    /**
     * External identifier of the contact
     */
    public String extId() {
        return extId;
    }

    public final static Builder builder() {
        return new Builder();
    }

    
    /**
     * External identifier of the contact
     */
    public DeleteContactByExternalIdRequest withExtId(@Nonnull String extId) {
        Utils.checkNotNull(extId, "extId");
        // Mutates this instance in place; no new request object is built.
        this.extId = extId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality keeps subclasses and other types unequal even when they carry the
        // same extId.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeleteContactByExternalIdRequest other = (DeleteContactByExternalIdRequest) o;
        return 
            Utils.enhancedDeepEquals(this.extId, other.extId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            extId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DeleteContactByExternalIdRequest.class,
                "extId", extId);
    }
    
    public final static class Builder {

        private String extId;

        /**
         * Private, so a Builder is obtainable only through the static builder() method.
         */
        private Builder() {
          // force use of static builder() method
        }

        
        /**
         * External identifier of the contact
         */
        public DeleteContactByExternalIdRequest.Builder extId(@Nonnull String extId) {
            Utils.checkNotNull(extId, "extId");
            this.extId = extId;
            return this;
        }
        
        /**
         * If extId() was never called, the null field reaches the constructor and build() throws
         * there.
         */
        public DeleteContactByExternalIdRequest build() {
            return new DeleteContactByExternalIdRequest(
                extId);
        }

    }
}
