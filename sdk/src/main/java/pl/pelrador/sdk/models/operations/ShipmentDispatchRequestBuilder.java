/*
 * Fluent entry point for the shipment dispatch operation: the caller supplies a whole Shipment
 * body through request(), plus optional retry settings and extra headers, and call() runs one
 * synchronous ShipmentDispatch.Sync operation with them.
 */
package pl.pelrador.sdk.models.operations;

import jakarta.annotation.Nonnull;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Shipment;
import pl.pelrador.sdk.operations.ShipmentDispatch;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class ShipmentDispatchRequestBuilder {

  private final SDKConfiguration sdkConfiguration;
  private final Headers _headers = new Headers();
  /**
   * Null until request() is called; _buildRequest returns it as it stands, so calling call() first
   * hands null to doRequest.
   */
  private Shipment request;
  private final Options.Builder optionsBuilder;

  public ShipmentDispatchRequestBuilder(SDKConfiguration sdkConfiguration) {
    this.sdkConfiguration = sdkConfiguration;
    this.optionsBuilder = Options.builder();
  }

  public ShipmentDispatchRequestBuilder retryConfig(RetryConfig retryConfig) {
    optionsBuilder.retryConfig(retryConfig);
    return this;
  }

  public ShipmentDispatchRequestBuilder request(
      @Nonnull
      Shipment request) {
    Utils.checkNotNull(request, "request");
    this.request = request;
    return this;
  }

  private Shipment _buildRequest() {
    return request;
  }

  /**
   * Headers only accumulate, and the same Headers object goes to every operation this builder
   * creates, so a header added once is sent on each later call().
   */
  public ShipmentDispatchRequestBuilder header(String name, String value) {
    Utils.checkNotNull(name, "name");
    Utils.checkNotNull(value, "value");
    _headers.add(name, value);
    return this;
  }

  /**
   * Dispatch shipment
   *
   * @return The response
   */
  public ShipmentDispatchResponse call() {
    // Built afresh per call, so retry settings changed between calls take effect on the next one.
    final var options = optionsBuilder.build();
    final var operation = new ShipmentDispatch.Sync(sdkConfiguration, options, _headers);
    return operation.handleResponse(operation.doRequest(_buildRequest()));
  }
}
