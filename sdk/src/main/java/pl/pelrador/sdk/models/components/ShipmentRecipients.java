package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import pl.pelrador.sdk.utils.OneOfDeserializer;
import pl.pelrador.sdk.utils.TypedObject;
import pl.pelrador.sdk.utils.Utils;

/**
 * Dane adresowe odbiorcy (Jeden lub wielu)
 */


@JsonDeserialize(using = ShipmentRecipients._Deserializer.class)
public class ShipmentRecipients {

    /**
     * List of pl.pelrador.sdk.models.components.Recipients - Dane adresowe odbiorcy (Jeden lub wielu)
     * <p>
     * pl.pelrador.sdk.models.components.Recipients - Dane adresowe odbiorcy (Jeden lub wielu)
     * <p>
     * 
     */
    @JsonValue
    private TypedObject value;

    /**
     * Private so every instance goes through an of() factory, which rejects null and records the
     * exact type, or through the deserializer.
     */
    private ShipmentRecipients(TypedObject value) {
        this.value = value;
    }

    /**
     * List of pl.pelrador.sdk.models.components.Recipients - Dane adresowe odbiorcy (Jeden lub wielu)
     * <p>
     * pl.pelrador.sdk.models.components.Recipients - Dane adresowe odbiorcy (Jeden lub wielu)
     * <p>
     */
    public static ShipmentRecipients of(Recipients value) {
        // Null is rejected; the single-recipient form serializes as a JSON object, not a
        // one-element array.
        Utils.checkNotNull(value, "value");
        return new ShipmentRecipients(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Recipients>(){}));
    }

    /**
     * List of pl.pelrador.sdk.models.components.Recipients - Dane adresowe odbiorcy (Jeden lub wielu)
     * <p>
     * pl.pelrador.sdk.models.components.Recipients - Dane adresowe odbiorcy (Jeden lub wielu)
     * <p>
     */
    public static ShipmentRecipients of(List<Recipients> value) {
        Utils.checkNotNull(value, "value");
        // The list form serializes as a JSON array; an empty list is accepted and produces [].
        return new ShipmentRecipients(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<List<Recipients>>(){}));
    }

    /**
     * List of pl.pelrador.sdk.models.components.Recipients - Dane adresowe odbiorcy (Jeden lub wielu)
     * <p>
     * pl.pelrador.sdk.models.components.Recipients - Dane adresowe odbiorcy (Jeden lub wielu)
     * <p>
     */
    public Object value() {
        // Returns either a Recipients or a List<Recipients>; callers must check the type with
        // instanceof.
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
        ShipmentRecipients other = (ShipmentRecipients) o;
        // Compares the wrapped values, so a single Recipients never equals a one-element list
        // holding it.
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            value.value());
    }

    /**
     * Tries the list type before the single-object type when reading JSON, so an array becomes
     * List<Recipients> and an object becomes Recipients.
     */
    public final static class _Deserializer extends OneOfDeserializer<ShipmentRecipients> {
    
        public _Deserializer() {
            super(ShipmentRecipients.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<List<Recipients>>(){}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<Recipients>(){}, Utils.JsonShape.DEFAULT));
        }
    
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentRecipients.class,
                "value", value);
    }
}
