/*
 * Holds the result of one HTTP call as its content type, status code, raw HttpResponse, response
 * headers and an optional parsed ErrorResponse, exposed through the Response interface. Instances
 * come from the full constructor, from the shorter constructor that leaves the error body
 * undefined, or from the nested Builder, whose build() forwards to the full constructor so the
 * same null checks apply. The with* methods change this object in place and return it, so a
 * response already handed to other code changes for every holder. equals, hashCode and toString
 * cover the same five fields.
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.models.components.ErrorResponse;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class RemoveContactByExtIdToGroupResponse implements Response {

  private String contentType;

  private int statusCode;

  private HttpResponse<InputStream> rawResponse;

  /**
   * Has three states: undefined when no error body was supplied, present but null after
   * withErrorResponse(null) or errorResponse(null), and present with a value otherwise;
   * JsonNullable keeps the first two apart.
   */
  private JsonNullable<ErrorResponse> errorResponse;

  private Map<String,List<String>> headers;

  @JsonCreator
  public RemoveContactByExtIdToGroupResponse(
      @Nonnull
      String contentType,
      int statusCode,
      @Nonnull
      HttpResponse<InputStream> rawResponse,
      @Nullable
      JsonNullable<ErrorResponse> errorResponse,
      @Nonnull
      Map<String,List<String>> headers) {
    // Runs before the null check further down, so the "headers cannot be null" exception is
    // reached only if Utils.emptyMapIfNull itself hands back null.
    headers = Utils.emptyMapIfNull(headers);
    // A null content type fails here with IllegalArgumentException, while withContentType and the
    // Builder setter reject null through Utils.checkNotNull instead.
    this.contentType =
        Optional.ofNullable(contentType)
            .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
    // Primitive, so there is nothing to check; a Builder whose statusCode() was never called
    // passes 0.
    this.statusCode = statusCode;
    this.rawResponse =
        Optional.ofNullable(rawResponse)
            .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
    // A null argument, which the Builder passes when errorResponse() was never called, becomes
    // JsonNullable.undefined(), so errorResponse() never returns null.
    this.errorResponse = Optional.ofNullable(errorResponse)
        .orElse(JsonNullable.undefined());
    this.headers =
        Optional.ofNullable(headers)
            .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
  }

  /**
   * For responses without an error body; passing null makes the main constructor store
   * JsonNullable.undefined().
   */
  public RemoveContactByExtIdToGroupResponse(
      @Nonnull
      String contentType,
      int statusCode,
      @Nonnull
      HttpResponse<InputStream> rawResponse,
      @Nonnull
      Map<String,List<String>> headers) {
    this(contentType, statusCode, rawResponse, null, headers);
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
   * get() on an undefined JsonNullable throws NoSuchElementException, so check isPresent() first;
   * a present value may still wrap null.
   */
  public JsonNullable<ErrorResponse> errorResponse() {
    return errorResponse;
  }

  public Map<String,List<String>> headers() {
    return headers;
  }


  public static Builder builder() {
    return new Builder();
  }

  /**
   * Changes this instance and returns it rather than a copy, so chaining on a response that other
   * code already holds alters what that code sees.
   */
  public RemoveContactByExtIdToGroupResponse withContentType(
      @Nonnull
      String contentType) {
    Utils.checkNotNull(contentType, "contentType");
    this.contentType = contentType;
    return this;
  }

  public RemoveContactByExtIdToGroupResponse withStatusCode(int statusCode) {
    this.statusCode = statusCode;
    return this;
  }

  public RemoveContactByExtIdToGroupResponse withRawResponse(
      @Nonnull
      HttpResponse<InputStream> rawResponse) {
    Utils.checkNotNull(rawResponse, "rawResponse");
    this.rawResponse = rawResponse;
    return this;
  }

  public RemoveContactByExtIdToGroupResponse withErrorResponse(
      @Nullable
      ErrorResponse errorResponse) {
    // JsonNullable.of keeps a null argument as present-but-null, which is a different state from
    // the undefined value the constructor assigns.
    this.errorResponse = JsonNullable.of(errorResponse);
    return this;
  }

  public RemoveContactByExtIdToGroupResponse withHeaders(
      @Nonnull
      Map<String,List<String>> headers) {
    Utils.checkNotNull(headers, "headers");
    this.headers = headers;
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
    RemoveContactByExtIdToGroupResponse other = (RemoveContactByExtIdToGroupResponse) o;
    // The field order here matches hashCode below; keep both lists in step when adding a field so
    // that objects equal here also hash alike.
    return
        Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
        Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
        Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
        Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
        Utils.enhancedDeepEquals(this.headers, other.headers);
  }

  @Override
  public int hashCode() {
    return Utils.enhancedHash(
        contentType, statusCode,
        rawResponse, errorResponse, headers);
  }

  @Override
  public String toString() {
    return Utils.toString(RemoveContactByExtIdToGroupResponse.class,
        "contentType", contentType,
        "statusCode", statusCode,
        "rawResponse", rawResponse,
        "errorResponse", errorResponse,
        "headers", headers);
  }

  /**
   * Each setter checks its own argument, but build() checks nothing itself, so a never-set
   * contentType or rawResponse only fails as the constructor's IllegalArgumentException.
   */
  public final static class Builder {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    private JsonNullable<ErrorResponse> errorResponse;

    private Map<String,List<String>> headers;

    private Builder() {
      // force use of static builder() method
    }

    /**
     * HTTP response content type for this operation
     */
    public Builder contentType(
        @Nonnull
        String contentType) {
      Utils.checkNotNull(contentType, "contentType");
      this.contentType = contentType;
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
    public Builder rawResponse(
        @Nonnull
        HttpResponse<InputStream> rawResponse) {
      Utils.checkNotNull(rawResponse, "rawResponse");
      this.rawResponse = rawResponse;
      return this;
    }

    public Builder errorResponse(
        @Nullable
        ErrorResponse errorResponse) {
      this.errorResponse = JsonNullable.of(errorResponse);
      return this;
    }

    public Builder headers(
        @Nonnull
        Map<String,List<String>> headers) {
      Utils.checkNotNull(headers, "headers");
      this.headers = headers;
      return this;
    }

    public RemoveContactByExtIdToGroupResponse build() {

      // Example:
      // builder().contentType("application/json").statusCode(404).rawResponse(r).headers(h).build()
      // passes a null errorResponse here, so the new instance holds JsonNullable.undefined() with
      // status 404.
      return new RemoveContactByExtIdToGroupResponse(
          contentType, statusCode, rawResponse,
          errorResponse, headers);
    }

  }
}
