package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import pl.pelrador.sdk.utils.OneOfDeserializer;
import pl.pelrador.sdk.utils.TypedObject;
import pl.pelrador.sdk.utils.Utils;

/**
 * InlineConfigUnion - an inline configuration, given in the shape of a predefined one (paper,
 * printing and envelope) instead of its id.
 */
@JsonDeserialize(using = InlineConfigUnion._Deserializer.class)
public class InlineConfigUnion {

    /**
     * Serializes as the wrapped PredefinedConfig itself, with no wrapper key around it.
     */
    @JsonValue
    private TypedObject value;

    private InlineConfigUnion(TypedObject value) {
        this.value = value;
    }

    /**
     * This is the only factory, matching the single candidate in _Deserializer. It rejects null,
     * so value is never null.
     */
    public static InlineConfigUnion of(PredefinedConfig value) {
        Utils.checkNotNull(value, "value");
        return new InlineConfigUnion(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<PredefinedConfig>() {}));
    }

    /**
     * Returns the wrapped PredefinedConfig as Object; callers must cast.
     */
    public Object value() {
        return value.value();
    }

    /**
     * Compares the unwrapped configs, so two wrappers are equal when their contents are; hashCode
     * uses the same value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InlineConfigUnion other = (InlineConfigUnion) o;
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    /**
     * Must list the same types as the of(...) factories; a type added only to the factories can be
     * written but not read back.
     */
    public final static class _Deserializer extends OneOfDeserializer<InlineConfigUnion> {
        public _Deserializer() {
            super(InlineConfigUnion.class, false,
                  Utils.TypeReferenceWithShape.of(new TypeReference<PredefinedConfig>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Prints the TypedObject wrapper, while equals and hashCode use the unwrapped value.
        return Utils.toString(InlineConfigUnion.class,
                "value", value);
    }
}
