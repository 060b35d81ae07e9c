/*
 * Models the inputs of the update-contact-by-external-id operation: an external id sent as a path
 * parameter and a Contact sent as the JSON body. Both are required. The constructor rejects null
 * with IllegalArgumentException, while the with* setters and the Builder reject null through
 * Utils.checkNotNull. The with* setters mutate this instance and return it, and equals, hashCode
 * and toString use both fields.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.Optional;

import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class UpdateContactByExternalIdRequest {
    /**
     * The external id of the contact.
     */
    
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=ext_id")
    private String extId;
    
    
    /**
     * This metadata string tags the field as the request body with media type application/json.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private Contact contact;

    /**
     * Used both by Jackson and by Builder.build(). These checks are the last guard, so a Builder
     * with an unset field fails here at build time.
     */
    @JsonCreator
    public UpdateContactByExternalIdRequest(
            
            @Nonnull String extId,
            
            @Nonnull Contact contact) {
        this.extId =
                Optional.ofNullable(extId)
                        .orElseThrow(() -> new IllegalArgumentException("extId cannot be null"));
        this.contact =
                Optional.ofNullable(contact)
                        .orElseThrow(() -> new IllegalArgumentException("contact cannot be null"));
    }

    /**
     * The external id of the contact.
     */
    public String extId() {
        return extId;
    }

    
    public Contact contact() {
        return contact;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The external id of the contact.
     */
    
    public UpdateContactByExternalIdRequest withExtId(@Nonnull String extId) {
        Utils.checkNotNull(extId, "extId");
        this.extId = extId;
        return this;
    }

    
    public UpdateContactByExternalIdRequest withContact(@Nonnull Contact contact) {
        Utils.checkNotNull(contact, "contact");
        this.contact = contact;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match only, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateContactByExternalIdRequest other = (UpdateContactByExternalIdRequest) o;
        return 
            Utils.enhancedDeepEquals(this.extId, other.extId) && 
            Utils.enhancedDeepEquals(this.contact, other.contact);
    }
    
    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal requests hash alike.
        return Utils.enhancedHash(
            extId, contact);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(UpdateContactByExternalIdRequest.class,
                "extId", extId,
                "contact", contact);
    }

    /**
     * Holds values until build(). Each setter rejects null at once, but a setter that is never
     * called leaves its field null.
     */
    public final static class Builder {
        
        private String extId;
        
        private Contact contact;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        
        /**
         * The external id of the contact.
         */
        
        public Builder extId(@Nonnull String extId) {
            Utils.checkNotNull(extId, "extId");
            this.extId = extId;
            return this;
        }
        
        
        public Builder contact(@Nonnull Contact contact) {
            Utils.checkNotNull(contact, "contact");
            this.contact = contact;
            return this;
        }
        
        
        /**
         * Example: builder().extId("abc").build() throws IllegalArgumentException with the message
         * "contact cannot be null".
         */
        public UpdateContactByExternalIdRequest build() {
            return new UpdateContactByExternalIdRequest(
                extId, contact);
        }
        
    }
}
