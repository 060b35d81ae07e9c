/*
 * Wraps a Callback in a TypedObject that is serialized through the @JsonValue field. It is read
 * back by a one-of deserializer whose single candidate is Callback with the default JSON shape.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import pl.pelrador.sdk.utils.OneOfDeserializer;
import pl.pelrador.sdk.utils.TypedObject;
import pl.pelrador.sdk.utils.Utils;

@JsonDeserialize(using = CallbackUnion._Deserializer.class)
public class CallbackUnion {

    @JsonValue
    private TypedObject value;

    
    private CallbackUnion(TypedObject value) {
        this.value = value;
    }

    public static CallbackUnion of(Callback value) {
        // Rejecting null here keeps value non-null for instances made through of(), so value(),
        // equals and hashCode unwrap it without a check.
        Utils.checkNotNull(value, "value");
        return new CallbackUnion(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Callback>() {}));
    }

    /**
     * whether to call a callback url.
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
        CallbackUnion other = (CallbackUnion) o;
        // Compares the unwrapped Callback objects rather than the TypedObject wrappers, so only
        // the payload decides equality.
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }
            
    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    public final static class _Deserializer
            extends OneOfDeserializer<CallbackUnion> {
        public _Deserializer() {
            // Callback is the only candidate type listed, paired with the default JSON shape.
            super(CallbackUnion.class, false,
                  Utils.TypeReferenceWithShape.of(new TypeReference<Callback>() {}, Utils.JsonShape.DEFAULT));
        }
        
    }
    
    @Override
    public String toString() {
        return Utils.toString(CallbackUnion.class,
                "value", value);
    }
    
}
