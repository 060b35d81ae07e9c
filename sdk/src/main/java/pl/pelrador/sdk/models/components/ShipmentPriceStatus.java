package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.time.OffsetDateTime;
import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

/**
 * Request status block of a price response. Plain nullable fields: null and absent are the same
 * state, and NON_ABSENT omits null fields when serializing.
 */
public class ShipmentPriceStatus {

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("error")
    private Boolean error;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("code")
    private String code;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("description")
    private String description;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("date")
    private OffsetDateTime date;

    public ShipmentPriceStatus() {
        // All four fields start null, so accessors return Optional.empty() and serialization
        // writes an empty object.
        this(null, null, null, null);
    }

    /**
     * Status zapytania
     * <p>
     * true jeśli wystąpił błąd, w przeciwnym przypadku false
     * </p>
     * 
     * @return
     *     <p>Status zapytania</p>
     *     <p>true jeśli wystąpił błąd, w przeciwnym przypadku false</p>
     *
     */
    public Optional<Boolean> error() {
        // Empty when the key was missing or null; callers cannot tell the two apart, unlike the
        // JsonNullable fields elsewhere.
        return Optional.ofNullable(error);
    }

    /**
     * Kod statusu odpowiedzi
     * 
     * @return
     *     <p>Kod statusu odpowiedzi</p>
     *
     */
    public Optional<String> code() {
        return Optional.ofNullable(code);
    }

    /**
     * Opis wyniku operacji
     * 
     * @return
     *     <p>Opis wyniku operacji</p>
     *
     */
    public Optional<String> description() {
        return Optional.ofNullable(description);
    }

    /**
     * Data i czas generacji żądania
     * 
     * @return
     *     <p>Data i czas generacji żądania</p>
     *
     */
    public Optional<OffsetDateTime> date() {
        return Optional.ofNullable(date);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Status zapytania
     * <p>
     * true jeśli wystąpił błąd, w przeciwnym przypadku false
     * </p>
     */
    public ShipmentPriceStatus withError(@Nullable Boolean error) {
        // Mutates this instance and returns it for chaining; null removes the key from serialized
        // output.
        this.error = error;
        return this;
    }

    /**
     * Kod statusu odpowiedzi
     */
    public ShipmentPriceStatus withCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    /**
     * Opis wyniku operacji
     */
    public ShipmentPriceStatus withDescription(@Nullable String description) {
        this.description = description;
        return this;
    }

    /**
     * Data i czas generacji żądania
     */
    public ShipmentPriceStatus withDate(@Nullable OffsetDateTime date) {
        this.date = date;
        return this;
    }

    /**
     * Jackson's entry point; a missing key and an explicit JSON null both arrive as null here.
     */
    @JsonCreator
    public ShipmentPriceStatus(
            @JsonProperty("error")
            @Nullable Boolean error,
            @JsonProperty("code")
            @Nullable String code,
            @JsonProperty("description")
            @Nullable String description,
            @JsonProperty("date")
            @Nullable OffsetDateTime date) {
        this.error = error;
        this.code = code;
        this.description = description;
        this.date = date;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShipmentPriceStatus other = (ShipmentPriceStatus) o;
        // All four fields must match; date compares as OffsetDateTime, so the same instant in
        // different offsets may not be equal.
        return 
            Utils.enhancedDeepEquals(this.error, other.error) &&
            Utils.enhancedDeepEquals(this.code, other.code) &&
            Utils.enhancedDeepEquals(this.description, other.description) &&
            Utils.enhancedDeepEquals(this.date, other.date);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            error, code, description, date);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ShipmentPriceStatus.class,
                "error", error,
                "code", code,
                "description", description,
                "date", date);
    }

    public final static class Builder {

        private Boolean error;

        private String code;

        private String description;

        private OffsetDateTime date;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Status zapytania
         * <p>
         * true jeśli wystąpił błąd, w przeciwnym przypadku false
         * </p>
         */
        public Builder error(@Nullable Boolean error) {
            this.error = error;
            return this;
        }


        /**
         * Kod statusu odpowiedzi
         */
        public Builder code(@Nullable String code) {
            this.code = code;
            return this;
        }


        /**
         * Opis wyniku operacji
         */
        public Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }


        /**
         * Data i czas generacji żądania
         */
        public Builder date(@Nullable OffsetDateTime date) {
            this.date = date;
            return this;
        }

        
        /**
         * Fields never set stay null, same as the no-arg constructor.
         */
        public ShipmentPriceStatus build() {
            return new ShipmentPriceStatus(
                error, code, description, date);
        }
    }


}
