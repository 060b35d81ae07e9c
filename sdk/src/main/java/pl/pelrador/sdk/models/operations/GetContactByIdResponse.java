/*
 * Holds the outcome of one contact lookup call: the content type, the HTTP status code, the raw
 * HTTP response with a stream body, and an optional parsed ContactResponse or ErrorResponse.
 * Instances come from the Jackson-annotated constructor, the three-argument constructor or the
 * nested Builder. The last two both end in the main constructor, so its null checks apply to every
 * path. The with methods overwrite fields on the same instance and return it for chaining, and
 * equals, hashCode and toString all run over the same five fields through Utils.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class GetContactByIdResponse implements Response {
    
    /**
     * The fields are not final because the with methods below overwrite them on this same
     * instance, so any code holding a reference sees the change.
     */
    private  String contentType;

    private  int statusCode;

    private  HttpResponse<InputStream> rawResponse;

    /**
     * Null when no body of this type was supplied; callers read it through contactResponse(),
     * which wraps it in an Optional.
     */
    private  ContactResponse contactResponse;

    /**
     * Holds one of three states: undefined when nothing was supplied, present with a value, or
     * present with null, which comes from withErrorResponse(null) or the builder's
     * errorResponse(null).
     */
    private  JsonNullable<ErrorResponse> errorResponse;

    /**
     * Jackson may use this constructor to create instances; contentType and rawResponse are
     * mandatory, while both body fields may be null.
     */
    @JsonCreator
    public GetContactByIdResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable ContactResponse contactResponse,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
        // Content type and raw response are required: a null fails here with
        // IllegalArgumentException.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        // The status code is stored unchecked, so any int is accepted, including 0 from a builder
        // whose statusCode was never set.
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.contactResponse = contactResponse;
        // A null wrapper becomes JsonNullable.undefined(), and the with method always stores a
        // non-null wrapper, so errorResponse() never returns a null reference.
        this.errorResponse = Optional.ofNullable(errorResponse).orElse(JsonNullable.undefined());
    }
    
    public GetContactByIdResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        // Leaves both bodies unset, so contactResponse() yields an empty Optional and
        // errorResponse() yields undefined.
        this(contentType, statusCode, rawResponse, null, null);
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public int statusCode() {
        return statusCode;
    }

    @Override
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    public Optional<ContactResponse> contactResponse() {
        return Optional.ofNullable(contactResponse);
    }

    public JsonNullable<ErrorResponse> errorResponse() {
        return errorResponse;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unlike the constructor, this method checks for null through Utils.checkNotNull, which
     * decides the exception type thrown.
     */
    public GetContactByIdResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    public GetContactByIdResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public GetContactByIdResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    public GetContactByIdResponse withContactResponse(@Nullable ContactResponse contactResponse) {
        this.contactResponse = contactResponse;
        return this;
    }

    
    public GetContactByIdResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // JsonNullable.of(null) is present-but-null, not undefined, so passing null here differs
        // from never setting the field, and this method cannot reset the field to undefined.
        this.errorResponse = JsonNullable.of(errorResponse);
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
        GetContactByIdResponse other = (GetContactByIdResponse) o;
        // Both objects are of the same concrete class at this point, and each of the five fields,
        // the raw response included, is compared with Utils.enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.contactResponse, other.contactResponse) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five fields, in the same order, that equals compares.
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, contactResponse,
            errorResponse);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(GetContactByIdResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "contactResponse", contactResponse,
                "errorResponse", errorResponse);
    }
    
    
    /**
     * Collects values and passes them all to the main constructor; unset fields stay null and
     * statusCode stays 0, so build() without contentType or rawResponse throws
     * IllegalArgumentException.
     */
    public final static class Builder {
         
        
        private String contentType;
        
        private int statusCode;
        
        private HttpResponse<InputStream> rawResponse;
        
        private ContactResponse contactResponse;
        
        /**
         * Stays null until errorResponse(...) is called, and build() passes that null on for the
         * constructor to turn into undefined.
         */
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
                
        
        public Builder contactResponse(@Nullable ContactResponse contactResponse) {
            this.contactResponse = contactResponse;
            return this;
        }
                
        
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
                
        /**
         * Each call creates a new response from the builder's current values, so one builder can
         * produce several instances.
         */
        public GetContactByIdResponse build() {
            return new GetContactByIdResponse(
                contentType, statusCode, rawResponse, contactResponse,
                errorResponse);
        }
        
    }
    
}
