/*
 * Holds the list of ids that fills the ids path parameter of the status request. The private
 * nested Builder and the in-place withIds both feed the same single field. The constructor is the
 * one place that refuses null, so a Builder whose ids() was never called fails in build() with
 * IllegalArgumentException.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.Optional;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class GetStatusRequest {

    /**
     * Marks the list as a simple-style, exploded path parameter named ids.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=true,name=ids")
    private List<String> ids;

    @JsonCreator
    public GetStatusRequest(
            @Nonnull List<String> ids) {
        this.ids = Optional.ofNullable(ids)
                .orElseThrow(() -> new IllegalArgumentException("ids cannot be null"));
    }

    public List<String> ids() {
        return ids;
    }

    public static Builder builder() {
        return new Builder();
    }

    public GetStatusRequest withIds(@Nonnull List<String> ids) {
        this.ids = Utils.checkNotNull(ids, "ids");
        return this;
    }
    /**
     * Equality and hash code cover only ids, so two requests with equal lists compare equal.
     * Because withIds changes the field in place, the hash of an instance changes after that call.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetStatusRequest other = (GetStatusRequest) o;
        return
                Utils.enhancedDeepEquals(this.ids, other.ids);
    }
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                ids);
    }

    @Override
    public String toString() {
        return Utils.toString(GetStatusRequest.class,
                "ids", ids);
    }

    public static final class Builder {

        private List<String> ids;


        private Builder() {
            // force use of static builder() method
        }


        public Builder ids(@Nonnull List<String> ids) {
            this.ids =
                    Utils.checkNotNull(ids, "ids");
            return this;
        }


        public GetStatusRequest build() {
            return new GetStatusRequest(
                    ids);
        }
    }
}
