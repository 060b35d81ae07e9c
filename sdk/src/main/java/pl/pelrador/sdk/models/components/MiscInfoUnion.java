/*
 * Wraps a MiscInfo in a TypedObject so that it can be written and read as a union with one member.
 * Writing uses the TypedObject through @JsonValue. Reading goes through _Deserializer, a
 * OneOfDeserializer given MiscInfo as its only candidate type.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import pl.pelrador.sdk.utils.OneOfDeserializer;
import pl.pelrador.sdk.utils.TypedObject;
import pl.pelrador.sdk.utils.Utils;

/**
 * MiscInfoUnion - MISC INFO
 */

@JsonDeserialize(using = MiscInfoUnion._Deserializer.class)

public class MiscInfoUnion {
   
    /**
     * Set only in the constructor, and of is the only public factory, which stores a MiscInfo with
     * the default shape.
     */
    @JsonValue
    private TypedObject value;
    
    private MiscInfoUnion(TypedObject value) {
        this.value = value;
    }
    
    @SuppressWarnings("unchecked")
    public static MiscInfoUnion of(MiscInfo value) {
        Utils.checkNotNull(value, "value");
        return new MiscInfoUnion(
            TypedObject.of(value,
                Utils.JsonShape.DEFAULT,
                new TypeReference<MiscInfo>() {}));
    }
    
    /**
     * Retrieves the underlying value.
     */
    public Object value() {
        // Returns Object, so a caller who built the union through of gets a MiscInfo back and must
        // cast it.
        return value.value();
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MiscInfoUnion other = (MiscInfoUnion) o;
        // Compares the unwrapped values, so the shape and type reference inside TypedObject play
        // no part in equality or in hashCode.
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }
    
    public static final class _Deserializer extends OneOfDeserializer<MiscInfoUnion> {
 
        public _Deserializer() {
            super(MiscInfoUnion.class, false, 
                Utils.TypeReferenceWithShape.of(new TypeReference<MiscInfo>() {}, Utils.JsonShape.DEFAULT));
        }
        
    }
    
    @Override
    public String toString() {
        return Utils.toString(MiscInfoUnion.class,
                "value", value);
    }
}
