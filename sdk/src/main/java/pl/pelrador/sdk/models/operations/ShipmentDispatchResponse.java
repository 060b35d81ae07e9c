/*
 * Holds the result of one shipment dispatch call: content type, status code, raw HttpResponse,
 * headers, an optional list of ShipmentDetails and an optional parsed ErrorResponse. The full
 * constructor checks the required fields and keeps a null shipment list as null, while the getter
 * wraps that list in an Optional; the shorter constructor and the nested Builder both route
 * through the full one. The with* methods mutate this object and return it. equals, hashCode and
 * toString cover all six fields.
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
import pl.pelrador.sdk.models.components.ShipmentDetails;
import pl.pelrador.sdk.utils.Response;
import pl.pelrador.sdk.utils.Utils;

public class ShipmentDispatchResponse implements Response {

  private String contentType;

  private int statusCode;

  private HttpResponse<InputStream> rawResponse;

  /**
   * May be null; stored without copying, so later changes to the caller's list show through this
   * object.
   */
  private List<ShipmentDetails> shipmentDetails;

  /**
   * Undefined when no error body was given, present but null after withErrorResponse(null),
   * present with a value otherwise.
   */
  private JsonNullable<ErrorResponse> errorResponse;

  private Map<String,List<String>> headers;

  @JsonCreator
  public ShipmentDispatchResponse(
      @Nonnull
      String contentType,
      int statusCode,
      @Nonnull
      HttpResponse<InputStream> rawResponse,
      @Nullable
      List<ShipmentDetails> shipmentDetails,
      @Nullable
      JsonNullable<ErrorResponse> errorResponse,
      @Nonnull
      Map<String,List<String>> headers) {
    // Happens before the headers null check below, so that exception fires only if
    // Utils.emptyMapIfNull returns null.
    headers = Utils.emptyMapIfNull(headers);
    // A null content type fails here with IllegalArgumentException; the with* and Builder setters
    // reject null through Utils.checkNotNull instead.
    this.contentType =
        Optional.ofNullable(contentType)
            .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
    // No range check; a Builder that never had statusCode() called passes 0.
    this.statusCode = statusCode;
    this.rawResponse =
        Optional.ofNullable(rawResponse)
            .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
    // Not checked, unlike the fields around it; null means no shipment list and is turned into
    // Optional.empty() by the getter.
    this.shipmentDetails = shipmentDetails;
    // Null, as passed by the Builder when errorResponse() was never called or by the shorter
    // constructor, becomes undefined, so the getter never returns null.
    this.errorResponse = Optional.ofNullable(errorResponse)
        .orElse(JsonNullable.undefined());
    this.headers =
        Optional.ofNullable(headers)
            .orElseThrow(() -> new IllegalArgumentException("headers cannot be null"));
  }

  /**
   * For responses with neither a shipment list nor an error body; both are passed on as null.
   */
  public ShipmentDispatchResponse(
      @Nonnull
      String contentType,
      int statusCode,
      @Nonnull
      HttpResponse<InputStream> rawResponse,
      @Nonnull
      Map<String,List<String>> headers) {
    this(contentType, statusCode, rawResponse, null, null, headers);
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
   * Wraps on every read, so callers get Optional.empty() rather than null when no list was
   * supplied; a present list is the stored list itself.
   */
  public Optional<List<ShipmentDetails>> shipmentDetails() {
    return Optional.ofNullable(this.shipmentDetails);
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
  public ShipmentDispatchResponse withContentType(
      @Nonnull
      String contentType) {
    Utils.checkNotNull(contentType, "contentType");
    this.contentType = contentType;
    return this;
  }

  public ShipmentDispatchResponse withStatusCode(int statusCode) {
    this.statusCode = statusCode;
    return this;
  }

  public ShipmentDispatchResponse withRawResponse(
      @Nonnull
      HttpResponse<InputStream> rawResponse) {
    Utils.checkNotNull(rawResponse, "rawResponse");
    this.rawResponse = rawResponse;
    return this;
  }

  /**
   * Accepts null, which clears the list so shipmentDetails() reports empty.
   */
  public ShipmentDispatchResponse withShipmentDetails(
      @Nullable
      List<ShipmentDetails> shipmentDetails) {
    this.shipmentDetails = shipmentDetails;
    return this;
  }

  public ShipmentDispatchResponse withErrorResponse(
      @Nullable
      ErrorResponse errorResponse) {
    // A null argument becomes present-but-null, a different state from the undefined value the
    // constructors assign.
    this.errorResponse = JsonNullable.of(errorResponse);
    return this;
  }

  public ShipmentDispatchResponse withHeaders(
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
    ShipmentDispatchResponse other = (ShipmentDispatchResponse) o;
    // Field order matches hashCode below; keep both lists in step when adding a field so that
    // objects equal here also hash alike.
    return
        Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
        Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
        Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
        Utils.enhancedDeepEquals(this.shipmentDetails, other.shipmentDetails) &&
        Utils.enhancedDeepEquals(this.errorResponse, other.errorResponse) &&
        Utils.enhancedDeepEquals(this.headers, other.headers);
  }

  @Override
  public int hashCode() {
    return Utils.enhancedHash(
        contentType, statusCode,
        rawResponse, shipmentDetails, errorResponse, headers);
  }

  @Override
  public String toString() {
    return Utils.toString(ShipmentDispatchResponse.class,
        "contentType", contentType,
        "statusCode", statusCode,
        "rawResponse", rawResponse,
        "shipmentDetails", shipmentDetails,
        "errorResponse", errorResponse,
        "headers", headers);
  }

  /**
   * Setters check their own arguments; build() adds no checks, so an unset contentType or
   * rawResponse fails only inside the constructor.
   */
  public final static class Builder {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    private List<ShipmentDetails> shipmentDetails;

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

    public Builder shipmentDetails(
        @Nullable
        List<ShipmentDetails> shipmentDetails) {
      this.shipmentDetails = shipmentDetails;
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

    public ShipmentDispatchResponse build() {

      // Example:
      // builder().contentType("application/json").statusCode(200).rawResponse(r).shipmentDetails(list).headers(h).build()
      // yields status 200, shipmentDetails() present with that list, and errorResponse undefined
      // because its Builder field is still null.
      return new ShipmentDispatchResponse(
          contentType, statusCode, rawResponse,
          shipmentDetails, errorResponse, headers);
    }

  }
}
