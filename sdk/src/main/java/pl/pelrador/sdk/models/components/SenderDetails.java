/*
 * Holds one sender entry with an optional numeric id, a required Sender, and active and default
 * flags, as it maps to and from JSON through Jackson. The Jackson creator is the single place that
 * checks the sender, and the short constructor and the Builder both end there. The with-methods
 * change the same instance in place. equals, hashCode and toString all cover the same four fields.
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

public class SenderDetails {

    /**
     * A null id is left out of the JSON under NON_ABSENT, so an entry built without an id has no
     * "id" key at all.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("id")
    private Long id;

    @JsonProperty("sender")
    private Sender sender;

    @JsonProperty("active")
    private boolean active;

    /**
     * "default" is a Java keyword, so the field is named default_ while the JSON key stays
     * "default".
     */
    @JsonProperty("default")
    private boolean default_;

    @JsonCreator
    public SenderDetails(
            @JsonProperty("id") @Nullable Long id,
            @JsonProperty("sender") @Nonnull Sender sender,
            @JsonProperty("active") boolean active,
            @JsonProperty("default") boolean default_) {
        this.id = id;
        // A null sender throws IllegalArgumentException here, whether it comes from JSON without
        // "sender" or from a Builder whose sender() was never called.
        this.sender = Optional.ofNullable(sender)
                .orElseThrow(() -> new IllegalArgumentException("sender cannot be null"));
        this.active = active;
        this.default_ = default_;
    }

    public SenderDetails(
            @Nonnull Sender sender,
            boolean active,
            boolean default_) {
        // Passes a null id, so id() returns an empty Optional.
        this(null, sender, active, default_);
    }

    public Optional<Long> id() {
        return Optional.ofNullable(id);
    }

    public Sender sender() {
        return sender;
    }

    public boolean active() {
        return active;
    }

    public boolean default_() {
        return default_;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each with-method sets the field on this object and returns it, not a copy, so every holder
     * of the reference sees the change.
     */
    public SenderDetails withId(@Nullable Long id) {
        this.id = id;
        return this;
    }

    public SenderDetails withSender(@Nonnull Sender sender) {
        this.sender = Utils.checkNotNull(sender, "sender");
        return this;
    }

    public SenderDetails withActive(boolean active) {
        this.active = active;
        return this;
    }

    public SenderDetails withDefault(boolean default_) {
        this.default_ = default_;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain SenderDetails.
        if (o == null || getClass() != o.getClass()) return false;
        SenderDetails other = (SenderDetails) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.sender, other.sender) &&
            Utils.enhancedDeepEquals(this.active, other.active) &&
            Utils.enhancedDeepEquals(this.default_, other.default_);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects give equal hashes.
        return Utils.enhancedHash(
            id, sender, active, default_);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SenderDetails.class,
                "id", id,
                "sender", sender,
                "active", active,
                "default_", default_);
    }
    
    public final static class Builder {

        private Long id;

        private Sender sender;

        /**
         * active and default_ start as false, so builder().sender(s).build() yields an entry that
         * is neither active nor default.
         */
        private boolean active;

        private boolean default_;
        
        private Builder() {
          // Force use of static builder() method
        }
        

        public Builder id(@Nullable Long id) {
            this.id = id;
            return this;
        }

        public Builder sender(@Nonnull Sender sender) {
            // Rejects null at once, so a bad sender fails here instead of later in build().
            this.sender = Utils.checkNotNull(sender, "sender");
            return this;
        }

        public Builder active(boolean active) {
            this.active = active;
            return this;
        }

        public Builder default_(boolean default_) {
            this.default_ = default_;
            return this;
        }
        
        /**
         * Goes through the Jackson creator, so a missing sender surfaces as
         * IllegalArgumentException at build time.
         */
        public SenderDetails build() {
            return new SenderDetails(
                id, sender, active, default_);
        }
    }
}
