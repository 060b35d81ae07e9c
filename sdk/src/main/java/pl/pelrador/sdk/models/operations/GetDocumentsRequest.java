/*
 * Carries the two path parameters of a documents lookup, an id string and a DocumentType, and both
 * are required. Instances are created through the Jackson-annotated constructor or through the
 * nested Builder, whose build() calls that constructor. The with methods replace a field on the
 * same instance and return it.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.Optional;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class GetDocumentsRequest {
    
    /**
     * The metadata string marks this field as the path parameter named id, in simple style without
     * explode.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=id")
    
    private  String id;

    /**
     * Same path-parameter settings as id, under the name type.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=type")
    
    private  DocumentType type;

    /**
     * Rejects a null id or type with IllegalArgumentException, and the with methods also refuse
     * null, so a constructed request holds both values.
     */
    @JsonCreator
    public GetDocumentsRequest(
            @Nonnull String id,
            @Nonnull DocumentType type) {
        this.id = Optional.ofNullable(id)
                .orElseThrow(() -> new IllegalArgumentException("id cannot be null"));
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
    }
    
    public String id() {
        return id;
    }

    public DocumentType type() {
        return type;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance rather than a copy, and returns it for chaining.
     */
    public GetDocumentsRequest withId(@Nonnull String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    public GetDocumentsRequest withType(@Nonnull DocumentType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * Equality and the hash below use only id and type.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetDocumentsRequest other = (GetDocumentsRequest) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.type, other.type);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id, type);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(GetDocumentsRequest.class,
                "id", id,
                "type", type);
    }
    
    
    /**
     * The setters reject null at once, but a field that is never set stays null and makes build()
     * throw IllegalArgumentException.
     */
    public final static class Builder {
         
        
        private String id;
        
        private DocumentType type;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder id(@Nonnull String id) {
            Utils.checkNotNull(id, "id");
            this.id = id;
            return this;
        }
                
        
        public Builder type(@Nonnull DocumentType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }
                
        public GetDocumentsRequest build() {
            return new GetDocumentsRequest(
                id, type);
        }
        
    }
    
}
