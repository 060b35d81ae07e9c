/*
 * JSON model of a contact group sent when adding or updating one. Its only field is the name,
 * which is always written, even as null. The object has value equality on the name and is built
 * through the builder or the Jackson creator.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import pl.pelrador.sdk.utils.Utils;

/**
 * Group
 * 
 * <p>A contact group, as sent to add or update one.
 */
public class Group {

    /**
     * Written even when null, so an update always sends the name.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("name")
    private String name;

    /**
     * Used by Jackson when reading; a null or missing name is accepted.
     */
    @JsonCreator
    public Group(
            @JsonProperty("name") @Nullable String name) {
        this.name = name;
    }

    /**
     * Group name
     */
    public String name() {
        return name;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equality compares only the name; two groups with null names are equal if
        // Utils.enhancedDeepEquals treats two nulls as equal.
        Group other = (Group) o;
        return
            Utils.enhancedDeepEquals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            name);
    }

    @Override
    public String toString() {
        return Utils.toString(Group.class,
                "name", name);
    }

    /**
     * The only way to build a Group besides the Jackson creator; the name starts null.
     */
    public final static class Builder {

        private String name;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Group name
         */
        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Does no validation, so a group built without name() has a null name, which is still
         * written to JSON.
         */
        public Group build() {
            return new Group(
                name);
        }
    }
}
