/*
 * Holds four optional lists (carriers, papers, envelope templates and status codes), each wrapped
 * in JsonNullable so that a key left out of the JSON can be told apart from one sent as null.
 * Jackson creates instances through the annotated constructor. Code can create them through
 * Builder or change them in place with the with methods. Both ways end in the same constructor,
 * which turns a null wrapper into JsonNullable.undefined(). equals, hashCode and toString all read
 * the same four fields.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.Utils;

public class MetadataResponse {
   
    /**
     * Undefined means the key was absent, while JsonNullable.of(null) means it was present with a
     * null value; NON_ABSENT asks Jackson to leave absent values out when writing.
     */
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("carriers")
    private JsonNullable<List<MetadataResponseCarrier>> carriers;
    
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("papers")
    private JsonNullable<List<Paper>> papers;
    
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("envelope_templates")
    private JsonNullable<List<Envelope>> envelopeTemplates;
    
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("status_codes")
    private JsonNullable<List<StatusCode>> statusCodes;
        
    /**
     * Jackson passes null for a wrapper it has nothing for, and Builder passes null for every
     * field that was never set, so both cases land here.
     */
    @JsonCreator
    public MetadataResponse(
            @JsonProperty("carriers") @Nullable JsonNullable<List<MetadataResponseCarrier>> carriers,
            @JsonProperty("papers") @Nullable JsonNullable<List<Paper>> papers,
            @JsonProperty("envelope_templates") @Nullable JsonNullable<List<Envelope>> envelopeTemplates,
            @JsonProperty("status_codes") @Nullable JsonNullable<List<StatusCode>> statusCodes) {
        // Null becomes undefined, so every field holds a wrapper and the accessors do not return
        // null. For example, new MetadataResponse(null, JsonNullable.of(list), null, null) keeps
        // papers present and the other three undefined.
        this.carriers = Optional.ofNullable(carriers)
            .orElse(JsonNullable.undefined());
        this.papers = Optional.ofNullable(papers)
            .orElse(JsonNullable.undefined());
        this.envelopeTemplates = Optional.ofNullable(envelopeTemplates)
            .orElse(JsonNullable.undefined());
        this.statusCodes = Optional.ofNullable(statusCodes)
            .orElse(JsonNullable.undefined());
    }
    
    /**
     * All four fields end up undefined.
     */
    public MetadataResponse() {
        this(null, null, null, null);
    }
    
    public JsonNullable<List<MetadataResponseCarrier>> carriers() {
        return carriers;
    }
    
    public JsonNullable<List<Paper>> papers() {
        return papers;
    }
    
    public JsonNullable<List<Envelope>> envelopeTemplates() {
        return envelopeTemplates;
    }
    
    public JsonNullable<List<StatusCode>> statusCodes() {
        return statusCodes;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    
    /**
     * Changes this object rather than a copy and returns it for chaining. Passing null stores an
     * explicit null, not undefined, so these methods cannot put a field back into the absent
     * state.
     */
    public MetadataResponse withCarriers(@Nullable List<MetadataResponseCarrier> carriers) {
        this.carriers = JsonNullable.of(carriers);
        return this;
    }
    
    
    public MetadataResponse withPapers(@Nullable List<Paper> papers) {
        this.papers = JsonNullable.of(papers);
        return this;
    }
    
    
    public MetadataResponse withEnvelopeTemplates(@Nullable List<Envelope> envelopeTemplates) {
        this.envelopeTemplates = JsonNullable.of(envelopeTemplates);
        return this;
    }
    
    
    public MetadataResponse withStatusCodes(@Nullable List<StatusCode> statusCodes) {
        this.statusCodes = JsonNullable.of(statusCodes);
        return this;
    }
    
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact class match means an instance of a subclass never equals a MetadataResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetadataResponse other = (MetadataResponse) o;
        // Fields are compared one by one with Utils.enhancedDeepEquals, and && stops at the first
        // mismatch. hashCode uses the same four fields, so equal objects hash alike.
        return 
            Utils.enhancedDeepEquals(this.carriers, other.carriers) &&
            Utils.enhancedDeepEquals(this.papers, other.papers) &&
            Utils.enhancedDeepEquals(this.envelopeTemplates, other.envelopeTemplates) &&
            Utils.enhancedDeepEquals(this.statusCodes, other.statusCodes);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            carriers, papers, envelopeTemplates,
            statusCodes);
    }
    
    @Override
    public String toString() {
        return Utils.toString(MetadataResponse.class,
                "carriers", carriers,
                "papers", papers,
                "envelopeTemplates", envelopeTemplates,
                "statusCodes", statusCodes);
    }
    
    /**
     * Fields start null, and build hands them to the main constructor, which maps each unset one
     * to undefined. For example, builder().papers(list).build() gives papers = of(list) and leaves
     * the other three undefined.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private JsonNullable<List<MetadataResponseCarrier>> carriers;
 
        private JsonNullable<List<Paper>> papers;
 
        private JsonNullable<List<Envelope>> envelopeTemplates;
 
        private JsonNullable<List<StatusCode>> statusCodes;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * A null argument is stored as an explicit null, which differs from never calling the
         * method.
         */
        public Builder carriers(@Nullable List<MetadataResponseCarrier> carriers) {
            this.carriers = JsonNullable.of(carriers);
            return this;
        }
        
        public Builder papers(@Nullable List<Paper> papers) {
            this.papers = JsonNullable.of(papers);
            return this;
        }
        
        public Builder envelopeTemplates(@Nullable List<Envelope> envelopeTemplates) {
            this.envelopeTemplates = JsonNullable.of(envelopeTemplates);
            return this;
        }
        
        public Builder statusCodes(@Nullable List<StatusCode> statusCodes) {
            this.statusCodes = JsonNullable.of(statusCodes);
            return this;
        }
        
        public MetadataResponse build() {
            return new MetadataResponse(
                carriers, papers, envelopeTemplates,
                statusCodes);
        }
    }
}
