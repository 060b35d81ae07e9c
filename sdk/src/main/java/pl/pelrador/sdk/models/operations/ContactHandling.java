/*
 * Two contact handling modes; @JsonValue makes Jackson write each one as its lowercase string, and
 * fromValue maps such a string back.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum ContactHandling {
    DETACH("detach"),
    DELETE("delete");

    @JsonValue
    private final String value;
    private ContactHandling(String value) {
        this.value = value;
    }
    public String value() {
        return this.value;
    }

    /**
     * Linear scan over values(): "detach" gives DETACH, while "Detach", null or unknown text gives
     * Optional.empty() instead of throwing.
     */
    public static Optional<ContactHandling> fromValue(String value) {
        for (ContactHandling o: values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
