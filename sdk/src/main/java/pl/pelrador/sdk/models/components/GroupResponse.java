/*
 * JSON model of a contact group as returned by the API: an optional name and a numeric id. The
 * name getter wraps the stored field in an Optional. Equality, hash and text all cover both
 * fields. It has no builder or setters, so fields are set only through the constructor.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

/**
 * GroupResponse
 * 
 * <p>A contact group as the API returns it: the group's fields and its id.
 */
public class GroupResponse {

    /**
     * NON_ABSENT leaves the name out of written JSON when it is null, unlike Group, which always
     * writes it.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name")
    private String name;

    @JsonProperty("id")
    private long id;

    @JsonCreator
    public GroupResponse(
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("id") long id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Group name
     */
    public Optional<String> name() {
        // A null name comes back as Optional.empty().
        return Optional.ofNullable(name);
    }

    /**
     * Group ID
     */
    public long id() {
        return id;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupResponse other = (GroupResponse) o;
        // Both the name and the id must match, so two groups with the same name and different ids
        // are not equal.
        return
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.id, other.id);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            name, id);
    }

    @Override
    public String toString() {
        return Utils.toString(GroupResponse.class,
                "name", name,
                "id", id);
    }
}
