/*
 * Exercises the contacts and groups of the address book end to end: paging, reading and changing
 * records by numeric id and by external id, group membership, group deletion modes, error codes
 * and the async variants. JUnit builds a new instance per test method and the fields create the
 * StandIn, so each test gets a fresh one. Its server is stopped after each test, so ids and stored
 * data never carry over between tests. Small helpers build a contact with fixed address fields,
 * add records and pull out ids.
 */
package pl.pelrador.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.components.Group;
import pl.pelrador.sdk.models.components.GroupResponse;
import pl.pelrador.sdk.models.errors.ErrorResponse;
import pl.pelrador.sdk.models.operations.AddContactResponse;
import pl.pelrador.sdk.models.operations.AddGroupResponse;
import pl.pelrador.sdk.models.operations.ContactHandling;
import pl.pelrador.sdk.models.operations.ListContactsResponse;

class AddressBookTest {

    final StandIn standIn = new StandIn();
    final AddressBook book = standIn.client().addressBook();
    final Contacts contacts = book.contacts();
    final ByExtId byExtId = contacts.byExtId();
    final Groups groups = book.groups();

    @AfterEach
    void stop() {
        standIn.server.stop();
    }

    /**
     * Every contact gets the same address, post code and city, so tests vary only the name and the
     * external id.
     */
    static Contact contact(String name, String extId) {
        return Contact.builder().name(name).address("Prosta 1").postCode("00-001").city("Warszawa").extId(extId).build();
    }

    ContactResponse add(String name, String extId) {
        return contacts.add(contact(name, extId)).contactResponse().orElseThrow();
    }

    long addGroup(String name) {
        return groups.add(Group.builder().name(name).build()).groupResponse().orElseThrow().id();
    }

    static List<Long> ids(ListContactsResponse page) {
        return page.contactResponses().orElseThrow().stream().map(ContactResponse::id).toList();
    }

    List<Long> groupIds(long contact) {
        return contacts.get(contact).contactResponse().orElseThrow().groupIds().get();
    }

    /**
     * Fails the test unless the call throws ErrorResponse, then returns that error's status code
     * for comparison.
     */
    static int status(Executable call) {
        return assertThrows(ErrorResponse.class, call).code();
    }

    @Test
    void addsTwoContactsAndListsThemByPage() {
        AddContactResponse added = contacts.add(contact("Anna", "A-1"));
        assertEquals(201, added.statusCode());
        long first = added.contactResponse().orElseThrow().id();
        long second = add("Jan", "J-1").id();

        // With arguments (1, 1) only the first contact comes back, and with (2, 1) only the
        // second. listDirect returns both in the order they were added.
        assertEquals(List.of(first), ids(contacts.list(1L, 1L, null)));
        assertEquals(List.of(second), ids(contacts.list(2L, 1L, null)));
        assertEquals(List.of(first, second), ids(contacts.listDirect()));
    }

    @Test
    void getsUpdatesAndDeletesById() {
        long id = add("Anna", "A-1").id();
        assertEquals("Anna", contacts.get(id).contactResponse().orElseThrow().name().get());

        ContactResponse updated = contacts.update(id, contact("Anna", "A-1").withCity("Kraków"))
                .contactResponse().orElseThrow();
        assertEquals("Kraków", updated.city().get());
        assertEquals("Kraków", contacts.get(id).contactResponse().orElseThrow().city().get());

        assertEquals(204, contacts.delete(id).statusCode());
        // After the 204 delete, the same id yields 404, so deletion is confirmed by a later read
        // rather than by the delete response alone.
        assertEquals(404, status(() -> contacts.get(id)));
    }

    @Test
    void getsUpdatesAndDeletesByAnExternalIdThatNeedsEncoding() {
        // The external id mixes a slash, a space, a non-ASCII letter and a comma. Each call by
        // external id passes only if that value reaches the server intact.
        String extId = "KL/7 ą,b";
        long id = add("Jan", extId).id();
        assertEquals(id, byExtId.get(extId).contactResponse().orElseThrow().id());

        assertEquals("Gdańsk", byExtId.update(extId, contact("Jan", extId).withCity("Gdańsk"))
                .contactResponse().orElseThrow().city().get());
        assertEquals("Gdańsk", contacts.get(id).contactResponse().orElseThrow().city().get());

        assertEquals(204, byExtId.delete(extId).statusCode());
        assertEquals(404, status(() -> contacts.get(id)));
    }

    @Test
    void joinsAndLeavesGroupsByIdAndByExternalId() {
        long id = add("Anna", "A-1").id();
        long friends = addGroup("Friends");
        long work = addGroup("Work");

        contacts.addToGroup(id, friends);
        byExtId.addToGroup("A-1", work);
        // Membership added by numeric id and by external id lands on the same contact, and
        // groupIds lists friends before work, the order in which they were joined.
        assertEquals(List.of(friends, work), groupIds(id));

        contacts.removeFromGroup(id, work);
        assertEquals(List.of(friends), groupIds(id));
        byExtId.removeFromGroup("A-1", friends);
        assertEquals(List.of(), groupIds(id));
    }

    @Test
    void addsListsGetsAndUpdatesGroups() {
        AddGroupResponse added = groups.add(Group.builder().name("Friends").build());
        assertEquals(201, added.statusCode());
        long id = added.groupResponse().orElseThrow().id();
        long work = addGroup("Work");
        assertEquals(List.of(id, work),
                groups.listDirect().groupResponses().orElseThrow().stream().map(GroupResponse::id).toList());

        assertEquals("Family", groups.update(id, Group.builder().name("Family").build())
                .groupResponse().orElseThrow().name().orElseThrow());
        assertEquals("Family", groups.get(id).groupResponse().orElseThrow().name().orElseThrow());
    }

    @Test
    void deletingAGroupDetachesOrDeletesItsContactsAsAsked() {
        long kept = add("Anna", "A-1").id();
        long dropped = add("Jan", "J-1").id();
        long detachGroup = addGroup("Old");
        long deleteGroup = addGroup("Gone");
        contacts.addToGroup(kept, detachGroup);
        contacts.addToGroup(dropped, deleteGroup);

        // DETACH keeps the contact and clears only its membership, while DELETE removes the member
        // contact as well. The detached group itself then answers 404.
        groups.delete(detachGroup, ContactHandling.DETACH, null);
        assertEquals(List.of(), groupIds(kept));
        groups.delete(deleteGroup, ContactHandling.DELETE, null);
        assertEquals(List.of(kept), ids(contacts.listDirect()));
        assertEquals(404, status(() -> groups.get(detachGroup)));
    }

    @Test
    void duplicateExternalIdAndUnknownIdsThrowErrorResponse() {
        long id = add("Anna", "A-1").id();
        // A second contact with the same external id is refused with 409, so external ids must be
        // unique.
        ErrorResponse duplicate = assertThrows(ErrorResponse.class, () -> contacts.add(contact("Jan", "A-1")));
        assertEquals(409, duplicate.code());

        assertEquals(404, status(() -> contacts.get(999)));
        assertEquals(404, status(() -> byExtId.get("nobody")));
        // An unknown group id in addToGroup is reported as 404 even though the contact exists;
        // groups.delete also has a one-argument form.
        assertEquals(404, status(() -> contacts.addToGroup(id, 999)));
        assertEquals(404, status(() -> groups.delete(999)));
    }

    @Test
    void asyncCallsOfEachResourceClass() {
        AsyncAddressBook async = book.async();
        // join blocks for the async result. Async and synchronous resource objects share the same
        // server data, so a group made synchronously can be deleted asynchronously.
        long id = async.contacts().add(contact("Anna", "A-1")).join().contactResponse().orElseThrow().id();
        assertEquals(id, async.contacts().byExtId().get("A-1").join().contactResponse().orElseThrow().id());

        long group = addGroup("Friends");
        contacts.addToGroup(id, group);
        assertEquals(204, async.groups().delete(group, ContactHandling.DELETE, null).join().statusCode());
        // Deleting with DELETE through the async groups object removed the only contact as well.
        assertEquals(List.of(), ids(contacts.listDirect()));
    }
}
