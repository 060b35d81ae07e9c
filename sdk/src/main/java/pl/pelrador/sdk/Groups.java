package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import pl.pelrador.sdk.models.components.Group;
import pl.pelrador.sdk.models.operations.AddGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.AddGroupResponse;
import pl.pelrador.sdk.models.operations.ContactHandling;
import pl.pelrador.sdk.models.operations.DeleteGroupRequest;
import pl.pelrador.sdk.models.operations.DeleteGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.DeleteGroupResponse;
import pl.pelrador.sdk.models.operations.GetGroupByIdRequest;
import pl.pelrador.sdk.models.operations.GetGroupByIdRequestBuilder;
import pl.pelrador.sdk.models.operations.GetGroupByIdResponse;
import pl.pelrador.sdk.models.operations.ListGroupsRequestBuilder;
import pl.pelrador.sdk.models.operations.ListGroupsResponse;
import pl.pelrador.sdk.models.operations.UpdateGroupRequest;
import pl.pelrador.sdk.models.operations.UpdateGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.UpdateGroupResponse;
import pl.pelrador.sdk.operations.AddGroup;
import pl.pelrador.sdk.operations.DeleteGroup;
import pl.pelrador.sdk.operations.GetGroupById;
import pl.pelrador.sdk.operations.ListGroups;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.UpdateGroup;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * Contact group operations. Provides endpoints
 * for managing contact groups.
 * 
 */
public class Groups {

	/**
	 * The same empty header set is shared by every operation in this class.
	 */
	private static final Headers _headers = Headers.EMPTY;

	private final SDKConfiguration sdkConfiguration;
	private final AsyncGroups asyncSDK;

	/**
	 * AsyncGroups receives this before asyncSDK is assigned, so its constructor must not call
	 * async() on it.
	 */
	Groups(SDKConfiguration sdkConfiguration) {
		this.sdkConfiguration = sdkConfiguration;
		this.asyncSDK = new AsyncGroups(this, sdkConfiguration);
	}

	/**
	 * Asynchronous access to Groups
	 * 
	 * @return AsyncGroups
	 */
	public AsyncGroups async() {
		return this.asyncSDK;
	}

	/**
	 * Retrieves a list of all contact groups.
	 * 
	 * @return ListGroupsRequestBuilder
	 */
	public ListGroupsRequestBuilder list() {
		return new ListGroupsRequestBuilder(sdkConfiguration);
	}

	/**
	 * Retrieves a list of all contact groups.
	 * 
	 * @return ListGroupsResponse
	 */
	public ListGroupsResponse listDirect() {
		// Passes only null options. Listing groups takes no parameters, so no request object
		// exists.
		return this.list(null);
	}

	/**
	 * Retrieves a list of all contact groups.
	 * 
	 * @param options additional options
	 * @return ListGroupsResponse
	 */
	public ListGroupsResponse list(@Nullable Options options) {

		// Requestless operation: doRequest takes no input, unlike the Contacts list, which carries
		// page and limit.
		Operations.RequestlessOperation<ListGroupsResponse> operation = new ListGroups.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest());
	}

	/**
	 * Creates a new contact group.
	 * 
	 * @return AddGroupRequestBuilder
	 */
	public AddGroupRequestBuilder add() {
		return new AddGroupRequestBuilder(sdkConfiguration);
	}

	/**
	 * Creates a new contact group.
	 * 
	 * @param request The request object containing all of the parameters for the
	 *                API call.
	 * @return AddGroupResponse
	 */
	public AddGroupResponse add(@Nonnull Group request) {
		return this.add(
				request,
				null);
	}

	/**
	 * Creates a new contact group.
	 * 
	 * @param request The request object containing all of the parameters for the
	 *                API call.
	 * @param options additional options
	 * @return AddGroupResponse
	 */
	public AddGroupResponse add(
			@Nonnull Group request,
			@Nullable Options options) {
		// The Group is sent as the request itself with no wrapper object.
		Operations.RequestOperation<Group, AddGroupResponse> operation = new AddGroup.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
				request));
	}

	/**
	 * Retrieves details of a specific contact group by ID.
	 * 
	 * @return GetGroupByIdRequestBuilder
	 */
	public GetGroupByIdRequestBuilder get() {
		return new GetGroupByIdRequestBuilder(sdkConfiguration);
	}

	/**
	 * Retrieves details of a specific contact group by ID.
	 * 
	 * @param id Group ID
	 * @return GetGroupByIdResponse
	 */
	public GetGroupByIdResponse get(long id) {
		return this.get(
				id,
				null);
	}

	/**
	 * Retrieves details of a specific contact group by ID.
	 * 
	 * @param id      Group ID
	 * @param options additional options
	 * @return GetGroupByIdResponse
	 */
	public GetGroupByIdResponse get(
			long id,
			@Nullable Options options) {

        GetGroupByIdRequest request = new GetGroupByIdRequest(
            id);
		Operations.RequestOperation<GetGroupByIdRequest, GetGroupByIdResponse> operation = new GetGroupById.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
            request));
	}

	/**
	 * Updates an existing contact group.
	 * 
	 * @return UpdateGroupRequestBuilder
	 */
	public UpdateGroupRequestBuilder update() {
		return new UpdateGroupRequestBuilder(sdkConfiguration);
	}

	/**
	 * Updates an existing contact group.
	 * 
	 * @param id Group ID
	 * @param group The group data to update
	 * @return UpdateGroupResponse
	 */
	public UpdateGroupResponse update(
			long id,
			@Nonnull Group group) {
		return this.update(
				id,
				group,
			    null);
	}

	/**
	 * Updates an existing contact group.
	 * 
	 * @param id      Group ID
	 * @param group   The group data to update
	 * @param options additional options
	 * @return UpdateGroupResponse
	 */
	public UpdateGroupResponse update(
			long id,
			@Nonnull Group group,
			@Nullable Options options) {

        // The group id and body are combined into one request, because the operation takes a
        // single input.
        UpdateGroupRequest request = new UpdateGroupRequest(
            id,
           	group);
		Operations.RequestOperation<UpdateGroupRequest, UpdateGroupResponse> operation = new UpdateGroup.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
            request));
	}

	/**
	 * Deletes a contact group.
	 * 
	 * @return DeleteGroupRequestBuilder
	 */
	public DeleteGroupRequestBuilder delete() {
		return new DeleteGroupRequestBuilder(sdkConfiguration);
	}

	/**
	 * Deletes a contact group.
	 * 
	 * @param id Group ID
	 * @return DeleteGroupResponse
	 */
	public DeleteGroupResponse delete(long id) {
		// Both contacts and options are null here, so the request is sent with ContactHandling
		// unset.
		return this.delete(
				id,
				null,
				null);
	}

	/**
	 * Deletes a contact group.
	 * 
	 * @param id       Group ID
	 * @param contacts How contacts in the group are handled
	 * @param options  additional options
	 * @return DeleteGroupResponse
	 */
	public DeleteGroupResponse delete(
			long id,
			@Nullable ContactHandling contacts,
			@Nullable Options options) {

        // A null contacts value passes straight into the request. This class applies no default
        // for how the group's contacts are handled.
        DeleteGroupRequest request = new DeleteGroupRequest(
            id, contacts);

		Operations.RequestOperation<DeleteGroupRequest, DeleteGroupResponse> operation = new DeleteGroup.Sync(
				sdkConfiguration,
				options,
				_headers);

		// handleResponse needs the raw result of doRequest, so the two calls must stay in this
		// order.
		return operation.handleResponse(operation.doRequest(
            request));
	}
}
