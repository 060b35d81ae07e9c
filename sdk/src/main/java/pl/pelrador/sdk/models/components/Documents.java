/*
 * Wraps one of several document payload types so they can share a single JSON slot. Each of(...)
 * factory records the payload and its type in a TypedObject, and @JsonValue hands serialization to
 * that TypedObject. Reading goes through _Deserializer, which passes the candidate types to
 * OneOfDeserializer.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import pl.pelrador.sdk.utils.OneOfDeserializer;
import pl.pelrador.sdk.utils.TypedObject;
import pl.pelrador.sdk.utils.Utils;

@JsonDeserialize(
        using = Documents._Deserializer.class
)
public class Documents {

    @JsonValue
    private TypedObject value;

    /**
     * Private so that instances only come from the typed of(...) factories or the deserializer.
     */
    private Documents(TypedObject value) {
        this.value = value;
    }
    
    /**
     * Rejects null via Utils.checkNotNull before wrapping; the TypeReference keeps the payload's
     * declared type alongside it.
     */
    public static Documents of(DocumentPdf value) {
        Utils.checkNotNull(value, "value");
        return new Documents(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<DocumentPdf>(){}));
    }

    public static Documents of(DocumentLibrary value) {
        Utils.checkNotNull(value, "value");
        return new Documents(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<DocumentLibrary>(){}));
    }

    public static Documents of(DocumentMock value) {
        Utils.checkNotNull(value, "value");
        return new Documents(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<DocumentMock>(){}));
    }

    @SuppressWarnings("unchecked")
    public Object value() {
        return this.value.value();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Compares the unwrapped payloads, not the TypedObject wrappers; hashCode likewise hashes
        // only the payload.
        Documents other = (Documents) o;
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            this.value.value());
    }
    
    @Override
    public String toString() {
        return Utils.toString(Documents.class, "value", value);
    }

    public final static class _Deserializer extends OneOfDeserializer<Documents> {

        public _Deserializer() {
            // Candidates are listed as DocumentPdf, DocumentMock, DocumentLibrary; the boolean
            // flag and how one candidate is chosen are decided inside OneOfDeserializer.
            super(Documents.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<DocumentPdf>(){}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<DocumentMock>(){}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<DocumentLibrary>(){}, Utils.JsonShape.DEFAULT));
        }
    }
}
