/*
 * Exposes five asynchronous shipment calls: status, cancel, dispatch, documents and price. Each
 * call comes in three shapes: a no-argument request builder, a short overload that forwards with
 * null options, and a full overload that does the work. For status, cancel and documents, the full
 * overload wraps its arguments into a request object. For dispatch and price, it passes the
 * Shipment straight through. It then creates the matching Async operation from the shared
 * configuration and its retry scheduler. doRequest sends the request and handleResponse is chained
 * with thenCompose, so the returned future completes only after the response has been turned into
 * the typed result.
 */
package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.models.components.Shipment;
import pl.pelrador.sdk.models.operations.CancelShipmentRequest;
import pl.pelrador.sdk.models.operations.DocumentType;
import pl.pelrador.sdk.models.operations.GetDocumentsRequest;
import pl.pelrador.sdk.models.operations.GetStatusRequest;
import pl.pelrador.sdk.models.operations.async.CancelShipmentRequestBuilder;
import pl.pelrador.sdk.models.operations.async.CancelShipmentResponse;
import pl.pelrador.sdk.models.operations.async.GetDocumentsRequestBuilder;
import pl.pelrador.sdk.models.operations.async.GetDocumentsResponse;
import pl.pelrador.sdk.models.operations.async.GetStatusRequestBuilder;
import pl.pelrador.sdk.models.operations.async.GetStatusResponse;
import pl.pelrador.sdk.models.operations.async.ShipmentDispatchRequestBuilder;
import pl.pelrador.sdk.models.operations.async.ShipmentDispatchResponse;
import pl.pelrador.sdk.models.operations.async.ShipmentPriceRequestBuilder;
import pl.pelrador.sdk.models.operations.async.ShipmentPriceResponse;
import pl.pelrador.sdk.operations.CancelShipment;
import pl.pelrador.sdk.operations.GetDocuments;
import pl.pelrador.sdk.operations.GetStatus;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.ShipmentDispatch;
import pl.pelrador.sdk.operations.ShipmentPrice;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

public class AsyncShipments {
    /**
     * One empty header set shared by every operation created here.
     */
    private static final Headers _headers = Headers.EMPTY;

    private final SDKConfiguration sdkConfiguration;

    private final Shipments syncSDK;

    /**
     * Only classes in this package can build it; the Shipments passed in is what sync() returns.
     */
    AsyncShipments(Shipments syncSDK, SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.syncSDK = syncSDK;
    }

    public Shipments sync() {
        return syncSDK;
    }

    public  GetStatusRequestBuilder status() {
        return new GetStatusRequestBuilder(sdkConfiguration);
    }

    public  CompletableFuture<GetStatusResponse> status(
            @Nonnull List<String> ids) {
        // Shorthand for the full overload with null options.
        return status(ids, null);
    }

    public  CompletableFuture<GetStatusResponse> status(
            @Nonnull List<String> ids,
            @Nullable Options options) {
        // No check is made here on the size or contents of the ids list before it goes into the
        // request.
        GetStatusRequest request = new GetStatusRequest(ids);

        Operations.AsyncRequestOperation<GetStatusRequest, GetStatusResponse> operation = new GetStatus.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        // If doRequest's future fails, handleResponse is skipped and the returned future fails
        // with the same cause.
        return operation.doRequest(request)
                .thenCompose(operation::handleResponse);
    }

    public  CancelShipmentRequestBuilder cancel() {
        return new CancelShipmentRequestBuilder(sdkConfiguration);
    }

    public  CompletableFuture<CancelShipmentResponse> cancel(
            @Nonnull List<String> ids) {
        return cancel(ids, null);
    }

    public  CompletableFuture<CancelShipmentResponse> cancel(
            @Nonnull List<String> ids,
            @Nullable Options options) {
        // Cancellation also takes a list of ids, so one call can name several shipments; as with
        // status, the list is not checked here.
        CancelShipmentRequest request = new CancelShipmentRequest(ids);

        Operations.AsyncRequestOperation<CancelShipmentRequest, CancelShipmentResponse> operation = new CancelShipment.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        return operation.doRequest(request)
                .thenCompose(operation::handleResponse);
    }

    public  ShipmentDispatchRequestBuilder dispatch() {
        return new ShipmentDispatchRequestBuilder(sdkConfiguration);
    }

    public  CompletableFuture<ShipmentDispatchResponse> dispatch(
            @Nonnull Shipment request) {
        return dispatch(request, null);
    }

    public  CompletableFuture<ShipmentDispatchResponse> dispatch(
            @Nonnull Shipment request,
            @Nullable Options options) {
        // No wrapper request is built; the Shipment itself is the operation's request type.
        Operations.AsyncRequestOperation<Shipment, ShipmentDispatchResponse> operation = new ShipmentDispatch.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        return operation.doRequest(request)
                .thenCompose(operation::handleResponse);
    }

    public  GetDocumentsRequestBuilder documents() {
        return new GetDocumentsRequestBuilder(sdkConfiguration);
    }

    public  CompletableFuture<GetDocumentsResponse> documents(
            @Nonnull String id,
            @Nonnull DocumentType type) {
        return documents(id, type, null);
    }

    public  CompletableFuture<GetDocumentsResponse> documents(
            @Nonnull String id,
            @Nonnull DocumentType type,
            @Nullable Options options) {
        // Pairs a single shipment id with the DocumentType to fetch, unlike status and cancel,
        // which take lists.
        GetDocumentsRequest request = new GetDocumentsRequest(id, type);

        Operations.AsyncRequestOperation<GetDocumentsRequest, GetDocumentsResponse> operation = new GetDocuments.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        return operation.doRequest(request)
                .thenCompose(operation::handleResponse);
    }

    public  ShipmentPriceRequestBuilder price() {
        return new ShipmentPriceRequestBuilder(sdkConfiguration);
    }

    public  CompletableFuture<ShipmentPriceResponse> price(
            @Nonnull Shipment request) {
        return price(request, null);
    }

    public  CompletableFuture<ShipmentPriceResponse> price(
            @Nonnull Shipment request,
            @Nullable Options options) {
        // Pricing takes the same Shipment type as dispatch but goes through a separate operation,
        // ShipmentPrice.
        Operations.AsyncRequestOperation<Shipment, ShipmentPriceResponse> operation = new ShipmentPrice.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);
        return operation.doRequest(request)
                .thenCompose(operation::handleResponse);
    }
}
