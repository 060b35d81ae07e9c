/*
 * Parses the JSON text into the given type with the shared mapper on the first call to value, then
 * returns the cached result. Double-checked locking ensures only one thread parses.
 */
package pl.pelrador.sdk.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * A default value given as JSON text, parsed once on first use.
 */
public class LazySingletonValue<T> {

    private final String name;
    private final String json;
    private final TypeReference<T> type;
    private volatile T value;
    private volatile boolean parsed;

    public LazySingletonValue(String name, String json, TypeReference<T> type) {
        this.name = name;
        this.json = json;
        this.type = type;
    }

    public T value() {
        if (!parsed) {
            synchronized (this) {
                if (!parsed) {
                    try {
                        value = Utils.mapper().readValue(json, type);
                    } catch (JsonProcessingException e) {
                        throw new IllegalStateException("Invalid default for " + name + ": " + json, e);
                    }
                    // parsed is set only after value, and both are volatile, so a thread that sees
                    // true also sees the value. After a failure it stays false, and each later
                    // call tries again and throws again.
                    parsed = true;
                }
            }
        }
        return value;
    }
}
