/*
 * Carries a status's code, name and description as plain nullable strings, where Java null is the
 * only "missing" state. The getters expose each field as an Optional, the withX methods set a
 * field on the same instance and return it, and the Builder collects values and passes them to the
 * Jackson creator. Because no JsonNullable is used, an absent field and one explicitly set to null
 * cannot be told apart, and both are left out of the JSON. equals and hashCode cover all three
 * fields.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

public class StatusCode {

    /**
     * With NON_ABSENT on a plain String, a null code is simply not written, so there is no way to
     * send an explicit null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("code")
    private String code;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("name")
    private String name;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("description")
    private String description;

    public StatusCode() {
        // Gives an instance with all three fields null, and so all three getters return
        // Optional.empty().
        this(null, null, null);
    }

    /**
     * Kod statusu
     * 
     * @return
     *     <p>Kod statusu</p>
     *
     */
    public Optional<String> code() {
        // Wraps on every call, so a null field becomes Optional.empty() rather than null.
        return Optional.ofNullable(code);
    }

    /**
     * Nazwa statusu
     * 
     * @return
     *     <p>Nazwa statusu</p>
     *
     */
    public Optional<String> name() {
        return Optional.ofNullable(name);
    }

    /**
     * Opis statusu
     * 
     * @return
     *     <p>Opis statusu</p>
     *
     */
    public Optional<String> description() {
        return Optional.ofNullable(description);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Kod statusu
     */
    public StatusCode withCode(@Nullable String code) {
        // Replaces the field on this object without copying. A shared instance is changed for
        // every holder, and withCode(null) clears the field.
        this.code = code;
        return this;
    }

    /**
     * Nazwa statusu
     */
    public StatusCode withName(@Nullable String name) {
        this.name = name;
        return this;
    }

    /**
     * Opis statusu
     */
    public StatusCode withDescription(@Nullable String description) {
        this.description = description;
        return this;
    }

    /**
     * Unlike the JsonNullable models, nothing is normalised here: nulls are stored as given, which
     * the Optional getters already handle.
     */
    @JsonCreator
    public StatusCode(
            @JsonProperty("code")
            @Nullable String code,
            @JsonProperty("name")
            @Nullable String name,
            @JsonProperty("description")
            @Nullable String description) {
        this.code = code;
        this.name = name;
        this.description = description;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Requires the exact same class. A null argument returns false before the cast.
            return false;
        }
        StatusCode other = (StatusCode) o;
        return 
            Utils.enhancedDeepEquals(this.code, other.code) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.description, other.description);
    }
    
    @Override
    public int hashCode() {
        // Hashes code, name and description, which are the fields equals compares. Keep the two
        // lists identical when adding a field.
        return Utils.enhancedHash(
            code, name, description);
    }
    
    @Override
    public String toString() {
        return Utils.toString(StatusCode.class,
                "code", code,
                "name", name,
                "description", description);
    }

    public final static class Builder {

        /**
         * Builder fields start null, so any field left unset arrives null in the built object.
         */
        private String code;

        private String name;

        private String description;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Kod statusu
         */
        public Builder code(@Nullable String code) {
            this.code = code;
            return this;
        }


        /**
         * Nazwa statusu
         */
        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }


        /**
         * Opis statusu
         */
        public Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        
        /**
         * For example, builder().code("A").build() gives code() as Optional.of("A"), with name()
         * and description() empty. Each call creates a new object.
         */
        public StatusCode build() {
            return new StatusCode(
                code, name, description);
        }
    }


}
