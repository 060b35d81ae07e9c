/*
 * Holds the outcome of one predefined-config HTTP call: the content type, status code and raw HTTP
 * response, plus an optional list of PredefinedConfig entries and an optional error body. There is
 * no headers map. Instances come from the full constructor, which Jackson also uses; from a
 * three-argument constructor that leaves both bodies empty; or from the nested Builder, whose
 * build() calls the full constructor. All three paths share its null checks. The with* methods
 * then modify the instance in place and return it for chaining.
 */
package pl.pelrador.sdk.models.operations.async;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.models.components.PredefinedConfig;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

/**
 * ListPredefinedConfigsResponse - Config list
 */
public class ListPredefinedConfigsResponse implements AsyncResponse {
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
    private HttpResponse<Blob> rawResponse;

    /**
     * Successful operation
     */
    private List<PredefinedConfig> predefinedConfigs;

    /**
     * Invalid response
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * contentType and rawResponse are required non-null and statusCode is any int. The config list
     * may be null, and a null errorResponse becomes undefined.
     */
    @JsonCreator
    public ListPredefinedConfigsResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable List<PredefinedConfig> predefinedConfigs,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
          super();
        // Throws IllegalArgumentException on null before any later field is assigned, so no partly
        // filled object is returned.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.predefinedConfigs = predefinedConfigs;
        // A null argument and an explicit undefined are stored the same way, so the accessor never
        // returns a null reference.
        this.errorResponse = Optional.ofNullable(errorResponse)
                .orElse(JsonNullable.undefined());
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
    public HttpResponse<Blob> rawResponse() {
        return rawResponse;
    }

    /**
     * Successful operation
     */
    
    public Optional<List<PredefinedConfig>> predefinedConfigs() {
        // Wrapped on each call: a null list gives Optional.empty(), while an empty list gives a
        // present empty list, so callers can tell the two apart.
        return Optional.ofNullable(predefinedConfigs);
    }

    /**
     * Invalid response
     */
    
    public JsonNullable<ErrorResponse> errorResponse() {
        // Returns undefined if no error was set, or a present value that may still hold null after
        // withErrorResponse(null).
        return errorResponse;
    }


    /**
     * Create a new builder to construct an instance of the {@link ListPredefinedConfigsResponse} class.
     *
     * @return A new {@link Builder} instance
     */
    public static Builder builder() {
        return new Builder();
    }

    public ListPredefinedConfigsResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse) {
        // No body: the config list stays null and the error becomes undefined via the full
        // constructor.
        this(contentType, statusCode, rawResponse, null, null);
    }

    /**
     * Mutates this instance and returns it; no copy is made, so every reference to it observes the
     * update.
     */
    public ListPredefinedConfigsResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    public ListPredefinedConfigsResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public ListPredefinedConfigsResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    /**
     * null is accepted, after which predefinedConfigs() reports Optional.empty().
     */
    public ListPredefinedConfigsResponse withPredefinedConfigs(@Nullable List<PredefinedConfig> predefinedConfigs) {
        this.predefinedConfigs = predefinedConfigs;
        return this;
    }

    public ListPredefinedConfigsResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // JsonNullable.of(null) is present-but-null, which is different from the undefined value
        // the constructor uses when no error is given.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality means subclasses and other types never compare equal to this class.
        if (o == null || getClass() != o.getClass()) return false;
        ListPredefinedConfigsResponse other = (ListPredefinedConfigsResponse) o;
        // Every field is compared, raw response included, through Utils.enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.predefinedConfigs, other.predefinedConfigs) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects hash alike. A later with*
        // call can change the hash while the object is held in a hash-based set or map.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, predefinedConfigs,
            errorResponse);
    }
    
    @Override
    public String toString() {
        // Shows each field as a name/value pair, in declaration order.
        return Utils.toString(ListPredefinedConfigsResponse.class,
            "contentType", contentType,
            "statusCode", statusCode,
            "rawResponse", rawResponse,
            "predefinedConfigs", predefinedConfigs,
            "errorResponse", errorResponse);
    }
            

    /**
     *  Builder for {@link ListPredefinedConfigsResponse}
     */
    public final static class Builder {

        /**
         * Builder fields start as null, and statusCode as 0; required values are checked only when
         * build() runs.
         */
        private String contentType;

        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private List<PredefinedConfig> predefinedConfigs;

        private JsonNullable<ErrorResponse> errorResponse;

        /**
         * Private, so builders are created only through ListPredefinedConfigsResponse.builder().
         */
        private Builder() {
          // Force use of static builder() method
        }
        

        /**
         * HTTP response content type for this operation
         */
        public Builder contentType(@Nonnull String contentType) {

            this.contentType = Utils.checkNotNull(contentType, "contentType");
            return this;
        }


        /**
         * HTTP response status code for this operation
         */
        public Builder statusCode(int statusCode) {

            this.statusCode = statusCode;
            return this;
        }


        /**
         * Raw HTTP response; suitable for custom response parsing
         */
        public Builder rawResponse(@Nonnull HttpResponse<Blob> rawResponse) {

            // Null is refused at set time; never calling this fails later, when build() reaches
            // the constructor.
            this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
            return this;
        }


        /**
         * Successful operation
         */
        public Builder predefinedConfigs(@Nullable List<PredefinedConfig> predefinedConfigs) {

            this.predefinedConfigs = predefinedConfigs;
            return this;
        }


        /**
         * Invalid response
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {

            // Passing null yields a present JsonNullable holding null; leave this uncalled to keep
            // the error undefined.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        

        /**
         * Build a {@link ListPredefinedConfigsResponse}
         * @return A {@link ListPredefinedConfigsResponse} built from the parameters defined in this builder
         */
        public ListPredefinedConfigsResponse build() {
            // Passes the fields through unchanged. A missing contentType or rawResponse throws
            // IllegalArgumentException here, an unset statusCode becomes 0, and an unset error
            // becomes undefined.
            return new ListPredefinedConfigsResponse(
                contentType, statusCode, rawResponse, predefinedConfigs, errorResponse);
        }
    }
}
