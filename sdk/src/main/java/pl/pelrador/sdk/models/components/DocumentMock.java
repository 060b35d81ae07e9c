/*
 * Carries a single page count in the pages JSON property, set by Jackson, the Builder or direct
 * construction; withPages changes the instance in place.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.pelrador.sdk.utils.Utils;

public class DocumentMock {

    /**
     * Primitive long: it cannot be null, and a Builder whose pages(...) is never called builds a
     * DocumentMock with 0 pages.
     */
    @JsonProperty("pages")
    private long pages;

    @JsonCreator
    public DocumentMock(
            @JsonProperty("pages") long pages) {
        this.pages = pages;
    }

    public long pages() {
        return pages;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DocumentMock withPages(long pages) {
        this.pages = pages;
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
        // Equality and hashing both depend on pages alone, so two mocks with the same count are
        // interchangeable.
        DocumentMock other = (DocumentMock) o;
        return 
            Utils.enhancedDeepEquals(this.pages, other.pages);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            this.pages);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DocumentMock.class,
                "pages", this.pages);
    }

    public final static class Builder {
        private long pages;

        private Builder() {
        
        }

        public Builder pages(long pages) {
            this.pages = pages;
            return this;
        }
        
        public DocumentMock build() {
            return new DocumentMock(
                pages);
        }
    }
}
