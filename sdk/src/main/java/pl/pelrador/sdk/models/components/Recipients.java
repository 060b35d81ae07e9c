/*
 * Wraps exactly one of three recipient classes in a TypedObject so that a single field can hold
 * any of them. Writing JSON emits the wrapped object itself. Reading JSON goes through the nested
 * deserializer, which is handed all three candidate types.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import pl.pelrador.sdk.utils.OneOfDeserializer;
import pl.pelrador.sdk.utils.TypedObject;
import pl.pelrador.sdk.utils.Utils;

@SuppressWarnings("deprecation")
@JsonDeserialize(using = Recipients._Deserializer.class)
public class Recipients {

    @JsonValue
    private TypedObject<?> value;

    /**
     * Private so that values are created only through the typed of() factories or the
     * deserializer, which limits the wrapped value to the three accepted classes.
     */
    private Recipients(TypedObject<?> value) {
        this.value = value;
    }

    public static Recipients of(RecipientInline value) {
        Utils.checkNotNull(value, "value");
        return new Recipients(TypedObject.of(value,
            	Utils.JsonShape.DEFAULT,
            	new TypeReference<RecipientInline>() {}));
    }

    public static Recipients of(RecipientFromAddressBook value) {
        Utils.checkNotNull(value, "value");
        return new Recipients(TypedObject.of(value,
            	Utils.JsonShape.DEFAULT,
            	new TypeReference<RecipientFromAddressBook>() {}));
    }

    public static Recipients of(RecipientFromAddressBookByExternalId value) {
        Utils.checkNotNull(value, "value");
        return new Recipients(TypedObject.of(value,
            	Utils.JsonShape.DEFAULT,
            	new TypeReference<RecipientFromAddressBookByExternalId>() {}));
    }

    /**
     * Returns the unwrapped object typed as Object; callers check it with instanceof against the
     * three accepted classes before using it.
     */
    public Object value() {
        return value.value();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Recipients other = (Recipients) o;
        // Compares the unwrapped values rather than the TypedObject wrappers, so equality depends
        // only on the wrapped recipient; hashCode matches this by hashing the same value.
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            value.value());
    }
    
    @Override
    public String toString() {
        return Utils.toString(Recipients.class,
                "value", value);
    }
        
    public final static class _Deserializer extends OneOfDeserializer<Recipients> {
    
        public _Deserializer() {
            // Candidate types are passed in the order RecipientInline, then
            // RecipientFromAddressBookByExternalId, then RecipientFromAddressBook, each with the
            // default JSON shape.
            super(Recipients.class, false, Utils.TypeReferenceWithShape.of(new TypeReference<RecipientInline>() {}, 
                        Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<RecipientFromAddressBookByExternalId>() {}, 
                        Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<RecipientFromAddressBook>() {}, 
                        Utils.JsonShape.DEFAULT));
        }
    }
        
}
