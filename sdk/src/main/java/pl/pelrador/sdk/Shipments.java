package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;

import pl.pelrador.sdk.models.components.Shipment;
import pl.pelrador.sdk.models.operations.CancelShipmentRequest;
import pl.pelrador.sdk.models.operations.CancelShipmentRequestBuilder;
import pl.pelrador.sdk.models.operations.CancelShipmentResponse;
import pl.pelrador.sdk.models.operations.DocumentType;
import pl.pelrador.sdk.models.operations.GetDocumentsRequest;
import pl.pelrador.sdk.models.operations.GetDocumentsRequestBuilder;
import pl.pelrador.sdk.models.operations.GetDocumentsResponse;
import pl.pelrador.sdk.models.operations.GetStatusRequest;
import pl.pelrador.sdk.models.operations.GetStatusRequestBuilder;
import pl.pelrador.sdk.models.operations.GetStatusResponse;
import pl.pelrador.sdk.models.operations.ShipmentDispatchRequestBuilder;
import pl.pelrador.sdk.models.operations.ShipmentDispatchResponse;
import pl.pelrador.sdk.models.operations.ShipmentPriceRequestBuilder;
import pl.pelrador.sdk.models.operations.ShipmentPriceResponse;
import pl.pelrador.sdk.operations.CancelShipment;
import pl.pelrador.sdk.operations.GetDocuments;
import pl.pelrador.sdk.operations.GetStatus;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.ShipmentDispatch;
import pl.pelrador.sdk.operations.ShipmentPrice;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * Shipment management. Provides endpoints for dispatching shipments, 
 * calculating prices, checking status, cancelling, and retrieving documents.
 * 
 */
public class Shipments {

	/**
	 * The same empty header set is shared by every shipment operation.
	 */
	private static final Headers _headers = Headers.EMPTY;

	private final SDKConfiguration sdkConfiguration;
	private final AsyncShipments asyncSDK;

	/**
	 * AsyncShipments receives this before asyncSDK is assigned, so its constructor must not call
	 * async() on it.
	 */
	Shipments(SDKConfiguration sdkConfiguration) {
		this.sdkConfiguration = sdkConfiguration;
		this.asyncSDK = new AsyncShipments(this, sdkConfiguration);
	}

	/**
	 * Asynchronous access to Shipments
	 * 
	 * @return AsyncShipments
	 */
	public AsyncShipments async() {
		return this.asyncSDK;
	}

	/**
	 * Retrieves current status for one or more shipments.
	 * 
	 * @return GetStatusRequestBuilder
	 */
	public GetStatusRequestBuilder status() {
		return new GetStatusRequestBuilder(sdkConfiguration);
	}

	/**
	 * Retrieves current status for one or more shipments.
	 * 
	 * @param ids List of shipment IDs
	 * @return GetStatusResponse
	 */
	public GetStatusResponse status(@Nonnull List<String> ids) {
		// Shipment ids are strings, unlike the long ids used for contacts, groups and senders.
		return this.status(
				ids,
				null);
	}

	/**
	 * Retrieves current status for one or more shipments.
	 * 
	 * @param ids List of shipment IDs
	 * @param options additional options
	 * @return GetStatusResponse
	 */
	public GetStatusResponse status(
			@Nonnull List<String> ids,
			@Nullable Options options) {

        // The list goes into the request as given. An empty or null list is not rejected here.
        GetStatusRequest request = new GetStatusRequest(
           ids);

		Operations.RequestOperation<GetStatusRequest, GetStatusResponse> operation = new GetStatus.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
            request));
	}

	/**
	 * Cancels one or more shipments.
	 * 
	 * @return CancelShipmentRequestBuilder
	 */
	public CancelShipmentRequestBuilder cancel() {
		return new CancelShipmentRequestBuilder(sdkConfiguration);
	}

	/**
	 * Cancels one or more shipments.
	 * 
	 * @param ids List of shipment IDs to cancel
	 * @return CancelShipmentResponse
	 */
	public CancelShipmentResponse cancel(@Nonnull List<String> ids) {
		return this.cancel(
				ids,
				null);
	}

	/**
	 * Cancels one or more shipments.
	 * 
	 * @param ids List of shipment IDs to cancel
	 * @param options additional options
	 * @return CancelShipmentResponse
	 */
	public CancelShipmentResponse cancel(
			@Nonnull List<String> ids,
			@Nullable Options options) {

        // As with status, the id list passes into the request unchecked. Any rule on empty lists
        // or duplicate ids is not applied in this class.
        CancelShipmentRequest request = new CancelShipmentRequest(
           ids
			);

		Operations.RequestOperation<CancelShipmentRequest, CancelShipmentResponse> operation = new CancelShipment.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
            request));
	}

	/**
	 * Creates and dispatches a new shipment.
	 * 
	 * @return ShipmentDispatchRequestBuilder
	 */
	public ShipmentDispatchRequestBuilder dispatch() {
		return new ShipmentDispatchRequestBuilder(sdkConfiguration);
	}

	/**
	 * Creates and dispatches a new shipment.
	 * 
	 * @param request The shipment object containing all of the parameters for the
	 *                API call.
	 * @return ShipmentDispatchResponse
	 */
	public ShipmentDispatchResponse dispatch(@Nonnull Shipment request) {
		return this.dispatch(
				request,
				null);
	}

	/**
	 * Creates and dispatches a new shipment.
	 * 
	 * @param request The shipment object containing all of the parameters for the
	 *                API call.
	 * @param options additional options
	 * @return ShipmentDispatchResponse
	 */
	public ShipmentDispatchResponse dispatch(
			@Nonnull Shipment request,
			@Nullable Options options) {
		// dispatch and price accept the same Shipment type, so one object can be priced first and
		// then dispatched.
		Operations.RequestOperation<Shipment, ShipmentDispatchResponse> operation = new ShipmentDispatch.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
				request));
	}

	/**
	 * Retrieves documents associated with a shipment.
	 * 
	 * @return GetDocumentsRequestBuilder
	 */
	public GetDocumentsRequestBuilder documents() {
		return new GetDocumentsRequestBuilder(sdkConfiguration);
	}

	/**
	 * Retrieves documents associated with a shipment.
	 * 
	 * @param id Shipment ID
	 * @param type Document type
	 * @return GetDocumentsResponse
	 */
	public GetDocumentsResponse documents(
			@Nonnull String id,
			@Nonnull DocumentType type) {
		return this.documents(
				id,
				type,
				null);
	}

	/**
	 * Retrieves documents associated with a shipment.
	 * 
	 * @param id Shipment ID
	 * @param type Document type
	 * @param options additional options
	 * @return GetDocumentsResponse
	 */
	public GetDocumentsResponse documents(
			@Nonnull String id,
			@Nonnull DocumentType type,
			@Nullable Options options) {

        // Both values pass into the request unchecked. The @Nonnull annotations state the
        // requirement but do not enforce it.
        GetDocumentsRequest request = new GetDocumentsRequest(
            id, type);

		Operations.RequestOperation<GetDocumentsRequest, GetDocumentsResponse> operation = new GetDocuments.Sync(
				sdkConfiguration,
				options,
				_headers);

		// handleResponse needs the raw result of doRequest, so the two calls must stay in this
		// order.
		return operation.handleResponse(operation.doRequest(
            request));
	}

	/**
	 * Calculates shipping costs for a shipment without dispatching it.
	 * 
	 * @return ShipmentPriceRequestBuilder
	 */
	public ShipmentPriceRequestBuilder price() {
		return new ShipmentPriceRequestBuilder(sdkConfiguration);
	}

	/**
	 * Calculates shipping costs for a shipment without dispatching it.
	 * 
	 * @param request The shipment object containing all of the parameters for the
	 *                API call.
	 * @return ShipmentPriceResponse
	 */
	public ShipmentPriceResponse price(@Nonnull Shipment request) {
		return this.price(
				request,
				null);
	}

	/**
	 * Calculates shipping costs for a shipment without dispatching it.
	 * 
	 * @param request The shipment object containing all of the parameters for the
	 *                API call.
	 * @param options additional options
	 * @return ShipmentPriceResponse
	 */
	public ShipmentPriceResponse price(
			@Nonnull Shipment request,
			@Nullable Options options) {
		// Same input type as dispatch, but a separate operation. Per its description, this one
		// calculates cost without dispatching.
		Operations.RequestOperation<Shipment, ShipmentPriceResponse> operation = new ShipmentPrice.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
				request));
	}
}
