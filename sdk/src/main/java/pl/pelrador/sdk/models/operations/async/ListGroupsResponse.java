/*
 * Holds the outcome of one group-list HTTP call: the content type, status code and raw HTTP
 * response, plus an optional list of groups and an optional error body. Unlike the contact-list
 * result, it carries no separate headers map. Objects are created by the full constructor, which
 * Jackson also uses; by a three-argument constructor with no body; or by the nested Builder. All
 * three funnel into the full constructor's null checks. The with* methods then mutate the object
 * in place and return it for chaining.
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
import pl.pelrador.sdk.models.components.GroupResponse;
import pl.pelrador.sdk.utils.AsyncResponse;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Utils;

/**
 * ListGroupsResponse - Group list
 */
public class ListGroupsResponse implements AsyncResponse {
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
    private List<GroupResponse> groupResponses;

    /**
     * Invalid response
     */
    private JsonNullable<ErrorResponse> errorResponse;

    /**
     * contentType and rawResponse must be non-null, statusCode accepts any int including 0,
     * groupResponses may be null, and a null errorResponse is stored as undefined.
     */
    @JsonCreator
    public ListGroupsResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<Blob> rawResponse,
            @Nullable List<GroupResponse> groupResponses,
            @Nullable JsonNullable<ErrorResponse> errorResponse) {
          super();
        // Throws IllegalArgumentException on null before rawResponse or any later field is set.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.groupResponses = groupResponses;
        // Normalises a null argument to JsonNullable.undefined(), so the errorResponse() accessor
        // never hands back a null reference.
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
    
    public Optional<List<GroupResponse>> groupResponses() {
        // Wraps the stored list on each call, so a null list reads as Optional.empty() and an
        // empty list as a present empty list.
        return Optional.ofNullable(groupResponses);
    }

    /**
     * Invalid response
     */
    
    public JsonNullable<ErrorResponse> errorResponse() {
        // May be undefined (never set), present with an ErrorResponse, or present holding null
        // after withErrorResponse(null).
        return errorResponse;
    }


    /**
     * Create a new builder to construct an instance of the {@link ListGroupsResponse} class.
     *
     * @return A new {@link Builder} instance
     */
    public static Builder builder() {
        return new Builder();
    }

    public ListGroupsResponse(@Nonnull String contentType, int statusCode, @Nonnull HttpResponse<Blob> rawResponse) {
        // Both bodies are left unset: the group list is null and the error becomes undefined.
        this(contentType, statusCode, rawResponse, null, null);
    }

    /**
     * Mutates this instance and returns it rather than a copy, so callers sharing the reference
     * see the new value.
     */
    public ListGroupsResponse withContentType(@Nonnull String contentType) {
        this.contentType = Utils.checkNotNull(contentType, "contentType");
        return this;
    }

    public ListGroupsResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public ListGroupsResponse withRawResponse(@Nonnull HttpResponse<Blob> rawResponse) {
        this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
        return this;
    }

    public ListGroupsResponse withGroupResponses(@Nullable List<GroupResponse> groupResponses) {
        this.groupResponses = groupResponses;
        return this;
    }

    public ListGroupsResponse withErrorResponse(@Nullable ErrorResponse errorResponse) {
        // JsonNullable.of keeps null as a present value, which is not the undefined state produced
        // when no error is given at construction.
        this.errorResponse = JsonNullable.of(errorResponse);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() check makes objects of different runtime classes unequal even when their
        // fields match.
        if (o == null || getClass() != o.getClass()) return false;
        ListGroupsResponse other = (ListGroupsResponse) o;
        // Compares every field, raw response included, through Utils.enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.groupResponses, other.groupResponses) &&
            Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares; since the with* methods can change
        // them, avoid mutating an instance while it sits in a hash-based collection.
        return Utils.enhancedHash(
            contentType, statusCode,
            rawResponse, groupResponses,
            errorResponse);
    }
    
    @Override
    public String toString() {
        // Prints each field as a name/value pair, in declaration order.
        return Utils.toString(ListGroupsResponse.class,
            "contentType", contentType,
            "statusCode", statusCode,
            "rawResponse", rawResponse,
            "groupResponses", groupResponses,
            "errorResponse", errorResponse);
    }
            

    /**
     *  Builder for {@link ListGroupsResponse}
     */
    public final static class Builder {

        /**
         * Unset builder fields reach build() as null, and statusCode as 0.
         */
        private String contentType;

        private int statusCode;

        private HttpResponse<Blob> rawResponse;

        private List<GroupResponse> groupResponses;

        private JsonNullable<ErrorResponse> errorResponse;

        /**
         * Private, so builders come only from ListGroupsResponse.builder().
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

            // Rejects null at set time; never calling this instead fails later, inside build().
            this.rawResponse = Utils.checkNotNull(rawResponse, "rawResponse");
            return this;
        }


        /**
         * Successful operation
         */
        public Builder groupResponses(@Nullable List<GroupResponse> groupResponses) {

            this.groupResponses = groupResponses;
            return this;
        }


        /**
         * Invalid response
         */
        public Builder errorResponse(@Nullable ErrorResponse errorResponse) {

            // Passing null stores a present JsonNullable holding null; to leave the error
            // undefined, do not call this method.
            this.errorResponse = JsonNullable.of(errorResponse);
            return this;
        }
        

        /**
         * Build a {@link ListGroupsResponse}
         * @return A {@link ListGroupsResponse} built from the parameters defined in this builder
         */
        public ListGroupsResponse build() {
            // Forwards the values unchanged to the full constructor. A missing contentType or
            // rawResponse therefore throws IllegalArgumentException here, and an omitted
            // errorResponse becomes undefined.
            return new ListGroupsResponse(
                contentType, statusCode, rawResponse, groupResponses, errorResponse);
        }
    }
}
