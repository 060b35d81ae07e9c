/*
 * Offers non-blocking calls on groups: listing all of them, and adding, fetching, updating and
 * deleting one by numeric id. Each action has a no-argument method that returns a fresh request
 * builder and shorter overloads that forward nulls. The full form creates a new operation from the
 * shared configuration, its retry scheduler and the shared header instance, then chains the send
 * into response handling. Listing is the one action with no request object, and the paired
 * blocking Groups is held only for sync().
 */
package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.models.components.Group;
import pl.pelrador.sdk.models.operations.ContactHandling;
import pl.pelrador.sdk.models.operations.DeleteGroupRequest;
import pl.pelrador.sdk.models.operations.GetGroupByIdRequest;
import pl.pelrador.sdk.models.operations.UpdateGroupRequest;
import pl.pelrador.sdk.models.operations.async.AddGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.async.AddGroupResponse;
import pl.pelrador.sdk.models.operations.async.DeleteGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.async.DeleteGroupResponse;
import pl.pelrador.sdk.models.operations.async.GetGroupByIdRequestBuilder;
import pl.pelrador.sdk.models.operations.async.GetGroupByIdResponse;
import pl.pelrador.sdk.models.operations.async.ListGroupsRequestBuilder;
import pl.pelrador.sdk.models.operations.async.ListGroupsResponse;
import pl.pelrador.sdk.models.operations.async.UpdateGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.async.UpdateGroupResponse;
import pl.pelrador.sdk.operations.AddGroup;
import pl.pelrador.sdk.operations.DeleteGroup;
import pl.pelrador.sdk.operations.GetGroupById;
import pl.pelrador.sdk.operations.ListGroups;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.UpdateGroup;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

public class AsyncGroups {
    private static final Headers _headers = Headers.EMPTY;

    private final SDKConfiguration sdkConfiguration;
    /**
     * Only returned by sync(); requests never go through it.
     */
    private final Groups syncSDK;

    AsyncGroups(Groups syncSDK, SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.syncSDK = syncSDK;
    }

    public Groups sync() {
        return syncSDK;
    }

    public ListGroupsRequestBuilder list() {
        return new ListGroupsRequestBuilder(sdkConfiguration);
    }

    /**
     * Lists with null options; there is no other argument because listing takes no request.
     */
    public CompletableFuture<ListGroupsResponse> listDirect() {
        return list(null);
    }

    public CompletableFuture<ListGroupsResponse> list(@Nullable Options options) {

        // A requestless operation: doRequest takes no argument, unlike every other action in this
        // class.
        Operations.AsyncRequestlessOperation<ListGroupsResponse> operation =
            new ListGroups.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        // handleResponse runs only once the send future completes normally; a failure skips it,
        // and the returned future completes exceptionally with the same cause.
        return operation.doRequest()
            .thenCompose(operation::handleResponse);
    }

    public AddGroupRequestBuilder add() {
        return new AddGroupRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<AddGroupResponse> add(@Nonnull Group request) {
        return add(request, null);
    }

    /**
     * The Group itself is the request, with no wrapper object, so the operation is typed on Group
     * directly.
     */
    public CompletableFuture<AddGroupResponse> add(@Nonnull Group request, @Nullable Options options) {

        Operations.AsyncRequestOperation<Group, AddGroupResponse> operation =
            new AddGroup.Async(sdkConfiguration,
                options, sdkConfiguration.retryScheduler(), _headers
            );

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }

    public GetGroupByIdRequestBuilder get() {
        return new GetGroupByIdRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<GetGroupByIdResponse> get(long id) {
        return get(id, null);
    }

    /**
     * The primitive long id is the only request field and is passed through unchecked.
     */
    public CompletableFuture<GetGroupByIdResponse> get(long id, @Nullable Options options) {
        GetGroupByIdRequest request = new GetGroupByIdRequest(id
            );

        Operations.AsyncRequestOperation<GetGroupByIdRequest, GetGroupByIdResponse> operation =
            new GetGroupById.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }

    public UpdateGroupRequestBuilder update() {
        return new UpdateGroupRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<UpdateGroupResponse> update(
            long id,
            @Nonnull Group group) {
        return update(id, group, null);
    }

    public CompletableFuture<UpdateGroupResponse> update(
            long id,
            @Nonnull Group group,
            @Nullable Options options) {
        // The id and the Group body travel together in one request object.
        UpdateGroupRequest request = new UpdateGroupRequest(id, group
            );

        Operations.AsyncRequestOperation<UpdateGroupRequest, UpdateGroupResponse> operation =
            new UpdateGroup.Async(sdkConfiguration,
                options, sdkConfiguration.retryScheduler(), _headers
            );

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }

    public DeleteGroupRequestBuilder delete() {
        return new DeleteGroupRequestBuilder(sdkConfiguration);
    }

    /**
     * The short form leaves both the contact-handling choice and the options null.
     */
    public CompletableFuture<DeleteGroupResponse> delete(long id) {
        return delete(id, null, null);
    }

    /**
     * contacts is a nullable ContactHandling carried in the request next to the id; how a null
     * value is sent is decided by the request and operation types.
     */
    public CompletableFuture<DeleteGroupResponse> delete(
            long id,
            @Nullable ContactHandling contacts,
            @Nullable Options options) {
        DeleteGroupRequest request = new DeleteGroupRequest(id, contacts
            );

        // A new operation per call, so options apply only to this deletion.
        Operations.AsyncRequestOperation<DeleteGroupRequest, DeleteGroupResponse> operation =
            new DeleteGroup.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }
}
