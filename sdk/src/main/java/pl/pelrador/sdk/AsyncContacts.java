/*
 * Offers non-blocking calls on contacts addressed by numeric id: paged listing, adding, fetching,
 * updating, deleting, and joining or leaving a group. It also exposes a nested wrapper for
 * contacts addressed by external id. For each action a no-argument method returns a fresh request
 * builder, and shorter overloads forward nulls. The full form builds a request, creates a new
 * operation from the shared configuration, its retry scheduler and the shared header instance, and
 * chains sending the request into handling the response. The paired blocking Contacts is used only
 * for sync() and for building the nested wrapper.
 */
package pl.pelrador.sdk;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.concurrent.CompletableFuture;

import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.models.operations.AddContactToGroupRequest;
import pl.pelrador.sdk.models.operations.DeleteContactRequest;
import pl.pelrador.sdk.models.operations.GetContactByIdRequest;
import pl.pelrador.sdk.models.operations.ListContactsRequest;
import pl.pelrador.sdk.models.operations.RemoveContactFromGroupRequest;
import pl.pelrador.sdk.models.operations.UpdateContactRequest;
import pl.pelrador.sdk.models.operations.async.AddContactRequestBuilder;
import pl.pelrador.sdk.models.operations.async.AddContactResponse;
import pl.pelrador.sdk.models.operations.async.AddContactToGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.async.AddContactToGroupResponse;
import pl.pelrador.sdk.models.operations.async.DeleteContactRequestBuilder;
import pl.pelrador.sdk.models.operations.async.DeleteContactResponse;
import pl.pelrador.sdk.models.operations.async.GetContactByIdRequestBuilder;
import pl.pelrador.sdk.models.operations.async.GetContactByIdResponse;
import pl.pelrador.sdk.models.operations.async.ListContactsRequestBuilder;
import pl.pelrador.sdk.models.operations.async.ListContactsResponse;
import pl.pelrador.sdk.models.operations.async.RemoveContactFromGroupRequestBuilder;
import pl.pelrador.sdk.models.operations.async.RemoveContactFromGroupResponse;
import pl.pelrador.sdk.models.operations.async.UpdateContactRequestBuilder;
import pl.pelrador.sdk.models.operations.async.UpdateContactResponse;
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

public class AsyncContacts {
    /**
     * The same header instance is passed to every operation created here.
     */
    private static final Headers _headers = Headers.EMPTY;

    private final SDKConfiguration sdkConfiguration;
    /**
     * Created once in the constructor, so byExtId() returns the same wrapper on every call.
     */
    private final AsyncByExtId byExtId;
    private final Contacts syncSDK;

    AsyncContacts(Contacts syncSDK, SDKConfiguration sdkConfiguration) {
        // The configuration must be assigned first: the next line reads this.sdkConfiguration, and
        // swapping the two lines would hand the nested wrapper null.
        this.sdkConfiguration = sdkConfiguration;
        // Relies on the blocking Contacts already holding its own byExtId helper.
        this.byExtId = new AsyncByExtId(syncSDK.byExtId(), this.sdkConfiguration);
        this.syncSDK = syncSDK;
    }

    public final AsyncByExtId byExtId() {
        return byExtId;
    }

    public Contacts sync() {
        return syncSDK;
    }

    public ListContactsRequestBuilder list() {
        return new ListContactsRequestBuilder(sdkConfiguration);
    }

    /**
     * Lists with page, limit and options all null; how an absent page or limit is sent is left to
     * the request and operation types.
     */
    public CompletableFuture<ListContactsResponse> listDirect() {
        return list(null, null, null);
    }

    /**
     * page and limit are boxed Longs, so each can be left out on its own, e.g. page 2 with a null
     * limit.
     */
    public CompletableFuture<ListContactsResponse> list(@Nullable java.lang.Long page,
            @Nullable java.lang.Long limit,
            @Nullable Options options) {
        ListContactsRequest request = new ListContactsRequest(page, limit
            );

        Operations.AsyncRequestOperation<ListContactsRequest, ListContactsResponse> operation =
            new ListContacts.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }

    public AddContactRequestBuilder add() {
        return new AddContactRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<AddContactResponse> add(@Nonnull Contact request) {
        return add(request, null);
    }

    /**
     * Unlike the other actions, the Contact itself is the request: no wrapper object is built, and
     * the operation is typed on Contact directly.
     */
    public CompletableFuture<AddContactResponse> add(@Nonnull Contact request, @Nullable Options options) {

        Operations.AsyncRequestOperation<Contact, AddContactResponse> operation =
            new AddContact.Async(sdkConfiguration,
                options, sdkConfiguration.retryScheduler(), _headers
            );

        // thenCompose calls handleResponse only once the request future completes normally; a
        // failed request skips it, and the returned future completes exceptionally with the same
        // cause.
        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }

    public GetContactByIdRequestBuilder get() {
        return new GetContactByIdRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<GetContactByIdResponse> get(long id) {
        return get(id, null);
    }

    /**
     * The numeric id is the only request field; as a primitive long it cannot be null, and any
     * value, including zero or a negative one, is passed through unchecked.
     */
    public CompletableFuture<GetContactByIdResponse> get(long id, @Nullable Options options) {
        GetContactByIdRequest request = new GetContactByIdRequest(id
            );

        // A new operation per call, so options given here affect only this request.
        Operations.AsyncRequestOperation<GetContactByIdRequest, GetContactByIdResponse> operation =
            new GetContactById.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }
    public UpdateContactRequestBuilder update() {
        return new UpdateContactRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<UpdateContactResponse> update(
            long id,
            @Nonnull Contact contact) {
        return update(id, contact, null);
    }
    public CompletableFuture<UpdateContactResponse> update(
            long id,
            @Nonnull Contact contact,
            @Nullable Options options) {
        // The numeric id and the Contact body are combined into one request object before the
        // operation is made.
        UpdateContactRequest request = new UpdateContactRequest(id, contact
            );

        Operations.AsyncRequestOperation<UpdateContactRequest, UpdateContactResponse> operation =
            new UpdateContact.Async(sdkConfiguration,
                options, sdkConfiguration.retryScheduler(), _headers
            );

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }

    public DeleteContactRequestBuilder delete() {
        return new DeleteContactRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<DeleteContactResponse> delete(long id) {
        return delete(id, null);
    }

    /**
     * Same chain as get, with the id wrapped in a delete request.
     */
    public CompletableFuture<DeleteContactResponse> delete(long id, @Nullable Options options) {
        DeleteContactRequest request = new DeleteContactRequest(id
            );

        Operations.AsyncRequestOperation<DeleteContactRequest, DeleteContactResponse> operation =
            new DeleteContact.Async(sdkConfiguration, options, sdkConfiguration.retryScheduler(), _headers);

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }

    public RemoveContactFromGroupRequestBuilder removeFromGroup() {
        return new RemoveContactFromGroupRequestBuilder(sdkConfiguration);
    }

    public CompletableFuture<RemoveContactFromGroupResponse> removeFromGroup(long id, long groupId) {
        return removeFromGroup(id, groupId, null);
    }

    /**
     * Both ids are primitive longs, so neither can be null; the request holds the pair in the
     * order id, groupId.
     */
    public CompletableFuture<RemoveContactFromGroupResponse> removeFromGroup(
            long id,
            long groupId,
            @Nullable Options options
            ) {
        RemoveContactFromGroupRequest request = new RemoveContactFromGroupRequest(id, groupId
            );

        Operations.AsyncRequestOperation<RemoveContactFromGroupRequest, RemoveContactFromGroupResponse> operation =
            new RemoveContactFromGroup.Async(sdkConfiguration,
                options, sdkConfiguration.retryScheduler(), _headers
            );

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }

    public AddContactToGroupRequestBuilder addToGroup() {
        return new AddContactToGroupRequestBuilder(sdkConfiguration);
    }
    /**
     * Forwards to the full form with null options.
     */
    public CompletableFuture<AddContactToGroupResponse> addToGroup(long id, long groupId) {
        return addToGroup(id, groupId, null);
    }
    public CompletableFuture<AddContactToGroupResponse> addToGroup(
            long id,
            long groupId,
            @Nullable Options options) {
        // Mirrors removeFromGroup with the same id pair, differing only in request type and
        // operation class.
        AddContactToGroupRequest request = new AddContactToGroupRequest(id, groupId
            );

        Operations.AsyncRequestOperation<AddContactToGroupRequest, AddContactToGroupResponse> operation =
            new AddContactToGroup.Async(sdkConfiguration,
                options, sdkConfiguration.retryScheduler(), _headers
            );

        return operation.doRequest(request)
            .thenCompose(operation::handleResponse);
    }
}
