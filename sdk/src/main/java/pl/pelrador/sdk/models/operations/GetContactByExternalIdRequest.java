/*
 * Request model for looking up a contact by external ID: a single extId string, carried as a URL
 * path parameter. It is created through the constructor, which throws IllegalArgumentException on
 * null, or through the static Builder. withExtId replaces the value in place on the same object
 * rather than returning a new request.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.Optional;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class GetContactByExternalIdRequest {

    /**
     * External ID of the contact
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=ext_id")
    private String extId;

    /**
     * Only null is rejected; an empty string is stored as is.
     */
    @JsonCreator
    public GetContactByExternalIdRequest(
            @Nonnull String extId) {
        this.extId = Optional.ofNullable(extId)
                    .orElseThrow(() -> new IllegalArgumentException("extId cannot be null"));
    }
	
    /**
    * External ID of the contact
    */
    public String extId() {
        return extId;
    }
		
	public static Builder builder() {
		return new Builder();
	}
	

    /**
     * Mutates this request and returns it, so changing the ID also changes equals and hashCode.
     */
    public GetContactByExternalIdRequest withExtId(@Nonnull String extId) {
        Utils.checkNotNull(extId, "extId");
        this.extId = extId;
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
        GetContactByExternalIdRequest other = (GetContactByExternalIdRequest) o;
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
        return Utils.toString(GetContactByExternalIdRequest.class, 
                "extId", extId);
    }

	


	@SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
        private String extId;
    	private Builder() {
			// force use of static builder() method
		}
		
		public Builder extId(@Nonnull String extId) {
            Utils.checkNotNull(extId, "extId");
            this.extId = extId;
            return this;
        }
        		
		/**
		 * If extId() was never called, extId is null at this point and the constructor throws
		 * IllegalArgumentException.
		 */
		public GetContactByExternalIdRequest build() {

            
			return new GetContactByExternalIdRequest(
            		extId
);
        }
	}
}
