/*
 * Wraps shipment documents that come either as one Documents object or as a list of them.
 * Whichever was given is held in a TypedObject together with its generic type. The two of
 * factories fix the shape on the way in, and the _Deserializer chooses between the same two shapes
 * when reading JSON. The @JsonValue field makes Jackson serialize the TypedObject in place of this
 * object.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import pl.pelrador.sdk.utils.OneOfDeserializer;
import pl.pelrador.sdk.utils.TypedObject;
import pl.pelrador.sdk.utils.Utils;

@JsonDeserialize(using = ShipmentDocuments._Deserializer.class)
public class ShipmentDocuments {

    /**
     * A list or single element of shipment documents details.
     */
    
    @JsonValue
    private TypedObject value;

    private ShipmentDocuments(TypedObject value) {
        this.value = value;
    } 

    public static ShipmentDocuments of(Documents value) {
        // Null is rejected up front.
        Utils.checkNotNull(value, "value");
        return new ShipmentDocuments(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Documents>() {}));
    }

    public static ShipmentDocuments of(List<Documents> value) {
        Utils.checkNotNull(value, "value");
        // The anonymous TypeReference subclass keeps the full generic type at run time, so
        // List<Documents> is recorded instead of the erased List.
        return new ShipmentDocuments(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<List<Documents>>() {}));
    }

    /**
     * Returns the bare Documents or List<Documents> as Object, so callers must use instanceof to
     * tell the two shapes apart.
     */
    public Object value() {
        return this.value.value();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShipmentDocuments other = (ShipmentDocuments) o;
        // Compares the unwrapped values, not the TypedObject holders.
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            this.value.value());
    }
    
    public static final class _Deserializer extends OneOfDeserializer<ShipmentDocuments> {

        public _Deserializer() {
            // The candidate shapes are given list first, then single object.
            super(ShipmentDocuments.class, false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<List<Documents>>() {}, Utils.JsonShape.DEFAULT), 
                    Utils.TypeReferenceWithShape.of(new TypeReference<Documents>() {}, Utils.JsonShape.DEFAULT));
        }
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentDocuments.class,
                "value", value);
    }
}
