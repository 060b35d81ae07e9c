/*
 * Synchronous calls that address a contact by an external id string: fetch, update, delete, and
 * add to or remove from a group. Each call offers a request builder, a short overload passing null
 * options, and a full overload that does the work. The full overload packs its arguments into a
 * request object and builds the matching Sync operation from the shared configuration. It returns
 * handleResponse applied to the result of doRequest. Results come back directly rather than as
 * futures, so the caller waits while the request is sent and handled. The constructor also builds
 * the asynchronous counterpart once and keeps it for async().
 */
package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.models.operations.AddContactByExtIdToGroupRequest;
import pl.pelrador.sdk.models.operations.AddContactByExtIdToGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.AddContactByExtIdToGroupResponse;
import pl.pelrador.sdk.models.operations.DeleteContactByExternalIdRequest;
import pl.pelrador.sdk.models.operations.DeleteContactByExternalIdRequestBuilder;
import pl.pelrador.sdk.models.operations.DeleteContactByExternalIdResponse;
import pl.pelrador.sdk.models.operations.GetContactByExternalIdRequest;
import pl.pelrador.sdk.models.operations.GetContactByExternalIdRequestBuilder;
import pl.pelrador.sdk.models.operations.GetContactByExternalIdResponse;
import pl.pelrador.sdk.models.operations.RemoveContactByExtIdToGroupRequest;
import pl.pelrador.sdk.models.operations.RemoveContactByExtIdToGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.RemoveContactByExtIdToGroupResponse;
import pl.pelrador.sdk.models.operations.UpdateContactByExternalIdRequest;
import pl.pelrador.sdk.models.operations.UpdateContactByExternalIdRequestBuilder;
import pl.pelrador.sdk.models.operations.UpdateContactByExternalIdResponse;
import pl.pelrador.sdk.operations.AddContactByExtIdToGroup;
import pl.pelrador.sdk.operations.DeleteContactByExternalId;
import pl.pelrador.sdk.operations.GetContactByExternalId;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.RemoveContactByExtIdToGroup;
import pl.pelrador.sdk.operations.UpdateContactByExternalId;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

public class ByExtId {
    /**
     * Empty header set passed to every operation; none of these calls add headers of their own.
     */
    private static final Headers _headers = Headers.EMPTY;

    private final SDKConfiguration sdkConfiguration;

    private final AsyncByExtId asyncSDK;

    ByExtId(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        // The async view is created once per instance and receives this object and the same
        // configuration reference; async() returns that single instance each time.
        this.asyncSDK = new AsyncByExtId(this, sdkConfiguration);
    }

    public AsyncByExtId async() {
        return asyncSDK;
    }

    public  GetContactByExternalIdRequestBuilder get() {
        return new GetContactByExternalIdRequestBuilder(sdkConfiguration);
    }

    public  GetContactByExternalIdResponse get(
            @Nonnull String extId) {
        // Delegates to the full overload with null options.
        return get(extId, null);
    }

    public  GetContactByExternalIdResponse get(
            @Nonnull String extId,
            @Nullable Options options) {
        GetContactByExternalIdRequest request = new GetContactByExternalIdRequest(extId);

        Operations.RequestOperation<GetContactByExternalIdRequest, GetContactByExternalIdResponse> operation = new GetContactByExternalId.Sync(sdkConfiguration, options, _headers);
        // doRequest runs first and its raw result goes straight into handleResponse, which
        // produces the typed response returned to the caller.
        return operation.handleResponse(operation.doRequest(request));
    }

    public  UpdateContactByExternalIdRequestBuilder update() {
        return new UpdateContactByExternalIdRequestBuilder(sdkConfiguration);
    }

    public  UpdateContactByExternalIdResponse update(
            @Nonnull String extId,
            @Nonnull Contact contact) {
        return update(extId, contact, null);
    }

    public  UpdateContactByExternalIdResponse update(
            @Nonnull String extId,
            @Nonnull Contact contact,
            @Nullable Options options) {
        // extId picks which contact to change, and contact carries the new data; both travel in
        // one request object.
        UpdateContactByExternalIdRequest request = new UpdateContactByExternalIdRequest(extId, contact);

        Operations.RequestOperation<UpdateContactByExternalIdRequest, UpdateContactByExternalIdResponse> operation = new UpdateContactByExternalId.Sync(sdkConfiguration, options, _headers);
        return operation.handleResponse(operation.doRequest(request));
    }

    public  DeleteContactByExternalIdRequestBuilder delete() {
        return new DeleteContactByExternalIdRequestBuilder(sdkConfiguration);
    }

    public  DeleteContactByExternalIdResponse delete(
            @Nonnull String extId) {
        return delete(extId, null);
    }

    public  DeleteContactByExternalIdResponse delete(
            @Nonnull String extId,
            @Nullable Options options) {
        // Only the external id is needed to delete; the request wraps it alone.
        DeleteContactByExternalIdRequest request = new DeleteContactByExternalIdRequest(extId);

        Operations.RequestOperation<DeleteContactByExternalIdRequest, DeleteContactByExternalIdResponse> operation = new DeleteContactByExternalId.Sync(sdkConfiguration, options, _headers);
        return operation.handleResponse(operation.doRequest(request));
    }

    public  RemoveContactByExtIdToGroupRequestBuilder removeFromGroup() {
        return new RemoveContactByExtIdToGroupRequestBuilder(sdkConfiguration);
    }

    public  RemoveContactByExtIdToGroupResponse removeFromGroup(
            @Nonnull String extId,
            long groupId) {
        return removeFromGroup(extId, groupId, null);
    }

    public  RemoveContactByExtIdToGroupResponse removeFromGroup(
            @Nonnull String extId,
            long groupId,
            @Nullable Options options) {
        // groupId is a primitive long, so it is never null; zero or negative values go into the
        // request without any check here.
        RemoveContactByExtIdToGroupRequest request = new RemoveContactByExtIdToGroupRequest(extId, groupId);

        Operations.RequestOperation<RemoveContactByExtIdToGroupRequest, RemoveContactByExtIdToGroupResponse> operation = new RemoveContactByExtIdToGroup.Sync(sdkConfiguration, options, _headers);
        return operation.handleResponse(operation.doRequest(request));
    }

    public  AddContactByExtIdToGroupRequestBuilder addToGroup() {
        return new AddContactByExtIdToGroupRequestBuilder(sdkConfiguration);
    }

    public  AddContactByExtIdToGroupResponse addToGroup(
            @Nonnull String extId,
            long groupId) {
        return addToGroup(extId, groupId, null);
    }

    public  AddContactByExtIdToGroupResponse addToGroup(
            @Nonnull String extId,
            long groupId,
            @Nullable Options options) {
        // Mirrors removeFromGroup with the same extId and groupId pair, but sent through the
        // AddContactByExtIdToGroup operation.
        AddContactByExtIdToGroupRequest request = new AddContactByExtIdToGroupRequest(extId, groupId);

        Operations.RequestOperation<AddContactByExtIdToGroupRequest, AddContactByExtIdToGroupResponse> operation = new AddContactByExtIdToGroup.Sync(sdkConfiguration, options, _headers);
        return operation.handleResponse(operation.doRequest(request));
    }
}
