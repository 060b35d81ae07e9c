package pl.pelrador.sdk;

import jakarta.annotation.Nullable;

import pl.pelrador.sdk.models.operations.PingResponse;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.Ping;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * Common endpoints: ping, to check that the API answers and which version it runs.
 */
public class Common {

	private static final Headers _headers = Headers.EMPTY;

	private final SDKConfiguration sdkConfiguration;
	private final AsyncCommon asyncSDK;

	Common(SDKConfiguration sdkConfiguration) {
		this.sdkConfiguration = sdkConfiguration;
		// The async view is given this object, so async().sync() returns this same instance.
		this.asyncSDK = new AsyncCommon(this, sdkConfiguration);
	}

	public AsyncCommon async() {
		return this.asyncSDK;
	}

	/**
	 * Checks that the API answers.
	 * 
	 * @return PingResponse
	 */
	public PingResponse ping() {
		return this.ping(null);
	}

	/**
	 * Checks that the API answers.
	 * 
	 * @param options additional options
	 * @return PingResponse
	 */
	public PingResponse ping(@Nullable Options options) {
		// A new operation per call. The options apply to this ping only.
		Operations.RequestlessOperation<PingResponse> operation = new Ping.Sync(
				sdkConfiguration,
				options,
				_headers);

		// doRequest must run before handleResponse, which needs its raw result.
		return operation.handleResponse(operation.doRequest());
	}
}
