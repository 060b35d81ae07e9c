package pl.pelrador.sdk.utils;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * One member of a union with the type it was read or built as; serializes as the value itself.
 */
public class TypedObject<T> {

    private final T value;
    private final Utils.JsonShape shape;
    private final TypeReference<T> type;

    private TypedObject(T value, Utils.JsonShape shape, TypeReference<T> type) {
        this.value = value;
        this.shape = shape;
        this.type = type;
    }

    public static <T> TypedObject<T> of(T value, Utils.JsonShape shape, TypeReference<T> type) {
        return new TypedObject<>(value, shape, type);
    }

    /**
     * Serializes as the bare value, so shape and type never appear in the JSON.
     */
    @JsonValue
    public T value() {
        return value;
    }

    public Utils.JsonShape shape() {
        return shape;
    }

    public TypeReference<T> type() {
        return type;
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" for a null member instead of throwing.
        return String.valueOf(value);
    }
}
