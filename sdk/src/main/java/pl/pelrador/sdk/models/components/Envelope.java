/*
 * Describes an envelope by an optional id, name and sheet limit, any of which may be missing. Each
 * field is a nullable reference stored as given and exposed through an Optional accessor.
 * NON_ABSENT leaves a field out of written JSON when it is null. The Builder and the with-methods
 * set the same three fields without any checks.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

public class Envelope {

    /**
     * Long rather than long so that absence can be represented; NON_ABSENT on a plain reference
     * drops the property when it is null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("envelope_id")
    private Long envelopeId;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("envelope_name")
    private String envelopeName;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("max_sheets")
    private Long maxSheets;

    @JsonCreator
    public Envelope(
            @JsonProperty("envelope_id") @Nullable Long envelopeId,
            @JsonProperty("envelope_name") @Nullable String envelopeName,
            @JsonProperty("max_sheets") @Nullable Long maxSheets) {
        this.envelopeId = envelopeId;
        this.envelopeName = envelopeName;
        this.maxSheets = maxSheets;
    }

    /**
     * Builds an envelope with all three fields null, so every accessor returns Optional.empty()
     * and no property is written.
     */
    public Envelope() {
        this(null, null, null);
    }

    /**
     * Wraps on each call; an empty result means the field is null.
     */
    public Optional<Long> envelopeId() {
        return Optional.ofNullable(this.envelopeId);
    }

    public Optional<String> envelopeName() {
        return Optional.ofNullable(this.envelopeName);
    }

    public Optional<Long> maxSheets() {
        return Optional.ofNullable(this.maxSheets);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this; passing null clears the field.
     */
    public Envelope withEnvelopeId(@Nullable Long envelopeId) {
        this.envelopeId = envelopeId;
        return this;
    }

    public Envelope withEnvelopeName(@Nullable String envelopeName) {
        this.envelopeName = envelopeName;
        return this;
    }

    public Envelope withMaxSheets(@Nullable Long maxSheets) {
        this.maxSheets = maxSheets;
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
        // Equality and hashCode use all three fields, so a new field must be added to equals,
        // hashCode and toString together.
        Envelope other = (Envelope) o;
        return 
            Utils.enhancedDeepEquals(this.envelopeId, other.envelopeId) &&
            Utils.enhancedDeepEquals(this.envelopeName, other.envelopeName) &&
            Utils.enhancedDeepEquals(this.maxSheets, other.maxSheets);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            this.envelopeId, this.envelopeName, this.maxSheets);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Envelope.class,
                "envelopeId", this.envelopeId,
                "envelopeName", this.envelopeName,
                "maxSheets", this.maxSheets);
    }

    public final static class Builder {
        private Long envelopeId;

        private String envelopeName;

        private Long maxSheets;

        private Builder() {
        
        }

        /**
         * No validation: any value, null included, is accepted and passed straight to the
         * constructor by build().
         */
        public Builder envelopeId(@Nullable Long envelopeId) {
            this.envelopeId = envelopeId;
            return this;
        }


        public Builder envelopeName(@Nullable String envelopeName) {
            this.envelopeName = envelopeName;
            return this;
        }


        public Builder maxSheets(@Nullable Long maxSheets) {
            this.maxSheets = maxSheets;
            return this;
        }
        
        /**
         * Example: builder().maxSheets(10L).build() yields envelopeId and envelopeName empty and
         * maxSheets() of 10.
         */
        public Envelope build() {
            return new Envelope(
                envelopeId, envelopeName, maxSheets);
        }
    }
}
