/*
 * Bundles the inputs for verifying a sender: a long id that the metadata annotation places in the
 * path as the simple-style parameter named id, and a VerifySenderRequestBody sent as the JSON
 * body. The constructor throws IllegalArgumentException on a null body, while the Builder setter
 * and withRequestBody pass it through Utils.checkNotNull. An id never set stays 0, the default of
 * the primitive long. The with methods edit this instance in place and return it.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.Optional;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class VerifySenderRequest {
    /**
     * The sender ID
     */
    
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=id")
    private long id;
    
    /**
     * Required: the constructor refuses null, and requestBody() returns the field as stored.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private VerifySenderRequestBody requestBody;

    @JsonCreator
    public VerifySenderRequest(
            long id, 
            @Nonnull VerifySenderRequestBody requestBody) {
        this.id = id;
        this.requestBody = Optional.ofNullable(requestBody)
                .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
    }
    
    /**
     * The sender ID
     */
    public long id() {
        return id;
    }
    
    public VerifySenderRequestBody requestBody() {
        return requestBody;
    }
    
    /**
     * Create a new builder for this object.
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A builder class for {@link VerifySenderRequest}.
     */
    public final static class Builder {
     
        private long id;
        
        private VerifySenderRequestBody requestBody;
        
        private Builder() {
          // Force use of static builder() method
        }
        
        /**
         * The sender ID
         */
        public Builder id(long id) {
            this.id = id;
            return this;
        }
    
        public Builder requestBody(@Nonnull VerifySenderRequestBody requestBody) {
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }
        
        /**
         * Example: builder().id(7).build() without requestBody hands null to the constructor,
         * which throws IllegalArgumentException with the message requestBody cannot be null.
         */
        public VerifySenderRequest build() {
            return new VerifySenderRequest(
                id, requestBody);
        }
    }
    
    /**
     * Edits this instance and returns it; no new request is created.
     */
    public VerifySenderRequest withId(long id) {
        this.id = id;
        return this;
    }
    
    /**
     * Replaces the body on this same object, so any other holder of it sees the new body.
     */
    public VerifySenderRequest withRequestBody(@Nonnull VerifySenderRequestBody requestBody) {
        Utils.checkNotNull(requestBody, "requestBody");
        this.requestBody = requestBody;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VerifySenderRequest other = (VerifySenderRequest) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.requestBody, other.requestBody);
    }
    
    /**
     * Built from id and requestBody, the two fields equals compares.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id, requestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(VerifySenderRequest.class,
                "id", id,
                "requestBody", requestBody);
    }
}
