/*
 * Holds the optional page and limit query parameters for listing contacts. The main constructor
 * swaps a null for a default taken from one of two static, lazily built values kept in the nested
 * Builder. As a result, both the no-argument constructor and a Builder left empty yield a request
 * with both defaults filled in. The with-methods instead store their argument directly, null
 * included.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.core.type.TypeReference;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.LazySingletonValue;
import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class ListContactsRequest {

    /**
     * Both fields are marked as form-style, exploded query parameters, named page and limit.
     */
    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=page")
    private Long page;

    @SpeakeasyMetadata("queryParam:style=form,explode=true,name=limit")
    private Long limit;

    @JsonCreator
    public ListContactsRequest(
            @Nullable Long page,
            @Nullable Long limit) {
        // Builder._SINGLETON_VALUE_Page and _SINGLETON_VALUE_Limit are private to the nested
        // class, yet Java lets the outer constructor read them. For example, new
        // ListContactsRequest(null, 50L) takes page from the page default and keeps limit as 50.
        this.page = Optional.ofNullable(page).orElse(Builder._SINGLETON_VALUE_Page.value());
        this.limit = Optional.ofNullable(limit).orElse(Builder._SINGLETON_VALUE_Limit.value());
    }

    public ListContactsRequest() {
        this(null, null);
    }

    /**
     * Results page number
     */
    public Optional<Long> page() {
        return Optional.ofNullable(page);
    }

    /**
     * The limit of the list size
     */
    public Optional<Long> limit() {
        return Optional.ofNullable(limit);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Storing null here bypasses the defaults, so after withPage(null) page() returns an empty
     * Optional rather than the default; the same holds for withLimit.
     */
    public ListContactsRequest withPage(@Nullable Long page) {
        this.page = page;
        return this;
    }

    public ListContactsRequest withLimit(@Nullable Long limit) {
        this.limit = limit;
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
        ListContactsRequest other = (ListContactsRequest) o;
        return
                Utils.enhancedDeepEquals(this.page, other.page) &&
                Utils.enhancedDeepEquals(this.limit, other.limit);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                page, limit);
    }

    @Override
    public String toString() {
        return Utils.toString(ListContactsRequest.class,
                "page", page,
                "limit", limit);
    }

    public final static class Builder {

        private Long page;

        private Long limit;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Results page number
         * <p>
         * Default: 1
         */
        public Builder page(@Nullable Long page) {
            this.page = page;
            return this;
        }

        /**
         * The limit of the list size
         * <p>
         * Default: 10
         */
        public Builder limit(@Nullable Long limit) {
            this.limit = limit;
            return this;
        }

        public ListContactsRequest build() {
            return new ListContactsRequest(
                    page, limit);
        }
                /**
                 * Static, so one instance of each is shared by all requests. Each is given the
                 * parameter name, the default text and a Long TypeReference, from which value()
                 * supplies the Long default the constructor uses.
                 */
                private static final LazySingletonValue<Long> _SINGLETON_VALUE_Page =
                    new LazySingletonValue<>(
                            "page", "1", new TypeReference<Long>() {});
                private static final LazySingletonValue<Long> _SINGLETON_VALUE_Limit =
                    new LazySingletonValue<>(
                            "limit", "10", new TypeReference<Long>() {});
            }
}
