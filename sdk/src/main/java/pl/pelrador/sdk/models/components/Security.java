/*
 * Holds the one bearer credential the SDK uses and implements HasSecurity. The value may be null
 * and can be set through the constructor, the builder or withBearer. Equality and hashing go
 * through Utils on the bearer alone.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.HasSecurity;
import pl.pelrador.sdk.utils.Utils;

/**
 * The bearer token sent as {@code Authorization: Bearer <token>} with each request.
 */
public class Security implements HasSecurity {

    /**
     * Not final, because withBearer changes it in place after construction.
     */
    private String bearer;

    @JsonCreator
    public Security(@Nullable String bearer) {
        this.bearer = bearer;
    }

    public Optional<String> bearer() {
        return Optional.ofNullable(bearer);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it, rather than a copy, so every holder of the same
     * Security sees the new bearer.
     */
    public Security withBearer(@Nullable String bearer) {
        this.bearer = bearer;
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
        return Utils.enhancedDeepEquals(this.bearer, ((Security) o).bearer);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(bearer);
    }

    @Override
    public String toString() {
        // Any non-null bearer prints as "[******]", so the token itself never reaches toString
        // output. A null bearer prints as null.
        return Utils.toString(Security.class, "bearer", bearer == null ? null : "[******]");
    }

    public final static class Builder {

        private String bearer;

        private Builder() {
            // force use of static builder() method
        }

        public Builder bearer(@Nullable String bearer) {
            this.bearer = bearer;
            return this;
        }

        public Security build() {
            return new Security(bearer);
        }
    }
}
