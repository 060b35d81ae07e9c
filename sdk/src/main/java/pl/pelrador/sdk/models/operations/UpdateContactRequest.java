/*
 * Models the inputs of the update-contact operation: a numeric contact id sent as a path parameter
 * and a Contact sent as the JSON body. Only the contact is validated. The constructor rejects a
 * null contact with IllegalArgumentException and the setters use Utils.checkNotNull, while the
 * primitive id cannot be null and takes any long value. The with* setters mutate this instance and
 * return it.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.Optional;

import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class UpdateContactRequest {
    /**
     * The id of the contact.
     */
    
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=id")
    private long id;
    
    
    /**
     * This metadata string tags the field as the request body with media type application/json.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private Contact contact;

    /**
     * No range check on id, so 0 or negative ids are stored as given.
     */
    @JsonCreator
    public UpdateContactRequest(
            
            long id,
            
            @Nonnull Contact contact) {
        this.id =
                id;
        this.contact =
                Optional.ofNullable(contact)
                        .orElseThrow(() -> new IllegalArgumentException("contact cannot be null"));
    }

    /**
     * The id of the contact.
     */
    public long id() {
        return id;
    }

    
    public Contact contact() {
        return contact;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The id of the contact.
     */
    
    public UpdateContactRequest withId(long id) {
        this.id = id;
        return this;
    }

    
    public UpdateContactRequest withContact(@Nonnull Contact contact) {
        Utils.checkNotNull(contact, "contact");
        this.contact = contact;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateContactRequest other = (UpdateContactRequest) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) && 
            Utils.enhancedDeepEquals(this.contact, other.contact);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id, contact);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(UpdateContactRequest.class,
                "id", id,
                "contact", contact);
    }

    public final static class Builder {
        
        /**
         * Defaults to 0 when id() is never called, and build() passes that 0 on without complaint.
         */
        private long id;
        
        private Contact contact;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        
        /**
         * The id of the contact.
         */
        
        public Builder id(long id) {
            this.id = id;
            return this;
        }
        
        
        public Builder contact(@Nonnull Contact contact) {
            Utils.checkNotNull(contact, "contact");
            this.contact = contact;
            return this;
        }
        
        
        /**
         * Example: builder().contact(c).build() succeeds with id 0, while builder().id(7).build()
         * throws IllegalArgumentException because contact is null.
         */
        public UpdateContactRequest build() {
            return new UpdateContactRequest(
                id, contact);
        }
        
    }
}
