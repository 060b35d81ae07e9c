/*
 * Shared helpers for the SDK: one configured JSON mapper, shortcuts for null and Optional,
 * array-aware equality, hashing and toString used by the value classes, response body reading and
 * URL templating.
 */
package pl.pelrador.sdk.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.openapitools.jackson.nullable.JsonNullableModule;

public final class Utils {

    /**
     * Configured once and shared. Jdk8Module handles Optional, and JavaTimeModule with timestamps
     * disabled writes dates as ISO-8601 text. JsonNullableModule handles JsonNullable, and unknown
     * properties are ignored on reading.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new Jdk8Module())
            .registerModule(new JavaTimeModule())
            .registerModule(new JsonNullableModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    /**
     * Matches a pair of braces holding at least one character other than a closing brace, and
     * captures the name between them.
     */
    private static final Pattern TEMPLATE_PARAM = Pattern.compile("\\{([^}]+)\\}");

    private Utils() {
    }

    /**
     * How a union member is laid out in JSON; every member here is a plain JSON value.
     */
    public enum JsonShape {
        DEFAULT
    }

    /**
     * One candidate for OneOfDeserializer: the type to try and the shape recorded with the value
     * that type yields.
     */
    public static final class TypeReferenceWithShape {

        private final TypeReference<?> typeReference;
        private final JsonShape shape;

        private TypeReferenceWithShape(TypeReference<?> typeReference, JsonShape shape) {
            this.typeReference = typeReference;
            this.shape = shape;
        }

        public static TypeReferenceWithShape of(TypeReference<?> typeReference, JsonShape shape) {
            return new TypeReferenceWithShape(typeReference, shape);
        }

        public TypeReference<?> typeReference() {
            return typeReference;
        }

        public JsonShape shape() {
            return shape;
        }
    }

    public static ObjectMapper mapper() {
        return MAPPER;
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            // Callers see IllegalArgumentException, not NullPointerException, for a null argument.
            throw new IllegalArgumentException(name + " cannot be null");
        }
        return value;
    }

    public static <K, V> Map<K, V> emptyMapIfNull(Map<K, V> map) {
        return map == null ? Collections.emptyMap() : map;
    }

    public static boolean enhancedDeepEquals(Object a, Object b) {
        return Objects.deepEquals(a, b);
    }

    public static int enhancedHash(Object... values) {
        // Arrays, including nested ones, are hashed by content, and the order of the arguments
        // changes the result.
        return Arrays.deepHashCode(values);
    }

    /**
     * {@code Name[field1=value1, field2=value2]} from alternating names and values.
     */
    public static String toString(Class<?> type, Object... namesAndValues) {
        StringBuilder s = new StringBuilder(type.getSimpleName()).append('[');
        // The condition i + 1 < length drops a trailing name that has no value. Example:
        // (RetryConfig.class, "strategy", NONE, "backoff", null) gives RetryConfig[strategy=NONE,
        // backoff=null].
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (i > 0) {
                s.append(", ");
            }
            Object value = namesAndValues[i + 1];
            s.append(namesAndValues[i]).append('=')
                    .append(value != null && value.getClass().isArray() ? Arrays.deepToString(new Object[] {value}) : value);
        }
        return s.append(']').toString();
    }

    public static <T> T valueOrElse(Optional<T> value, T orElse) {
        // A null Optional reference is treated like an empty one.
        return value == null ? orElse : value.orElse(orElse);
    }

    public static byte[] extractByteArrayFromBody(HttpResponse<InputStream> response) throws IOException {
        // try-with-resources closes the stream even when reading fails and skips closing a null
        // body, for which an empty array is returned.
        try (InputStream body = response.body()) {
            return body == null ? new byte[0] : body.readAllBytes();
        }
    }

    /**
     * Replaces each {@code {name}} in the URL with its value from params; names not in params stay.
     */
    public static String templateUrl(String url, Map<String, String> params) {
        Matcher m = TEMPLATE_PARAM.matcher(url);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String value = params.get(m.group(1));
            // quoteReplacement keeps $ and \ in a value literal, and values are inserted as given,
            // without encoding. Example: /contacts/{id}/groups/{groupId} with only id=7 gives
            // /contacts/7/groups/{groupId}.
            m.appendReplacement(out, Matcher.quoteReplacement(value != null ? value : m.group()));
        }
        m.appendTail(out);
        return out.toString();
    }
}
