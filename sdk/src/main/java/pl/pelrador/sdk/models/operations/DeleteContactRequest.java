package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;

/**
 * Request whose only parameter is the contact id, sent as the id path parameter.
 */
public class DeleteContactRequest {

    /**
     * Contact ID
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=id")
    private long id;

    @JsonCreator
    public DeleteContactRequest(
            long id) {
        // Any long is accepted, including 0 and negative values; nothing here checks the range.
        this.id = id;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        /**
         * 0 until id() is called, and build() passes that 0 on without complaint.
         */
        private long id;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Contact ID
         */
        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public DeleteContactRequest build() {
            return new DeleteContactRequest(
                id);
        }
    }
}
