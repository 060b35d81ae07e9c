/*
 * Wraps a ShipmentOptions in a TypedObject so that it can be written and read as a union with one
 * member. @JsonValue writes the wrapped TypedObject, and _Deserializer reads input with
 * ShipmentOptions as its only candidate type.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import pl.pelrador.sdk.utils.OneOfDeserializer;
import pl.pelrador.sdk.utils.TypedObject;
import pl.pelrador.sdk.utils.Utils;

/**
 * Options - Parametry wpływające na cechy przesyłki.
 * 
 */

@JsonDeserialize(using = Options._Deserializer.class)
public class Options {
   
    /**
     * Assigned only by the private constructor, reached through of, which stores the argument with
     * the default JSON shape.
     */
    @JsonValue
    private TypedObject value;
    
    private Options(TypedObject value) {
        this.value = value;
    }
    
    @SuppressWarnings("unchecked")
    public static Options of(ShipmentOptions value) {
        Utils.checkNotNull(value, "value");
        return new Options(
            TypedObject.of(value,
                Utils.JsonShape.DEFAULT,
                new TypeReference<ShipmentOptions>() {}));
    }
    
    /**
     * Retrieves the underlying value.
     */
    public Object value() {
        // Returns Object, so a value created through of must be cast to ShipmentOptions.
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
        Options other = (Options) o;
        // Equality and hashCode look only at the unwrapped value, not at the shape or type
        // reference held beside it.
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }
    
    public static final class _Deserializer extends OneOfDeserializer<Options> {
 
        public _Deserializer() {
            super(Options.class, false, 
                Utils.TypeReferenceWithShape.of(new TypeReference<ShipmentOptions>() {}, Utils.JsonShape.DEFAULT));
        }
        
    }
    
    @Override
    public String toString() {
        return Utils.toString(Options.class,
                "value", value);
    }
}
