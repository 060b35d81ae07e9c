package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * The kinds of document a shipment carries, as its documents are given (DocumentPdf,
 * DocumentLibrary, DocumentMock); written to JSON and to the path as the lowercase value().
 */
public enum DocumentType {
    PDF("pdf"),
    LIBRARY("library"),
    MOCK("mock");

    @JsonValue
    private final String value;
    private DocumentType(String value) {
        this.value = value;
    }
    public String value() {
        return this.value;
    }

    /**
     * Exact, case-sensitive match on the JSON string; an unknown value or null gives an empty
     * Optional.
     */
    public static Optional<DocumentType> fromValue(String value) {
        for (DocumentType o: values()) {
            // For strings, deepEquals acts like a null-safe equals, so "PDF" or " pdf" finds
            // nothing.
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
