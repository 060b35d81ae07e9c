/*
 * Describes a shipment to submit as a JSON-mapped value, with required recipients and documents
 * and an optional options block. The options field uses JsonNullable, so it can be undefined
 * (omitted), an explicit null, or a value. Both constructors and the Builder lead to the Jackson
 * creator. That creator rejects missing required parts and turns a missing options argument into
 * undefined. With-methods change this instance in place and return it.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.Utils;

public class Shipment {

    /**
     * Recipient details
     */
    @JsonProperty("recipients")
    private ShipmentRecipients recipients;

    /**
     * Required like recipients. Only the creator and the null-checking setters assign it.
     */
    @JsonProperty("documents")
    private ShipmentDocuments documents;

    /**
     * An undefined JsonNullable counts as absent under NON_ABSENT, so "options" is omitted unless
     * options were set, even to null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("options")
    private JsonNullable<Options> options;

    @JsonCreator
    public Shipment(
            @JsonProperty("recipients") @Nonnull ShipmentRecipients recipients,
            @JsonProperty("documents") @Nonnull ShipmentDocuments documents,
            @JsonProperty("options") @Nullable JsonNullable<Options> options) {
        // Missing recipients or documents throw IllegalArgumentException, for JSON input and for
        // Builder.build() alike.
        this.recipients = Optional.ofNullable(recipients)
                .orElseThrow(() -> new IllegalArgumentException("recipients cannot be null"));
        this.documents = Optional.ofNullable(documents)
                .orElseThrow(() -> new IllegalArgumentException("documents cannot be null"));
        // Maps a null argument to undefined, so options() never returns null and callers can test
        // isPresent() directly.
        this.options = Optional.ofNullable(options).orElse(JsonNullable.undefined());
    }

    public Shipment(
            @Nonnull ShipmentRecipients recipients,
            @Nonnull ShipmentDocuments documents) {
        // Leaves options undefined, so the serialized shipment has no "options" key.
        this(recipients, documents, null);
    }

    /**
     * Recipient details
     */
    public ShipmentRecipients recipients() {
        return recipients;
    }

    public ShipmentDocuments documents() {
        return documents;
    }

    public JsonNullable<Options> options() {
        return options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Shipment withRecipients(@Nonnull ShipmentRecipients recipients) {
        this.recipients = Utils.checkNotNull(recipients, "recipients");
        return this;
    }

    public Shipment withDocuments(@Nonnull ShipmentDocuments documents) {
        this.documents = Utils.checkNotNull(documents, "documents");
        return this;
    }

    public Shipment withOptions(@Nullable Options options) {
        // JsonNullable.of(null) is an explicit null, not undefined. withOptions(null) makes
        // "options": null appear in the JSON, and such a shipment no longer equals one whose
        // options were never set.
        this.options = JsonNullable.of(options);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check keeps equals symmetric, since a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) return false;
        Shipment other = (Shipment) o;
        return 
            Utils.enhancedDeepEquals(this.recipients, other.recipients) &&
            Utils.enhancedDeepEquals(this.documents, other.documents) &&
            Utils.enhancedDeepEquals(this.options, other.options);
    }
    
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, with the undefined/null difference in options
        // carried into the hash.
        return Utils.enhancedHash(
            recipients, documents, options);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Shipment.class,
                "recipients", recipients,
                "documents", documents,
                "options", options);
    }
    
    public final static class Builder {

        private ShipmentRecipients recipients;

        private ShipmentDocuments documents;

        /**
         * Stays null until options() is called. The creator then turns that null into undefined.
         */
        private JsonNullable<Options> options;
        
        private Builder() {
          // Force use of static builder() method
        }
        

        /**
         * Recipient details
         */
        public Builder recipients(@Nonnull ShipmentRecipients recipients) {
            this.recipients = Utils.checkNotNull(recipients, "recipients");
            return this;
        }

        public Builder documents(@Nonnull ShipmentDocuments documents) {
            this.documents = Utils.checkNotNull(documents, "documents");
            return this;
        }

        public Builder options(@Nullable Options options) {
            // Same three-state rule as withOptions: passing null here records an explicit null.
            this.options = JsonNullable.of(options);
            return this;
        }
        
        /**
         * Throws IllegalArgumentException if recipients() or documents() was never called.
         */
        public Shipment build() {
            return new Shipment(
                recipients, documents, options);
        }
    }
}
