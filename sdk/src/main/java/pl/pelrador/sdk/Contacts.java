package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.models.operations.AddContactRequestBuilder;
import pl.pelrador.sdk.models.operations.AddContactResponse;
import pl.pelrador.sdk.models.operations.AddContactToGroupRequest;
import pl.pelrador.sdk.models.operations.AddContactToGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.AddContactToGroupResponse;
import pl.pelrador.sdk.models.operations.DeleteContactRequest;
import pl.pelrador.sdk.models.operations.DeleteContactRequestBuilder;
import pl.pelrador.sdk.models.operations.DeleteContactResponse;
import pl.pelrador.sdk.models.operations.GetContactByIdRequest;
import pl.pelrador.sdk.models.operations.GetContactByIdRequestBuilder;
import pl.pelrador.sdk.models.operations.GetContactByIdResponse;
import pl.pelrador.sdk.models.operations.ListContactsRequest;
import pl.pelrador.sdk.models.operations.ListContactsRequestBuilder;
import pl.pelrador.sdk.models.operations.ListContactsResponse;
import pl.pelrador.sdk.models.operations.RemoveContactFromGroupRequest;
import pl.pelrador.sdk.models.operations.RemoveContactFromGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.RemoveContactFromGroupResponse;
import pl.pelrador.sdk.models.operations.UpdateContactRequest;
import pl.pelrador.sdk.models.operations.UpdateContactRequestBuilder;
import pl.pelrador.sdk.models.operations.UpdateContactResponse;
import pl.pelrador.sdk.operations.AddContact;
import pl.pelrador.sdk.operations.AddContactToGroup;
import pl.pelrador.sdk.operations.DeleteContact;
import pl.pelrador.sdk.operations.GetContactById;
import pl.pelrador.sdk.operations.ListContacts;
import pl.pelrador.sdk.operations.Operations;
import pl.pelrador.sdk.operations.RemoveContactFromGroup;
import pl.pelrador.sdk.operations.UpdateContact;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;

/**
 * Contact management and group operations. Provides endpoints
 * for managing contacts and their groups.
 * 
 */
public class Contacts {

	/**
	 * Every operation in this class receives this same empty header set, so this class adds no
	 * headers of its own to any call.
	 */
	private static final Headers _headers = Headers.EMPTY;

	private final SDKConfiguration sdkConfiguration;
	private final AsyncContacts asyncSDK;

	private final ByExtId byExtId;

	/**
	 * Package-private, so instances are created inside the SDK package. byExtId is built before
	 * asyncSDK. AsyncContacts receives this while asyncSDK is still null, so nothing reached from
	 * the AsyncContacts constructor may call async() on it.
	 */
	Contacts(SDKConfiguration sdkConfiguration) {
		this.sdkConfiguration = sdkConfiguration;
		this.byExtId = new ByExtId(this.sdkConfiguration);
		this.asyncSDK = new AsyncContacts(this, sdkConfiguration);
	}

	/**
	 * Find and operate on contacts by their external IDs.
	 * @return ByExtId
	 */
	public final ByExtId byExtId() {
	    // Returns the one instance made in the constructor, so repeated calls share it and its
	    // configuration.
	    return this.byExtId;
	}

	/**
	 * Asynchronous access to Contacts
	 * 
	 * @return AsyncContacts
	 */
	public AsyncContacts async() {
		// Always the same instance. It was given this object at construction, so sync and async
		// calls share one configuration.
		return this.asyncSDK;
	}

	/**
	 * Retrieves a paginated list of contacts.
	 * 
	 * @return ListContactsRequestBuilder
	 */
	public ListContactsRequestBuilder list() {
		// A fresh builder on every call, so builder state is never shared between requests.
		return new ListContactsRequestBuilder(sdkConfiguration);
	}

	/**
	 * Retrieves a paginated list of contacts.
	 * 
	 * @return ListContactsResponse
	 */
	public ListContactsResponse listDirect() {
		// All three arguments are null, so page and limit are left unset and no per-call options
		// apply.
		return this.list(
            	null,
            	null, 
            	null);
	}

	/**
	 * Retrieves a paginated list of contacts.
	 * 
	 * @param page Page number for pagination
	 * @param limit Number of items per page
	 * @param options additional options
	 * @return ListContactsResponse
	 */
	public ListContactsResponse list(
			@Nullable Long page,
			@Nullable Long limit,
			@Nullable Options options) {
	    // A null page or limit passes into the request as is. No default page or page size is
	    // chosen here.
	    ListContactsRequest request = new ListContactsRequest(
            page,
            limit);
		// A new Sync operation is made per call. The options go to this one operation only and are
		// not kept on this class.
		Operations.RequestOperation<ListContactsRequest, ListContactsResponse> operation = new ListContacts.Sync(
				sdkConfiguration,
				options,
				_headers);

		// doRequest performs the call, and handleResponse turns its raw result into the typed
		// response. The second step needs the first step's output, so the order cannot change.
		return operation.handleResponse(operation.doRequest(
            request));
	}

	/**
	 * Creates a new contact in the system.
	 * 
	 * @return AddContactRequestBuilder
	 */
	public AddContactRequestBuilder add() {
		return new AddContactRequestBuilder(sdkConfiguration);
	}

	/**
	 * Creates a new contact in the system.
	 * 
	 * @param request The request object containing all of the parameters for the
	 *                API call.
	 * @return AddContactResponse
	 */
	public AddContactResponse add(@Nonnull Contact request) {
		// Same as the two-argument form with no per-call options.
		return this.add(
				request,
				null);
	}

	/**
	 * Creates a new contact in the system.
	 * 
	 * @param request The request object containing all of the parameters for the
	 *                API call.
	 * @param options additional options
	 * @return AddContactResponse
	 */
	public AddContactResponse add(
			@Nonnull Contact request,
			@Nullable Options options) {
		// The Contact is passed as the request itself with no wrapper. In contrast, get, update
		// and delete build a request object around their parameters.
		Operations.RequestOperation<Contact, AddContactResponse> operation = new AddContact.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
				request));
	}

	/**
	 * Retrieves information about a specific contact by ID.
	 * 
	 * @return GetContactByIdRequestBuilder
	 */
	public GetContactByIdRequestBuilder get() {
		return new GetContactByIdRequestBuilder(sdkConfiguration);
	}

	/**
	 * Retrieves information about a specific contact by ID.
	 * 
	 * @param id Contact ID
	 * @return GetContactByIdResponse
	 */
	public GetContactByIdResponse get(long id) {
		return this.get(
				id,
				null);
	}

	/**
	 * Retrieves information about a specific contact by ID.
	 * 
	 * @param id      Contact ID
	 * @param options additional options
	 * @return GetContactByIdResponse
	 */
	public GetContactByIdResponse get(
			long id,
			@Nullable Options options) {
        // The single id still goes into a request object, because the operation takes a request
        // type, not a bare long.
        GetContactByIdRequest request = new GetContactByIdRequest(
            id);
		Operations.RequestOperation<GetContactByIdRequest, GetContactByIdResponse> operation = new GetContactById.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
            request));
	}

	/**
	 * Updates information about a specific contact.
	 * 
	 * @return UpdateContactRequestBuilder
	 */
	public UpdateContactRequestBuilder update() {
		return new UpdateContactRequestBuilder(sdkConfiguration);
	}

	/**
	 * Updates information about a specific contact.
	 * 
	 * @param id Contact ID
	 * @param contact The contact data to update
	 * @return UpdateContactResponse
	 */
	public UpdateContactResponse update(
			long id,
			@Nonnull Contact contact) {
		return this.update(
				id,
				contact,
			    null);
	}

	/**
	 * Updates information about a specific contact.
	 * 
	 * @param id      Contact ID
	 * @param contact The contact data to update
	 * @param options additional options
	 * @return UpdateContactResponse
	 */
	public UpdateContactResponse update(
			long id,
			@Nonnull Contact contact,
			@Nullable Options options) {
        // The path id and the contact body travel together in one request object, because the
        // operation accepts a single input.
        UpdateContactRequest request = new UpdateContactRequest(
            id,
           	contact);
		Operations.RequestOperation<UpdateContactRequest, UpdateContactResponse> operation = new UpdateContact.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
            request));
	}

	/**
	 * Deletes a contact from the system.
	 * 
	 * @return DeleteContactRequestBuilder
	 */
	public DeleteContactRequestBuilder delete() {
		return new DeleteContactRequestBuilder(sdkConfiguration);
	}

	/**
	 * Deletes a contact from the system.
	 * 
	 * @param id Contact ID
	 * @return DeleteContactResponse
	 */
	public DeleteContactResponse delete(long id) {
		return this.delete(
				id,
				null);
	}

	/**
	 * Deletes a contact from the system.
	 * 
	 * @param id      Contact ID
	 * @param options additional options
	 * @return DeleteContactResponse
	 */
	public DeleteContactResponse delete(
			long id,
			@Nullable Options options) {
        DeleteContactRequest request = new DeleteContactRequest(
            id);
		Operations.RequestOperation<DeleteContactRequest, DeleteContactResponse> operation = new DeleteContact.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
            request));
	}

	/**
	 * Removes a contact from a specific group.
	 * 
	 * @return RemoveContactFromGroupRequestBuilder
	 */
	public RemoveContactFromGroupRequestBuilder removeFromGroup() {
		return new RemoveContactFromGroupRequestBuilder(sdkConfiguration);
	}

	/**
	 * Removes a contact from a specific group.
	 * 
	 * @param id Contact ID
	 * @param groupId Group ID
	 * @return RemoveContactFromGroupResponse
	 */
	public RemoveContactFromGroupResponse removeFromGroup(
			long id,
			long groupId) {
		return this.removeFromGroup(
				id,
				groupId,
				null);
	}

	/**
	 * Removes a contact from a specific group.
	 * 
	 * @param id Contact ID
	 * @param groupId Group ID
	 * @param options additional options
	 * @return RemoveContactFromGroupResponse
	 */
	public RemoveContactFromGroupResponse removeFromGroup(
			long id,
			long groupId,
			@Nullable Options options) {
        // The contact id comes first and the group id second. Both are long, so swapping them
        // still compiles but targets a different contact and group.
        RemoveContactFromGroupRequest request = new RemoveContactFromGroupRequest(
            id,
            groupId);
		Operations.RequestOperation<RemoveContactFromGroupRequest, RemoveContactFromGroupResponse> operation = new RemoveContactFromGroup.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
            request));
	}

	/**
	 * Adds a contact to an existing group.
	 * 
	 * @return AddContactToGroupRequestBuilder
	 */
	public AddContactToGroupRequestBuilder addToGroup() {
		return new AddContactToGroupRequestBuilder(sdkConfiguration);
	}

	/**
	 * Adds a contact to an existing group.
	 * 
	 * @param id Contact ID
	 * @param groupId Group ID
	 * @return AddContactToGroupResponse
	 */
	public AddContactToGroupResponse addToGroup(
			long id,
			long groupId) {
		return this.addToGroup(
				id,
				groupId,
				null);
	}

	/**
	 * Adds a contact to an existing group.
	 * 
	 * @param id Contact ID
	 * @param groupId Group ID
	 * @param options additional options
	 * @return AddContactToGroupResponse
	 */
	public AddContactToGroupResponse addToGroup(
			long id,
			long groupId,
			@Nullable Options options) {
        // Same argument order as removeFromGroup: contact id first, group id second. A swap is not
        // caught by the compiler.
        AddContactToGroupRequest request = new AddContactToGroupRequest(
            id,
            groupId);
		Operations.RequestOperation<AddContactToGroupRequest, AddContactToGroupResponse> operation = new AddContactToGroup.Sync(
				sdkConfiguration,
				options,
				_headers);

		return operation.handleResponse(operation.doRequest(
            request));
	}
}
