/*
 * Models one status event on a shipment: an id, type, code, name, optional details text and a
 * timestamp. Five fields are plain nullable values read through Optional getters, and only details
 * is a JsonNullable, so only details can be told apart as unset or explicitly null. Construction
 * goes through the Jackson creator from the Builder and the no-argument constructor, and the withX
 * methods change the same instance. equals, hashCode and toString each walk all six fields through
 * Utils in declaration order.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.time.OffsetDateTime;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.Utils;

public class StatusEvent {

    /**
     * Boxed Long so that a missing unique_id can be null. An unset id is omitted from the JSON and
     * read back as Optional.empty().
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("unique_id")
    private Long uniqueId;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("type")
    private String type;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("code")
    private String code;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("name")
    private String name;

    /**
     * The one tri-state field: undefined is omitted, a present null is written as "details": null,
     * and a value is written as a string.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("details")
    private JsonNullable<String> details;

    /**
     * Keeps the offset along with the instant. A null date is not serialized.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("date")
    private OffsetDateTime date;

    public StatusEvent() {
        // The resulting object has five null fields and details undefined, so all getters are
        // empty and details().isPresent() is false.
        this(null, null, null, null, null, null);
    }

    /**
     * Wewnętrzny identyfikator zdarzenia w Pelrador
     * 
     * @return
     *     <p>Wewnętrzny identyfikator zdarzenia w Pelrador</p>
     *
     */
    public Optional<Long> uniqueId() {
        // Builds a new Optional from the field each time, so it never returns null.
        return Optional.ofNullable(uniqueId);
    }

    /**
     * Typ zdarzenia
     * 
     * @return
     *     <p>Typ zdarzenia</p>
     *
     */
    public Optional<String> type() {
        return Optional.ofNullable(type);
    }

    /**
     * Kod zdarzenia
     * 
     * @return
     *     <p>Kod zdarzenia</p>
     *
     */
    public Optional<String> code() {
        return Optional.ofNullable(code);
    }

    /**
     * Nazwa zdarzenia
     * 
     * @return
     *     <p>Nazwa zdarzenia</p>
     *
     */
    public Optional<String> name() {
        return Optional.ofNullable(name);
    }

    /**
     * Dodatkowe informacje o zdarzeniu
     * 
     * @return
     *     <p>Dodatkowe informacje o zdarzeniu</p>
     *
     */
    public JsonNullable<String> details() {
        // Unlike the other getters, this hands back the wrapper directly. It is undefined when
        // details was never set, so callers should test isPresent() before get().
        return details;
    }

    /**
     * Data wystąpienia zdarzenia
     * 
     * @return
     *     <p>Data wystąpienia zdarzenia</p>
     *
     */
    public Optional<OffsetDateTime> date() {
        return Optional.ofNullable(date);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wewnętrzny identyfikator zdarzenia w Pelrador
     */
    public StatusEvent withUniqueId(@Nullable Long uniqueId) {
        // Sets the field on this object and returns it for chaining. Passing null clears the id.
        this.uniqueId = uniqueId;
        return this;
    }

    /**
     * Typ zdarzenia
     */
    public StatusEvent withType(@Nullable String type) {
        this.type = type;
        return this;
    }

    /**
     * Kod zdarzenia
     */
    public StatusEvent withCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    /**
     * Nazwa zdarzenia
     */
    public StatusEvent withName(@Nullable String name) {
        this.name = name;
        return this;
    }

    /**
     * Dodatkowe informacje o zdarzeniu
     */
    public StatusEvent withDetails(@Nullable String details) {
        // Wraps the argument even when it is null. withDetails(null) therefore sends an explicit
        // null, while skipping the call leaves details out of the JSON.
        this.details = JsonNullable.of(details);
        return this;
    }

    /**
     * Data wystąpienia zdarzenia
     */
    public StatusEvent withDate(@Nullable OffsetDateTime date) {
        // Stored as given, so the same OffsetDateTime is shared with the caller. That instance is
        // immutable.
        this.date = date;
        return this;
    }

    /**
     * Jackson's creator; a null details argument is turned into undefined, while the other nulls
     * are stored as they are.
     */
    @JsonCreator
    public StatusEvent(
            @JsonProperty("unique_id")
            @Nullable Long uniqueId,
            @JsonProperty("type")
            @Nullable String type,
            @JsonProperty("code")
            @Nullable String code,
            @JsonProperty("name")
            @Nullable String name,
            @JsonProperty("details")
            @Nullable JsonNullable<String> details,
            @JsonProperty("date")
            @Nullable OffsetDateTime date) {
        this.uniqueId = uniqueId;
        this.type = type;
        this.code = code;
        this.name = name;
        this.details = Optional.ofNullable(details).orElse(JsonNullable.undefined());
        this.date = date;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // A null argument or a different class returns false before the cast below can fail.
            return false;
        }
        StatusEvent other = (StatusEvent) o;
        // Compares all six fields, details included as its wrapper. An undefined details and a
        // present null details are therefore held distinct by the JsonNullable values compared
        // here.
        return 
            Utils.enhancedDeepEquals(this.uniqueId, other.uniqueId) &&
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.code, other.code) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.details, other.details) &&
            Utils.enhancedDeepEquals(this.date, other.date);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares. Adding a field to one means adding it to the
        // other.
        return Utils.enhancedHash(
            uniqueId, type, code, name, details, date);
    }
    
    @Override
    public String toString() {
        // Field labels are passed as literal strings, so renaming a field needs the label changed
        // here too.
        return Utils.toString(StatusEvent.class,
                "uniqueId", uniqueId,
                "type", type,
                "code", code,
                "name", name,
                "details", details,
                "date", date);
    }

    public final static class Builder {

        private Long uniqueId;

        private String type;

        private String code;

        private String name;

        /**
         * Java null until details() is called. build() forwards that null, and the creator makes
         * it undefined.
         */
        private JsonNullable<String> details;

        private OffsetDateTime date;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Wewnętrzny identyfikator zdarzenia w Pelrador
         */
        public Builder uniqueId(@Nullable Long uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }


        /**
         * Typ zdarzenia
         */
        public Builder type(@Nullable String type) {
            this.type = type;
            return this;
        }


        /**
         * Kod zdarzenia
         */
        public Builder code(@Nullable String code) {
            this.code = code;
            return this;
        }


        /**
         * Nazwa zdarzenia
         */
        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }


        /**
         * Dodatkowe informacje o zdarzeniu
         */
        public Builder details(@Nullable String details) {
            // For example, builder().details(null) gives a present null, whereas never calling it
            // leaves details undefined after build().
            this.details = JsonNullable.of(details);
            return this;
        }


        /**
         * Data wystąpienia zdarzenia
         */
        public Builder date(@Nullable OffsetDateTime date) {
            this.date = date;
            return this;
        }

        
        /**
         * builder().code("X").date(t).build() yields code "X", date t, details undefined and the
         * rest empty. Each call creates a new instance from the current builder state.
         */
        public StatusEvent build() {
            return new StatusEvent(
                uniqueId, type, code, name, details, date);
        }
    }


}
