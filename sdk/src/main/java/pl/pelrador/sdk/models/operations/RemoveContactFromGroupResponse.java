/*
 * Holds the result of one remove-contact-from-group call: content type, status code, raw
 * HttpResponse, headers and an optional parsed ErrorResponse, read through the Response interface.
 * The full constructor checks every required field; the shorter one and the nested Builder both
 * route through it, so an unset error body always ends up as JsonNullable.undefined(). The with*
 * methods mutate this object and return it. equals, hashCode and toString cover the same five
 * fields.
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

public class RemoveContactFromGroupResponse implements Response {

  private String contentType;

  private int statusCode;

  private HttpResponse<InputStream> rawResponse;

  /**
   * Undefined when no error body was given, present but null after withErrorResponse(null),
   * present with a value otherwise; callers must tell these apart with isPresent() and get().
   */
  private JsonNullable<ErrorResponse> errorResponse;

  private Map<String,List<String>> headers;

  @JsonCreator
  public RemoveContactFromGroupResponse(
      @Nonnull
      String contentType,
      int statusCode,
      @Nonnull
      HttpResponse<InputStream> rawResponse,
      @Nullable
      JsonNullable<ErrorResponse> errorResponse,
      @Nonnull
      Map<String,List<String>> headers) {
    // Happens before the null check on headers further down, so that exception appears only if
    // Utils.emptyMapIfNull returns null.
    headers = Utils.emptyMapIfNull(headers);
    // A missing content type fails here with IllegalArgumentException, a different check from the
    // Utils.checkNotNull used by withContentType and the Builder setter.
    this.contentType =
        Optional.ofNullable(contentType)
            .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
    // No check on range; a Builder that never had statusCode() called supplies 0.
    this.statusCode = statusCode;
    this.rawResponse =
        Optional.ofNullable(rawResponse)
            .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
    // The Builder passes null here when errorResponse() was never called; that null becomes
    // undefined, so the getter never returns null.
    this.errorResponse = Optional.ofNullable(errorResponse)
        .orElse(JsonNullable.undefined());
    this.headers =
        Optional.ofNullable(headers)
            .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
  }

  /**
   * For calls with no error body; the null it forwards makes the full constructor store
   * JsonNullable.undefined().
   */
  public RemoveContactFromGroupResponse(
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
   * get() on an undefined value throws NoSuchElementException; a present value may still hold
   * null.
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
   * Returns this same instance after changing it, not a modified copy.
   */
  public RemoveContactFromGroupResponse withContentType(
      @Nonnull
      String contentType) {
    Utils.checkNotNull(contentType, "contentType");
    this.contentType = contentType;
    return this;
  }

  public RemoveContactFromGroupResponse withStatusCode(int statusCode) {
    this.statusCode = statusCode;
    return this;
  }

  public RemoveContactFromGroupResponse withRawResponse(
      @Nonnull
      HttpResponse<InputStream> rawResponse) {
    Utils.checkNotNull(rawResponse, "rawResponse");
    this.rawResponse = rawResponse;
    return this;
  }

  public RemoveContactFromGroupResponse withErrorResponse(
      @Nullable
      ErrorResponse errorResponse) {
    // A null argument becomes present-but-null, which is a different state from the undefined
    // value set by the constructors.
    this.errorResponse = JsonNullable.of(errorResponse);
    return this;
  }

  public RemoveContactFromGroupResponse withHeaders(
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
    RemoveContactFromGroupResponse other = (RemoveContactFromGroupResponse) o;
    // Uses the same field order as hashCode below; adding a field to one list but not the other
    // would let equal objects hash differently.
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
    return Utils.toString(RemoveContactFromGroupResponse.class,
        "contentType", contentType,
        "statusCode", statusCode,
        "rawResponse", rawResponse,
        "errorResponse", errorResponse,
        "headers", headers);
  }

  /**
   * Setters reject null for required fields as they are called; build() adds no checks of its own,
   * so an unset contentType or rawResponse fails only inside the constructor.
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

    public RemoveContactFromGroupResponse build() {

      // Example:
      // builder().contentType("application/json").statusCode(204).rawResponse(r).headers(h).build()
      // gives status 204 with errorResponse undefined, since the Builder field is still null here.
      return new RemoveContactFromGroupResponse(
          contentType, statusCode, rawResponse,
          errorResponse, headers);
    }

  }
}
