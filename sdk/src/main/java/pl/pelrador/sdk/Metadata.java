package pl.pelrador.sdk;

import jakarta.annotation.Nullable;

import pl.pelrador.sdk.models.operations.ListMetadataRequestBuilder;
import pl.pelrador.sdk.models.operations.ListMetadataResponse;
import pl.pelrador.sdk.models.operations.ListPredefinedConfigsRequestBuilder;
import pl.pelrador.sdk.models.operations.ListPredefinedConfigsResponse;
import pl.pelrador.sdk.operations.ListMetadata;
import pl.pelrador.sdk.operations.ListPredefinedConfigs;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * System metadata and configuration endpoints. Provides access
 * to system metadata and predefined configurations.
 * 
 */
public class Metadata {

	/**
	 * Shared empty header set; this class adds no headers to its operations.
	 */
	private static final Headers _headers = Headers.EMPTY;

	private final SDKConfiguration sdkConfiguration;
	private final AsyncMetadata asyncSDK;

	/**
	 * AsyncMetadata gets this before asyncSDK is set, so its constructor must not rely on async().
	 */
	Metadata(SDKConfiguration sdkConfiguration) {
		this.sdkConfiguration = sdkConfiguration;
		this.asyncSDK = new AsyncMetadata(this, sdkConfiguration);
	}

	/**
	 * Asynchronous access to Metadata
	 * 
	 * @return AsyncMetadata
	 */
	public AsyncMetadata async() {
		return this.asyncSDK;
	}

	/**
	 * Retrieves general system metadata.
	 * 
	 * @return ListMetadataRequestBuilder
	 */
	public ListMetadataRequestBuilder list() {
		return new ListMetadataRequestBuilder(sdkConfiguration);
	}

	/**
	 * Retrieves general system metadata.
	 * 
	 * @return ListMetadataResponse
	 */
	public ListMetadataResponse listDirect() {
		return this.list(null);
	}

	/**
	 * Retrieves general system metadata.
	 * 
	 * @param options additional options
	 * @return ListMetadataResponse
	 */
	public ListMetadataResponse list(@Nullable Options options) {

		// Requestless operation: only the options and the shared configuration shape the call.
		Operations.RequestlessOperation<ListMetadataResponse> operation = new ListMetadata.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest());
	}

	/**
	 * Retrieves predefined configurations available in the system.
	 * 
	 * @return ListPredefinedConfigsRequestBuilder
	 */
	public ListPredefinedConfigsRequestBuilder getPredefinedConfigs() {
		// The builder and operation types are named ListPredefinedConfigs, while the method is
		// getPredefinedConfigs.
		return new ListPredefinedConfigsRequestBuilder(sdkConfiguration);
	}

	/**
	 * Retrieves predefined configurations available in the system.
	 * 
	 * @return ListPredefinedConfigsResponse
	 */
	public ListPredefinedConfigsResponse getPredefinedConfigsDirect() {
		// Delegates with null options, so no per-call options apply.
		return this.getPredefinedConfigs(null);
	}

	/**
	 * Retrieves predefined configurations available in the system.
	 * 
	 * @param options additional options
	 * @return ListPredefinedConfigsResponse
	 */
	public ListPredefinedConfigsResponse getPredefinedConfigs(@Nullable Options options) {

		Operations.RequestlessOperation<ListPredefinedConfigsResponse> operation = new ListPredefinedConfigs.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest());
	}
}
