/*
 * Describes a paper entry as a nullable numeric id and a nullable name. Jackson fills it through
 * the annotated constructor, while Builder or the with methods set its fields. The Optional
 * accessors return empty for both a missing key and an explicit null. equals, hashCode and
 * toString use both fields.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

public class Paper {
   
    /**
     * Identyfikator (nullable)
     * 
     */
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("paper_id")
    private Long paperId;
    
    /**
     * Nazwa
     * 
     */
    @JsonInclude(Include.NON_ABSENT)    
    @JsonProperty("paper_name")
    private String paperName;
        
    /**
     * Assigns both arguments without checks, so Paper(null, null) is in the same state as new
     * Paper().
     */
    @JsonCreator
    public Paper(
            @JsonProperty("paper_id") @Nullable Long paperId,
            @JsonProperty("paper_name") @Nullable String paperName) {
        this.paperId = paperId;
        this.paperName = paperName;
    }
    
    public Paper() {
        this(null, null);
    }
    
    /**
     * Identyfikator (nullable)
     * 
     */
    public Optional<Long> paperId() {
        return Optional.ofNullable(paperId);
    }
    
    /**
     * Nazwa
     * 
     */
    public Optional<String> paperName() {
        return Optional.ofNullable(paperName);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    
    /**
     * Changes this object and returns it, so a chain of calls modifies a single instance.
     */
    public Paper withPaperId(@Nullable Long paperId) {
        this.paperId = paperId;
        return this;
    }
    
    
    public Paper withPaperName(@Nullable String paperName) {
        this.paperName = paperName;
        return this;
    }
    
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact class match means no subclass instance equals a Paper.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Paper other = (Paper) o;
        // Uses the same fields as hashCode, so equal papers hash alike.
        return 
            Utils.enhancedDeepEquals(this.paperId, other.paperId) &&
            Utils.enhancedDeepEquals(this.paperName, other.paperName);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            paperId, paperName);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Paper.class,
                "paperId", paperId,
                "paperName", paperName);
    }
    
    /**
     * Builder starts with both fields null, and build copies the current values into a new Paper
     * on each call.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private Long paperId;
 
        private String paperName;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * Identyfikator (nullable)
         * 
         */
        public Builder paperId(@Nullable Long paperId) {
            this.paperId = paperId;
            return this;
        }
        
        /**
         * Nazwa
         * 
         */
        public Builder paperName(@Nullable String paperName) {
            this.paperName = paperName;
            return this;
        }
        
        public Paper build() {
            return new Paper(
                paperId, paperName);
        }
    }
}
