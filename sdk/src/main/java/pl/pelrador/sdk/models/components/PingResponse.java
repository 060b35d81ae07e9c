/*
 * Carries three optional fields: a status string, a version string and a sandbox flag held as a
 * Boolean. Each field is a nullable reference read through an Optional accessor. Instances come
 * from Jackson through the annotated constructor, from Builder, or from the no-argument
 * constructor plus the with methods that change the object in place. equals, hashCode and toString
 * cover the same three fields.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

public class PingResponse {
   
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("status")
    private String status;
    
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("version")
    private String version;
    
    /**
     * A Boolean rather than boolean keeps three states: true, false, and null when the key is
     * missing. sandbox() maps null to Optional.empty().
     */
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("sandbox")
    private Boolean sandbox;
        
    /**
     * Stores the arguments unchecked, and the no-argument constructor passes three nulls here.
     */
    @JsonCreator
    public PingResponse(
            @JsonProperty("status") @Nullable String status,
            @JsonProperty("version") @Nullable String version,
            @JsonProperty("sandbox") @Nullable Boolean sandbox) {
        this.status = status;
        this.version = version;
        this.sandbox = sandbox;
    }
    
    public PingResponse() {
        this(null, null, null);
    }
    
    public Optional<String> status() {
        return Optional.ofNullable(status);
    }
    
    public Optional<String> version() {
        return Optional.ofNullable(version);
    }
    
    public Optional<Boolean> sandbox() {
        return Optional.ofNullable(sandbox);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    
    /**
     * Mutates this instance and returns it for chaining, and null clears the field.
     */
    public PingResponse withStatus(@Nullable String status) {
        this.status = status;
        return this;
    }
    
    
    public PingResponse withVersion(@Nullable String version) {
        this.version = version;
        return this;
    }
    
    
    public PingResponse withSandbox(@Nullable Boolean sandbox) {
        this.sandbox = sandbox;
        return this;
    }
    
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PingResponse other = (PingResponse) o;
        // Uses the fields hashCode uses, so equal responses produce equal hashes.
        return 
            Utils.enhancedDeepEquals(this.status, other.status) &&
            Utils.enhancedDeepEquals(this.version, other.version) &&
            Utils.enhancedDeepEquals(this.sandbox, other.sandbox);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            status, version, sandbox);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PingResponse.class,
                "status", status,
                "version", version,
                "sandbox", sandbox);
    }
    
    /**
     * Setters record values in fields that start null, and build passes all three to the
     * constructor, so each call yields a new PingResponse.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private String status;
 
        private String version;
 
        private Boolean sandbox;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }
        
        /**
         * Wersja API
         * 
         */
        public Builder version(@Nullable String version) {
            this.version = version;
            return this;
        }
        
        public Builder sandbox(@Nullable Boolean sandbox) {
            this.sandbox = sandbox;
            return this;
        }
        
        public PingResponse build() {
            return new PingResponse(
                status, version, sandbox);
        }
    }
}
