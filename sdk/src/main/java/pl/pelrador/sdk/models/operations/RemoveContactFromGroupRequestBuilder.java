/*
 * Fluent entry point for the remove-contact-from-group operation. id and groupId collect into a
 * RemoveContactFromGroupRequest.Builder, retryConfig into an Options.Builder and header into one
 * Headers object; call() assembles these and runs a single synchronous RemoveContactFromGroup.Sync
 * operation.
 */
package pl.pelrador.sdk.models.operations;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.operations.RemoveContactFromGroup;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class RemoveContactFromGroupRequestBuilder {

  private final SDKConfiguration sdkConfiguration;
  private final Headers _headers = new Headers();
  private RemoveContactFromGroupRequest request;
  private final Options.Builder optionsBuilder;
  private final RemoveContactFromGroupRequest.Builder pojoBuilder;
  /**
   * Set by either id setter; while it stays false, _buildRequest leaves request untouched.
   */
  private boolean _setterCalled;

  public RemoveContactFromGroupRequestBuilder(SDKConfiguration sdkConfiguration) {
    this.sdkConfiguration = sdkConfiguration;
    this.pojoBuilder = RemoveContactFromGroupRequest.builder();
    this.optionsBuilder = Options.builder();
  }

  public RemoveContactFromGroupRequestBuilder id(long id) {
    pojoBuilder.id(id);
    _setterCalled = true;
    return this;
  }

  public RemoveContactFromGroupRequestBuilder groupId(long groupId) {
    pojoBuilder.groupId(groupId);
    _setterCalled = true;
    return this;
  }

  public RemoveContactFromGroupRequestBuilder retryConfig(RetryConfig retryConfig) {
    optionsBuilder.retryConfig(retryConfig);
    return this;
  }

  /**
   * Rebuilds from pojoBuilder on each call, so changing id or groupId between two call()
   * invocations sends the new values; if no setter ever ran, the field has never been assigned and
   * null is returned.
   */
  private RemoveContactFromGroupRequest _buildRequest() {
    if (_setterCalled) {
      request = pojoBuilder.build();
    }
    return request;
  }

  /**
   * Headers accumulate and are sent with every call(); both name and value must be non-null.
   */
  public RemoveContactFromGroupRequestBuilder header(String name, String value) {
    Utils.checkNotNull(name, "name");
    Utils.checkNotNull(value, "value");
    _headers.add(name, value);
    return this;
  }

  /**
   * Remove contact from group
   *
   * @return The response
   */
  public RemoveContactFromGroupResponse call() {
    // Options are built again on every call, so a retryConfig set after an earlier call applies to
    // the next one.
    final var options = optionsBuilder.build();
    final var operation = new RemoveContactFromGroup.Sync(sdkConfiguration, options, _headers);
    // doRequest runs first and sends the request; handleResponse then turns its raw result into
    // the typed response.
    return operation.handleResponse(operation.doRequest(_buildRequest()));
  }
}
