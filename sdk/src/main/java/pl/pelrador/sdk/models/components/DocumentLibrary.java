/*
 * JSON model of a document referred to by its library id. It has one long field and value equality
 * on that field. It can be made through the Jackson creator, the builder or withId.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.pelrador.sdk.utils.Utils;

/**
 * Document kept in the account's document library, referred to by its id.
 */
public class DocumentLibrary {

    /**
     * Id of the document in the library.
     */
    @JsonProperty("id")
    private long id;

    /**
     * Used by Jackson when reading JSON; the "id" property fills the field.
     */
    @JsonCreator
    public DocumentLibrary(
            @JsonProperty("id") long id) {
        this.id = id;
    }

    public long id() {
        return id;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this object in place and returns it, without making a copy. equals and hashCode
     * change with it, so an instance already in a hash set or map key must not be changed this
     * way.
     */
    public DocumentLibrary withId(long id) {
        this.id = id;
        return this;
    }

    /**
     * Two instances are equal exactly when their class and id match; subclasses never equal the
     * base class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DocumentLibrary other = (DocumentLibrary) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            this.id);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DocumentLibrary.class,
                "id", this.id);
    }

    /**
     * An id not set on the builder stays 0 when build() is called.
     */
    public final static class Builder {
        private long id;

        private Builder() {
        
        }

        public Builder id(long id) {
            this.id = id;
            return this;
        }
        
        public DocumentLibrary build() {
            return new DocumentLibrary(
                id);
        }
    }
}
