/*
 * Carries the inputs of a delete-group request: the numeric group id, sent as a path parameter,
 * and a ContactHandling value, sent as the contacts query parameter. When the constructor gets no
 * handling value, it falls back to the default held by Builder._SINGLETON_VALUE_Contacts, so
 * objects made through either constructor or through build() start with that default. The with
 * methods change the object in place and return it.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.core.type.TypeReference;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.LazySingletonValue;
import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class DeleteGroupRequest {
    /**
     * Group ID
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=id")
    private long id;

    /**
     * Contact handling
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=contacts")
    private ContactHandling contacts;

    @JsonCreator
    public DeleteGroupRequest(long id, @Nullable ContactHandling contacts) {
        this.id = id;
        // Null here means "not supplied" and is replaced by the shared default; only a later
        // withContacts(null) can leave the field null, and then contacts() returns an empty
        // Optional.
        this.contacts =
                Optional.ofNullable(contacts)
                .orElse(Builder._SINGLETON_VALUE_Contacts.value());
    }

    public DeleteGroupRequest(long id) {
        this(id, null);
    }
    
    /**
     * Group ID
     */
    public long id() {
        return id;
    }
    
    /**
     * Contact handling
     */
    public Optional<ContactHandling> contacts() {
        // Wrapped in Optional because withContacts accepts null and stores it as is.
        return Optional.ofNullable(contacts);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Changes this object in place and returns it; no copy is made.
     */
    public DeleteGroupRequest withId(long id) {
        this.id = id;
        return this;
    }
    
    
    public DeleteGroupRequest withContacts(@Nullable ContactHandling contacts) {
        this.contacts = contacts;
        return this;
    }
    
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null ||  getClass() != o.getClass()) {
            return false;
        }
        DeleteGroupRequest other = (DeleteGroupRequest) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.contacts, other.contacts);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id, contacts);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DeleteGroupRequest.class,
                "id", id,
                "contacts", contacts);
    }
    
    public final static class Builder {
 
        /**
         * An id that is never set stays 0 and is passed to the constructor as 0.
         */
        private long id;
        
        private ContactHandling contacts;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * Group ID
         */
        public Builder id(long id) {
            this.id = id;
            return this;
        }
        
        /**
         * Contact handling
         */
        public Builder contacts(@Nullable ContactHandling contacts) {
            this.contacts = contacts;
            return this;
        }
        

        public DeleteGroupRequest build() {

            return new DeleteGroupRequest(
                id, contacts);
        }
        
        /**
         * The default ContactHandling is described by the field name, the quoted text "detach" and
         * a TypeReference for ContactHandling; the outer constructor reads it through value()
         * whenever contacts is null.
         */
        private static final LazySingletonValue<ContactHandling> _SINGLETON_VALUE_Contacts =
                new LazySingletonValue<>(
                        "contacts",
                        "\"detach\"",
                        new TypeReference<ContactHandling>() {});
    }
}
