package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import pl.pelrador.sdk.models.operations.GetAccountDetailsResponse;
import pl.pelrador.sdk.models.operations.GetSubaccountDetailsRequest;
import pl.pelrador.sdk.models.operations.GetSubaccountDetailsRequestBuilder;
import pl.pelrador.sdk.models.operations.GetSubaccountDetailsResponse;
import pl.pelrador.sdk.operations.GetAccountDetails;
import pl.pelrador.sdk.operations.GetSubaccountDetails;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * Account operations: the details of the main account and of its subaccounts.
 */
public class Accounts {

	/**
	 * Every call here gets the same empty header set, so this class adds no headers of its own.
	 */
	private static final Headers _headers = Headers.EMPTY;

	private final SDKConfiguration sdkConfiguration;
	private final AsyncAccounts asyncSDK;

	Accounts(SDKConfiguration sdkConfiguration) {
		this.sdkConfiguration = sdkConfiguration;
		// The async view is given this object, so async().sync() returns this same instance.
		this.asyncSDK = new AsyncAccounts(this, sdkConfiguration);
	}

	/**
	 * Asynchronous access to Accounts
	 * 
	 * @return AsyncAccounts
	 */
	public AsyncAccounts async() {
		return this.asyncSDK;
	}

	/**
	 * Retrieves the details of the account that the token belongs to.
	 * 
	 * @return GetAccountDetailsResponse
	 */
	public GetAccountDetailsResponse getDetails() {
		// Same as passing null options, so no per-call options apply.
		return this.getDetails(null);
	}

	/**
	 * Retrieves the details of the account that the token belongs to.
	 * 
	 * @param options additional options
	 * @return GetAccountDetailsResponse
	 */
	public GetAccountDetailsResponse getDetails(@Nullable Options options) {
		// A new operation is made for each call. The options apply to this call only.
		Operations.RequestlessOperation<GetAccountDetailsResponse> operation = new GetAccountDetails.Sync(
				sdkConfiguration,
				options,
				_headers);

		// doRequest runs first, and handleResponse turns its raw result into the typed response.
		return operation.handleResponse(operation.doRequest());
	}

	/**
	 * Retrieves the details of a subaccount by its login.
	 * 
	 * @return GetSubaccountDetailsRequestBuilder
	 */
	public GetSubaccountDetailsRequestBuilder getSubaccountDetails() {
		// A fresh builder each time, backed by the shared configuration.
		return new GetSubaccountDetailsRequestBuilder(sdkConfiguration);
	}

	/**
	 * Retrieves the details of a subaccount by its login.
	 * 
	 * @param userLogin User login
	 * @return GetSubaccountDetailsResponse
	 */
	public GetSubaccountDetailsResponse getSubaccountDetails(@Nonnull String userLogin) {
		return this.getSubaccountDetails(
				userLogin,
				null);
	}

	/**
	 * Retrieves the details of a subaccount by its login.
	 * 
	 * @param userLogin User login
	 * @param options   additional options
	 * @return GetSubaccountDetailsResponse
	 */
	public GetSubaccountDetailsResponse getSubaccountDetails(
			@Nonnull String userLogin,
			@Nullable Options options) {
		// The login is wrapped because the operation takes a request type, not a bare string.
		GetSubaccountDetailsRequest request = new GetSubaccountDetailsRequest(
				userLogin);

		Operations.RequestOperation<GetSubaccountDetailsRequest, GetSubaccountDetailsResponse> operation = new GetSubaccountDetails.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
				request));
	}
}
