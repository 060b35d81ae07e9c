/*
 * Holds the shipment identifiers for a cancel request, with SpeakeasyMetadata binding the list to
 * the "ids" path parameter (simple style, explode=true). Instances come from the constructor
 * directly or from builder()…build(), which ends in that same constructor, so a null list is
 * rejected on both paths. withIds mutates the existing object. equals, hashCode and toString all
 * delegate to Utils over the one field.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.Optional;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class CancelShipmentRequest {

    /**
     * The list of shipment identifiers
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=true,name=ids")
    private List<String> ids;

    @JsonCreator
    public CancelShipmentRequest(
            @Nonnull List<String> ids) {
        // This is the single null gate: a Builder whose ids() was never called reaches here with
        // null and fails with IllegalArgumentException.
        this.ids = Optional.ofNullable(ids)
                .orElseThrow(() -> new IllegalArgumentException("ids cannot be null"));
    }
    
    /**
     * The list of shipment identifiers
     */
    public List<String> ids() {
        return ids;
    }

    public final static Builder builder() {
        return new Builder();
    }

    
    /**
     * The list of shipment identifiers
     */
    public CancelShipmentRequest withIds(@Nonnull List<String> ids) {
        Utils.checkNotNull(ids, "ids");
        // Replaces the list on this same instance and stores the reference as given, so callers
        // sharing the object see the change.
        this.ids = ids;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to a plain CancelShipmentRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CancelShipmentRequest other = (CancelShipmentRequest) o;
        return 
            Utils.enhancedDeepEquals(this.ids, other.ids);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            ids);
    }
    
    @Override
    public String toString() {
        return Utils.toString(CancelShipmentRequest.class,
                "ids", ids);
    }
    
    public final static class Builder {

        private List<String> ids;

        private Builder() {
          // force use of static builder() method
        }

        
        /**
         * The list of shipment identifiers
         */
        public CancelShipmentRequest.Builder ids(@Nonnull List<String> ids) {
            Utils.checkNotNull(ids, "ids");
            this.ids = ids;
            return this;
        }
        
        /**
         * An unset ids surfaces here, through the constructor check, not when the Builder is
         * created.
         */
        public CancelShipmentRequest build() {
            return new CancelShipmentRequest(
                ids);
        }

    }
}
