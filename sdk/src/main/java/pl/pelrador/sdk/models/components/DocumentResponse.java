/*
 * Holds a returned document as a required MIME type plus an optional file_stream string. The
 * constructor rejects a null mimeType and stores fileStream as given, and the Builder and
 * with-methods apply the same null rules. fileStream() reports absence as an empty Optional.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

public class DocumentResponse {

    @JsonProperty("mime_type")
    private String mimeType;

    /**
     * A plain String, so NON_ABSENT acts like NON_NULL: a null fileStream is left out of the
     * written JSON.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("file_stream")
    private String fileStream;

    @JsonCreator
    public DocumentResponse(
            @JsonProperty("mime_type") @Nonnull String mimeType,
            @JsonProperty("file_stream") @Nullable String fileStream) {
        // Throws IllegalArgumentException for null, so a Builder whose mimeType(...) was never
        // called fails in build().
        this.mimeType = Optional.ofNullable(mimeType)
                .orElseThrow(() -> new IllegalArgumentException("mimeType cannot be null"));
        this.fileStream = fileStream;
    }

    /**
     * Example: new DocumentResponse("application/pdf") keeps that type and leaves fileStream null,
     * so fileStream() returns Optional.empty().
     */
    public DocumentResponse(
            @Nonnull String mimeType) {
        this(mimeType, null);
    }

    public String mimeType() {
        return mimeType;
    }

    public Optional<String> fileStream() {
        return Optional.ofNullable(this.fileStream);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Validates like the constructor, then mutates this instance rather than returning a copy.
     */
    public DocumentResponse withMimeType(@Nonnull String mimeType) {
        this.mimeType = Utils.checkNotNull(mimeType, "mimeType");
        return this;
    }

    public DocumentResponse withFileStream(@Nullable String fileStream) {
        this.fileStream = fileStream;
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
        // Equality and the hash both use mimeType and fileStream together.
        DocumentResponse other = (DocumentResponse) o;
        return 
            Utils.enhancedDeepEquals(this.mimeType, other.mimeType) &&
            Utils.enhancedDeepEquals(this.fileStream, other.fileStream);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            this.mimeType, this.fileStream);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DocumentResponse.class,
                "mimeType", this.mimeType,
                "fileStream", this.fileStream);
    }

    public final static class Builder {
        private String mimeType;

        private String fileStream;

        private Builder() {
        
        }

        /**
         * Checks at once, so a null is reported when it is set rather than at build().
         */
        public Builder mimeType(@Nonnull String mimeType) {
            this.mimeType = Utils.checkNotNull(mimeType, "mimeType");
            return this;
        }


        public Builder fileStream(@Nullable String fileStream) {
            this.fileStream = fileStream;
            return this;
        }
        
        public DocumentResponse build() {
            return new DocumentResponse(
                mimeType, fileStream);
        }
    }
}
