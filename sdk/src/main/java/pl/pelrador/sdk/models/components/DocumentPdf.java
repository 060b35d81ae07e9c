/*
 * Describes a PDF document given as a file_stream string plus an optional file_name. The
 * constructor enforces that fileStream is present and supplies a default file name when none was
 * given. The Builder and the with-methods pass values through the same rules, and the with-methods
 * change the instance in place.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.LazySingletonValue;
import pl.pelrador.sdk.utils.Utils;

public class DocumentPdf {

    /**
     * Required: no path through the constructor, Builder or withFileStream stores null here.
     */
    @JsonProperty("file_stream")
    private String fileStream;

    /**
     * Usually present: the constructor substitutes a default when given no wrapper, so undefined
     * only arises if a caller passes JsonNullable.undefined() directly.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("file_name")
    private JsonNullable<String> fileName;

    @JsonCreator
    public DocumentPdf(
            @JsonProperty("file_stream") @Nonnull String fileStream,
            @JsonProperty("file_name") @Nullable JsonNullable<String> fileName) {
        // Fails fast with IllegalArgumentException, which is also how build() on a Builder without
        // fileStream reports the omission.
        this.fileStream = Optional.ofNullable(fileStream)
                .orElseThrow(() -> new IllegalArgumentException("fileStream cannot be null"));
        // The default comes from _SINGLETON_VALUE_FileName.value() and is wrapped with
        // JsonNullable.of, so it counts as present even if that value is null.
        this.fileName = Optional.ofNullable(fileName).orElse(JsonNullable.of(Builder._SINGLETON_VALUE_FileName.value()));
    }
    
    public DocumentPdf(
            @Nonnull String fileStream) {
        this(fileStream, null);
    }

    public String fileStream() {
        return fileStream;
    }

    public JsonNullable<String> fileName() {
        return fileName;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Rejects null (IllegalArgumentException), as the constructor does. Changes this instance in
     * place.
     */
    public DocumentPdf withFileStream(@Nonnull String fileStream) {
        this.fileStream = Utils.checkNotNull(fileStream, "fileStream");
        return this;
    }

    /**
     * Any argument, null included, is stored as present.
     */
    public DocumentPdf withFileName(@Nullable String fileName) {
        this.fileName = JsonNullable.of(fileName);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DocumentPdf other = (DocumentPdf) o;
        return 
            Utils.enhancedDeepEquals(this.fileStream, other.fileStream) &&
            Utils.enhancedDeepEquals(this.fileName, other.fileName);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            this.fileStream, this.fileName);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DocumentPdf.class,
                "fileStream", this.fileStream,
                "fileName", this.fileName);
    }

    public final static class Builder {
        private String fileStream;

        private JsonNullable<String> fileName;

        private Builder() {
        
        }

        public Builder fileStream(@Nonnull String fileStream) {
            this.fileStream = Utils.checkNotNull(fileStream, "fileStream");
            return this;
        }


        /**
         * fileName(null) stores an explicit null wrapper; only leaving it unset makes build() fall
         * back to the default.
         */
        public Builder fileName(@Nullable String fileName) {
            this.fileName = JsonNullable.of(fileName);
            return this;
        }
        
        public DocumentPdf build() {
            return new DocumentPdf(
                fileStream, fileName);
        }

        /**
         * Default file name, kept as the key and JSON text shown; read by the outer constructor.
         */
        private static final LazySingletonValue<String> _SINGLETON_VALUE_FileName =
                new LazySingletonValue<>(
                        "file_name",
                        "null",
                        new TypeReference<String>() {});
    }
}
