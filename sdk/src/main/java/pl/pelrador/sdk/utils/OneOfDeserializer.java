/*
 * Reads a JSON union into its wrapper type by trying candidate types in their given order. The
 * first pass uses a strict copy of the shared mapper; unless strict is set, a second pass uses the
 * lenient shared mapper. The winning value is wrapped with its shape in a TypedObject and passed
 * to the union's one-argument constructor, so candidate order decides ties.
 */
package pl.pelrador.sdk.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Reads a union: the first candidate type that takes the JSON with no unknown property wins. When
 * none does and {@code strict} is false, the first candidate that reads it at all is taken.
 */
public class OneOfDeserializer<T> extends JsonDeserializer<T> {

    /**
     * This is a copy, so enabling the feature leaves the shared mapper, which ignores unknown
     * properties, untouched.
     */
    private static final ObjectMapper STRICT = Utils.mapper().copy()
            .enable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    private final Class<T> unionType;
    private final boolean strict;
    private final List<Utils.TypeReferenceWithShape> candidates;

    protected OneOfDeserializer(Class<T> unionType, boolean strict, Utils.TypeReferenceWithShape... candidates) {
        this.unionType = unionType;
        this.strict = strict;
        this.candidates = List.of(candidates);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // The input is buffered as a tree once, because the parser can be consumed only once and
        // every attempt must read the input again.
        JsonNode tree = p.readValueAsTree();
        // Example with candidates A{x} and B{x,y}: {"x":1,"y":2} fails strict A on y and matches
        // strict B. {"x":1,"z":3} fails both strictly and, when not strict, is read as A by the
        // lenient pass.
        for (ObjectMapper mapper : strict ? List.of(STRICT) : List.of(STRICT, Utils.mapper())) {
            for (Utils.TypeReferenceWithShape candidate : candidates) {
                try {
                    Object value = mapper.readValue(mapper.treeAsTokens(tree), mapper.constructType(candidate.typeReference()));
                    return wrap(TypedObject.of(value, candidate.shape(), (TypeReference<Object>) candidate.typeReference()));
                } catch (JsonMappingException e) {
                    // not this candidate
                } catch (IllegalArgumentException e) {
                    // a required field was missing
                }
            }
        }
        throw JsonMappingException.from(p, "JSON matches no member of " + unionType.getSimpleName());
    }

    private T wrap(TypedObject<?> value) throws IOException {
        try {
            // The union type must declare a constructor taking a TypedObject; setAccessible lets
            // that constructor be private.
            Constructor<T> constructor = unionType.getDeclaredConstructor(TypedObject.class);
            constructor.setAccessible(true);
            return constructor.newInstance(value);
        } catch (ReflectiveOperationException e) {
            throw new IOException("Cannot build " + unionType.getSimpleName(), e);
        }
    }
}
