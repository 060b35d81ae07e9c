package pl.pelrador.sdk.models.operations;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;

/**
 * Input for the delete-sender call: id goes into the URL path.
 */
public class DeleteSenderRequest {

    /**
     * Sender ID
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=id")
    private long id;

    public DeleteSenderRequest(long id) {
        // Any long is accepted, including 0 and negatives; nothing checks the range.
        this.id = id;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A builder class for {@link DeleteSenderRequest}.
     */
    public final static class Builder {

        /**
         * Defaults to 0 when id(...) is not called.
         */
        private long id;

        private Builder() {
          // Force use of static builder() method
        }

        /**
         * Sender ID
         */
        public Builder id(long id) {
            this.id = id;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new request from the current id.
         */
        public DeleteSenderRequest build() {
            return new DeleteSenderRequest(id);
        }
    }
}
