package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import pl.pelrador.sdk.models.components.Sender;
import pl.pelrador.sdk.models.operations.AddSenderRequestBuilder;
import pl.pelrador.sdk.models.operations.AddSenderResponse;
import pl.pelrador.sdk.models.operations.DeleteSenderRequest;
import pl.pelrador.sdk.models.operations.DeleteSenderRequestBuilder;
import pl.pelrador.sdk.models.operations.DeleteSenderResponse;
import pl.pelrador.sdk.models.operations.ListSendersRequestBuilder;
import pl.pelrador.sdk.models.operations.ListSendersResponse;
import pl.pelrador.sdk.models.operations.VerifySenderRequest;
import pl.pelrador.sdk.models.operations.VerifySenderRequestBody;
import pl.pelrador.sdk.models.operations.VerifySenderRequestBuilder;
import pl.pelrador.sdk.models.operations.VerifySenderResponse;
import pl.pelrador.sdk.operations.AddSender;
import pl.pelrador.sdk.operations.DeleteSender;
import pl.pelrador.sdk.operations.ListSenders;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.VerifySender;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * Sender operations. Provides endpoints
 * for managing sender identities and their verification.
 * 
 */
public class Senders {

	/**
	 * One empty header set shared by every operation in this class.
	 */
	private static final Headers _headers = Headers.EMPTY;

	private final SDKConfiguration sdkConfiguration;
	private final AsyncSenders asyncSDK;

	/**
	 * AsyncSenders receives this before asyncSDK is assigned, so its constructor must not call
	 * async() on it.
	 */
	Senders(SDKConfiguration sdkConfiguration) {
		this.sdkConfiguration = sdkConfiguration;
		this.asyncSDK = new AsyncSenders(this, sdkConfiguration);
	}

	/**
	 * Asynchronous access to Senders
	 * 
	 * @return AsyncSenders
	 */
	public AsyncSenders async() {
		return this.asyncSDK;
	}

	/**
	 * Retrieves a list of all sender identities.
	 * 
	 * @return ListSendersRequestBuilder
	 */
	public ListSendersRequestBuilder list() {
		return new ListSendersRequestBuilder(sdkConfiguration);
	}

	/**
	 * Retrieves a list of all sender identities.
	 * 
	 * @return ListSendersResponse
	 */
	public ListSendersResponse listDirect() {
		return this.list(null);
	}

	/**
	 * Retrieves a list of all sender identities.
	 * 
	 * @param options additional options
	 * @return ListSendersResponse
	 */
	public ListSendersResponse list(@Nullable Options options) {

		// Requestless operation: listing senders sends no parameters beyond options.
		Operations.RequestlessOperation<ListSendersResponse> operation = new ListSenders.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest());
	}

	/**
	 * Creates a new sender identity.
	 * 
	 * @return AddSenderRequestBuilder
	 */
	public AddSenderRequestBuilder add() {
		return new AddSenderRequestBuilder(sdkConfiguration);
	}

	/**
	 * Creates a new sender identity.
	 * 
	 * @param request The request object containing all of the parameters for the
	 *                API call.
	 * @return AddSenderResponse
	 */
	public AddSenderResponse add(@Nonnull Sender request) {
		return this.add(
				request,
				null);
	}

	/**
	 * Creates a new sender identity.
	 * 
	 * @param request The request object containing all of the parameters for the
	 *                API call.
	 * @param options additional options
	 * @return AddSenderResponse
	 */
	public AddSenderResponse add(
			@Nonnull Sender request,
			@Nullable Options options) {
		// The Sender is passed as the request itself, without a wrapper object.
		Operations.RequestOperation<Sender, AddSenderResponse> operation = new AddSender.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
				request));
	}

	/**
	 * Deletes a sender identity from the system.
	 * 
	 * @return DeleteSenderRequestBuilder
	 */
	public DeleteSenderRequestBuilder delete() {
		return new DeleteSenderRequestBuilder(sdkConfiguration);
	}

	/**
	 * Deletes a sender identity from the system.
	 * 
	 * @param id Sender ID
	 * @return DeleteSenderResponse
	 */
	public DeleteSenderResponse delete(long id) {
		return this.delete(
				id,
				null);
	}

	/**
	 * Deletes a sender identity from the system.
	 * 
	 * @param id      Sender ID
	 * @param options additional options
	 * @return DeleteSenderResponse
	 */
	public DeleteSenderResponse delete(
			long id,
			@Nullable Options options) {

        // The lone id is wrapped in a request object, because the operation takes a request type.
        DeleteSenderRequest request = new DeleteSenderRequest(
            id);

		Operations.RequestOperation<DeleteSenderRequest, DeleteSenderResponse> operation = new DeleteSender.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
            request));
	}

	/**
	 * Verifies a sender identity using a verification code.
	 * 
	 * @return VerifySenderRequestBuilder
	 */
	public VerifySenderRequestBuilder verify() {
		return new VerifySenderRequestBuilder(sdkConfiguration);
	}

	/**
	 * Verifies a sender identity using a verification code.
	 * 
	 * @param id Sender ID
	 * @param requestBody Verification code
	 * @return VerifySenderResponse
	 */
	public VerifySenderResponse verify(
			long id,
			@Nonnull VerifySenderRequestBody requestBody) {
		// Same as the three-argument form with no per-call options.
		return this.verify(
				id,
				requestBody,
			    null);
	}

	/**
	 * Verifies a sender identity using a verification code.
	 * 
	 * @param id Sender ID
	 * @param requestBody Verification code
	 * @param options additional options
	 * @return VerifySenderResponse
	 */
	public VerifySenderResponse verify(
			long id,
			@Nonnull VerifySenderRequestBody requestBody,
			@Nullable Options options) {

        // The sender id and requestBody are bundled into one request. requestBody passes through
        // unchanged; this class neither inspects nor validates it.
        VerifySenderRequest request = new VerifySenderRequest(
            id,
           	requestBody);

		Operations.RequestOperation<VerifySenderRequest, VerifySenderResponse> operation = new VerifySender.Sync(
				sdkConfiguration,
				options,
				_headers);

		// handleResponse consumes the raw result of doRequest, so the two steps must stay in this
		// order.
		return operation.handleResponse(operation.doRequest(
            request));
	}
}
