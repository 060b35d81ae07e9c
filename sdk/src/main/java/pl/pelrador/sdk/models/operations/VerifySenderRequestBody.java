/*
 * Wraps the single verification code sent as a JSON body, mapped to and from the key
 * verification_code by the Jackson annotations on both the field and the constructor parameter.
 * The constructor throws IllegalArgumentException on null, so calling build() without first
 * calling verificationCode() fails there. The value is stored exactly as given; nothing here trims
 * it or checks its format.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nonnull;

import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

public class VerifySenderRequestBody {

    /**
     * The field annotation sets the key used when writing; the matching annotation on the
     * constructor parameter lets Jackson find the same key when reading.
     */
    @JsonProperty("verification_code")
    private String verificationCode;

    @JsonCreator
    public VerifySenderRequestBody(
            @JsonProperty("verification_code") @Nonnull String verificationCode) {
        this.verificationCode = Optional.ofNullable(verificationCode)
                .orElseThrow(() -> new IllegalArgumentException("verificationCode cannot be null"));
    }
    
    public String verificationCode() {
        return verificationCode;
    }
    
    /**
     * Create a new builder for this object.
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A builder class for {@link VerifySenderRequestBody}.
     */
    public final static class Builder {
     
        private String verificationCode;
        
        private Builder() {
          // Force use of static builder() method
        }
        
        public Builder verificationCode(@Nonnull String verificationCode) {
            Utils.checkNotNull(verificationCode, "verificationCode");
            this.verificationCode = verificationCode;
            return this;
        }
        
        /**
         * Passes the stored code straight to the constructor, so an unset code surfaces here as
         * IllegalArgumentException.
         */
        public VerifySenderRequestBody build() {
            return new VerifySenderRequestBody(
                verificationCode);
        }
    }
    
    /**
     * Replaces the code on this object and returns it, instead of returning a changed copy.
     */
    public VerifySenderRequestBody withVerificationCode(@Nonnull String verificationCode) {
        Utils.checkNotNull(verificationCode, "verificationCode");
        this.verificationCode = verificationCode;
        return this;
    }
    
    /**
     * A null argument or an object of another class is never equal; otherwise the code alone
     * decides.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VerifySenderRequestBody other = (VerifySenderRequestBody) o;
        return 
            Utils.enhancedDeepEquals(this.verificationCode, other.verificationCode);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            verificationCode);
    }
    
    @Override
    public String toString() {
        return Utils.toString(VerifySenderRequestBody.class,
                "verificationCode", verificationCode);
    }
}
