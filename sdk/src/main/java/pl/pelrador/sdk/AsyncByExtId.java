/*
 * Gives non-blocking access to contacts addressed by an external string id: fetching, updating and
 * deleting one, and adding it to or removing it from a group chosen by numeric group id. Each
 * action comes in three forms. A no-argument method returns a fresh request builder, and a short
 * form forwards null options. The full form wraps its arguments in a request object, creates a new
 * operation from the shared configuration, its retry scheduler and the shared Headers.EMPTY
 * instance, and returns a future that sends the request and then handles the response. No per-call
 * state is kept between calls.
 */
package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.models.operations.AddContactByExtIdToGroupRequest;
import pl.pelrador.sdk.models.operations.DeleteContactByExternalIdRequest;
import pl.pelrador.sdk.models.operations.GetContactByExternalIdRequest;
import pl.pelrador.sdk.models.operations.RemoveContactByExtIdToGroupRequest;
import pl.pelrador.sdk.models.operations.UpdateContactByExternalIdRequest;
import pl.pelrador.sdk.models.operations.async.AddContactByExtIdToGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.async.AddContactByExtIdToGroupResponse;
import pl.pelrador.sdk.models.operations.async.DeleteContactByExternalIdRequestBuilder;
import pl.pelrador.sdk.models.operations.async.DeleteContactByExternalIdResponse;
import pl.pelrador.sdk.models.operations.async.GetContactByExternalIdRequestBuilder;
import pl.pelrador.sdk.models.operations.async.GetContactByExternalIdResponse;
import pl.pelrador.sdk.models.operations.async.RemoveContactByExtIdToGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.async.RemoveContactByExtIdToGroupResponse;
import pl.pelrador.sdk.models.operations.async.UpdateContactByExternalIdRequestBuilder;
import pl.pelrador.sdk.models.operations.async.UpdateContactByExternalIdResponse;
import pl.pelrador.sdk.operations.AddContactByExtIdToGroup;
import pl.pelrador.sdk.operations.DeleteContactByExternalId;
import pl.pelrador.sdk.operations.GetContactByExternalId;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.RemoveContactByExtIdToGroup;
import pl.pelrador.sdk.operations.UpdateContactByExternalId;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

public class AsyncByExtId {
    /**
     * One shared header instance is handed to every operation this class creates.
     */
    private static final Headers _headers = Headers.EMPTY;

    private final SDKConfiguration sdkConfiguration;
    /**
     * Kept only so sync() can return the blocking counterpart; no request goes through it.
     */
    private final ByExtId syncSDK;

    /**
     * Package-private; AsyncContacts builds its instance from its blocking counterpart's byExtId()
     * and the same configuration.
     */
    AsyncByExtId(ByExtId syncSDK, SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.syncSDK = syncSDK;
    }

    public ByExtId sync() {
        return syncSDK;
    }

    /**
     * Returns a new builder on each call, bound to the same configuration; the other get overloads
     * build the request directly instead.
     */
    public GetContactByExternalIdRequestBuilder get() {
        return new GetContactByExternalIdRequestBuilder(sdkConfiguration);
    }

    /**
     * Same as the two-argument form with options set to null.
     */
    public CompletableFuture<GetContactByExternalIdResponse> get(@Nonnull java.lang.String extId) {
        return get(extId, null);
    }

    public CompletableFuture<GetContactByExternalIdResponse> get(@Nonnull java.lang.String extId, @Nullable Options options) {
        GetContactByExternalIdRequest request = new GetContactByExternalIdRequest(extId
            );

        // A fresh operation is built per call, so the options passed here reach only this request;
        // the retry scheduler is read from the configuration on each call.
        Operations.AsyncRequestOperation<GetContactByExternalIdRequest, GetContactByExternalIdResponse> operation =
            new GetContactByExternalId.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        // thenCompose runs handleResponse only after doRequest completes normally and flattens the
        // future it returns; if the request future fails, handleResponse is skipped and the
        // returned future completes exceptionally with the same cause.
        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }
    public UpdateContactByExternalIdRequestBuilder update() {
        return new UpdateContactByExternalIdRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<UpdateContactByExternalIdResponse> update(
            @Nonnull java.lang.String extId,
            @Nonnull Contact contact) {
        return update(extId, contact, null);
    }

    public CompletableFuture<UpdateContactByExternalIdResponse> update(
            @Nonnull java.lang.String extId,
            @Nonnull Contact contact,
            @Nullable Options options) {
        // The external id and the contact body travel together in one request object; nothing here
        // checks them beyond the Nonnull annotations.
        UpdateContactByExternalIdRequest request = new UpdateContactByExternalIdRequest(extId, contact
            );

        Operations.AsyncRequestOperation<UpdateContactByExternalIdRequest, UpdateContactByExternalIdResponse> operation =
            new UpdateContactByExternalId.Async(sdkConfiguration,
                options, sdkConfiguration.retryScheduler(), _headers
            );

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }
    public DeleteContactByExternalIdRequestBuilder delete() {
        return new DeleteContactByExternalIdRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<DeleteContactByExternalIdResponse> delete(@Nonnull java.lang.String extId) {
        return delete(extId, null);
    }

    public CompletableFuture<DeleteContactByExternalIdResponse> delete(@Nonnull java.lang.String extId, @Nullable Options options) {
        // Only the external id goes into the request; sending and response handling follow the
        // same two-step chain as get.
        DeleteContactByExternalIdRequest request = new DeleteContactByExternalIdRequest(extId
            );

        Operations.AsyncRequestOperation<DeleteContactByExternalIdRequest, DeleteContactByExternalIdResponse> operation =
            new DeleteContactByExternalId.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }

    public RemoveContactByExtIdToGroupRequestBuilder removeFromGroup() {
        return new RemoveContactByExtIdToGroupRequestBuilder(sdkConfiguration);
    }

    /**
     * groupId is a primitive long, so unlike extId it can never be null.
     */
    public CompletableFuture<RemoveContactByExtIdToGroupResponse> removeFromGroup(@Nonnull java.lang.String extId, long groupId) {
        return removeFromGroup(extId, groupId, null);
    }

    public CompletableFuture<RemoveContactByExtIdToGroupResponse> removeFromGroup(@Nonnull java.lang.String extId, long groupId, @Nullable Options options) {
        // Carries the external id and the numeric group id; addToGroup below builds its request
        // from the same pair of values.
        RemoveContactByExtIdToGroupRequest request = new RemoveContactByExtIdToGroupRequest(extId, groupId
            );

        Operations.AsyncRequestOperation<RemoveContactByExtIdToGroupRequest, RemoveContactByExtIdToGroupResponse> operation =
            new RemoveContactByExtIdToGroup.Async(sdkConfiguration,
                options, sdkConfiguration.retryScheduler(), _headers
            );

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }


    public AddContactByExtIdToGroupRequestBuilder addToGroup() {
        return new AddContactByExtIdToGroupRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<AddContactByExtIdToGroupResponse> addToGroup(@Nonnull java.lang.String extId, long groupId) {
        return addToGroup(extId, groupId, null);
    }

    public CompletableFuture<AddContactByExtIdToGroupResponse> addToGroup(
            @Nonnull java.lang.String extId,
            long groupId,
            @Nullable Options options) {
        // Mirrors removeFromGroup: same arguments, a different request type and operation class,
        // and the same doRequest-then-handleResponse chain.
        AddContactByExtIdToGroupRequest request = new AddContactByExtIdToGroupRequest(extId, groupId
            );

        Operations.AsyncRequestOperation<AddContactByExtIdToGroupRequest, AddContactByExtIdToGroupResponse> operation =
            new AddContactByExtIdToGroup.Async(sdkConfiguration,
                options, sdkConfiguration.retryScheduler(), _headers
            );

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }
}
