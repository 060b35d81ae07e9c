/*
 * Collects header names with their values in insertion order; a later value for an existing name
 * is appended to that name's list. map exposes the result read-only.
 */
package pl.pelrador.sdk.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extra request headers; a name given twice is sent twice.
 */
public class Headers {

    /**
     * EMPTY wraps an immutable empty map, so calling add on it throws
     * UnsupportedOperationException. Use new Headers() to collect values.
     */
    public static final Headers EMPTY = new Headers(Collections.emptyMap());

    private final Map<String, List<String>> values;

    public Headers() {
        this(new LinkedHashMap<>());
    }

    private Headers(Map<String, List<String>> values) {
        this.values = values;
    }

    public Headers add(String name, String value) {
        values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        return this;
    }

    public Map<String, List<String>> map() {
        return Collections.unmodifiableMap(values);
    }
}
