/*
 * Carries the result of one HTTP call: the content type, status code and raw HTTP response, plus
 * an optional list of PredefinedConfig values and an optional ErrorResponse. Objects come from the
 * five-argument constructor (also marked for Jackson creation), the three-argument constructor, or
 * the nested Builder. All three paths end in the same null checks. The with methods change the
 * object in place and return it, so one instance can be filled in step by step. equals, hashCode
 * and toString each work over the same five fields.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.models.components.PredefinedConfig;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class ListPredefinedConfigsResponse implements Response {

    /**
     * HTTP response content type for this operation
     */
    private String contentType;

    /**
     * HTTP response status code for this operation
     */
    private int statusCode;

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    private HttpResponse<InputStream> rawResponse;

    /**
     * Stays null when no list was given. The getter wraps it in an Optional instead of exposing
     * null. The list reference passed in is stored as is, without a copy.
     */
    private List<PredefinedConfig> predefinedConfigs;

    /**
     * Never null after construction. A missing value becomes JsonNullable.undefined(), while
     * withErrorResponse(null) stores JsonNullable.of(null), a present value holding null, so "not
     * set" and "set to null" stay apart.
     */
    private JsonNullable<ErrorResponse> errorResponse;

    @JsonCreator
    public ListPredefinedConfigsResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable List<PredefinedConfig> predefinedConfigs,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
        // contentType and rawResponse are required, and a null for either throws
        // IllegalArgumentException here. So a Builder whose contentType or rawResponse was never
        // set fails inside build().
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.predefinedConfigs = predefinedConfigs;
        // Maps a null wrapper to undefined. For example, the Builder passes null when
        // errorResponse(...) was never called, so errorResponse().isPresent() is false.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
    }
    
    /**
     * Used for a response with no parsed body: predefinedConfigs stays null and errorResponse
     * becomes undefined.
     */
    public ListPredefinedConfigsResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        this(contentType, statusCode, rawResponse, null, null);
    }

    /**
     * HTTP response content type for this operation
     */
    @Override
    public String contentType() {
        return contentType;
    }

    /**
     * HTTP response status code for this operation
     */
    @Override
    public int statusCode() {
        return statusCode;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    @Override
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Empty when no list was set. An empty list still gives a present Optional.
     */
    public Optional<List<PredefinedConfig>> predefinedConfigs() {
        return Optional.ofNullable(predefinedConfigs);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Changes this instance rather than returning a copy. The value first goes to
     * Utils.checkNotNull, in line with the constructor's rule that contentType is required.
     */
    public ListPredefinedConfigsResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }
    
    public ListPredefinedConfigsResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    
    public ListPredefinedConfigsResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }
    
    public ListPredefinedConfigsResponse withPredefinedConfigs(@Nullable List<PredefinedConfig> predefinedConfigs) {
        this.predefinedConfigs = predefinedConfigs;
        return this;
    }
    
    /**
     * Always wraps with JsonNullable.of, so passing null records an explicit null instead of
     * putting the field back to undefined.
     */
    public ListPredefinedConfigsResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so a subclass instance never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListPredefinedConfigsResponse other = (ListPredefinedConfigsResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.predefinedConfigs, other.predefinedConfigs) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, predefinedConfigs, errorResponse);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ListPredefinedConfigsResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "predefinedConfigs", predefinedConfigs,
                "errorResponse", errorResponse);
    }
    
    /**
     * Keeps values in plain fields and checks only the arguments of the required setters. The full
     * checks run in the constructor that build() calls. Fields never set keep Java defaults, so
     * statusCode is 0 unless given.
     */
    public final static class Builder {
 
        private String contentType;
         
        private int statusCode;
         
        private HttpResponse<InputStream> rawResponse;
         
        private List<PredefinedConfig> predefinedConfigs;
         
        private JsonNullable<ErrorResponse> errorResponse;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder contentType(@Nonnull String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }
          
        
        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;   
            return this;
        }   
          
        
        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }   
          
        
        public Builder predefinedConfigs(@Nullable List<PredefinedConfig> predefinedConfigs) {
            this.predefinedConfigs = predefinedConfigs;   
            return this;
        }   
          
        
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);   
            return this;
        }   
          
        /**
         * Each call makes a new response from the builder's current fields, so the builder can be
         * reused and each result shares the same list reference.
         */
        public ListPredefinedConfigsResponse build() {
            return new ListPredefinedConfigsResponse(
                contentType, statusCode, rawResponse,
                predefinedConfigs, errorResponse);
        }
        
    }
}
