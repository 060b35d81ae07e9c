/*
 * STAND-IN: the address book part of the small working replacement for the Pelrador REST API,
 * which cannot be reached from here. It is not the real service: contacts and groups live in
 * memory for as long as the server runs.
 */
package pl.pelrador.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contacts (by id and by {@code ext_id}), their group membership in {@code group_ids}, and groups.
 * Contacts are kept in the server's shared {@code contacts} map; groups only here.
 */
final class AddressBookApi {

    private static final String CONTACTS = "/address-book/contacts";
    private static final String GROUPS = "/address-book/groups";

    private final StubServer server;
    private final Map<Long, ObjectNode> groups = new LinkedHashMap<>();

    private AddressBookApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        AddressBookApi api = new AddressBookApi(server);
        server.route("GET", CONTACTS, api::listContacts);
        server.route("POST", CONTACTS, call -> {
            ObjectNode contact = StubServer.JSON.createObjectNode().put("id", server.nextId());
            contact.putArray("group_ids");
            api.update(contact, call.object());
            server.contacts.put(contact.get("id").asLong(), contact);
            call.status = 201;
            return contact;
        });
        server.route("GET", CONTACTS + "/{id}", api::byId);
        server.route("PUT", CONTACTS + "/{id}", call -> api.update(api.byId(call), call.object()));
        server.route("DELETE", CONTACTS + "/{id}", call -> api.delete(api.byId(call)));
        server.route("PUT", CONTACTS + "/{id}/groups/{group_id}", call -> api.join(api.byId(call), call, true));
        server.route("DELETE", CONTACTS + "/{id}/groups/{group_id}", call -> api.join(api.byId(call), call, false));
        server.route("GET", CONTACTS + "/ext-id/{ext_id}", api::byExtId);
        server.route("PUT", CONTACTS + "/ext-id/{ext_id}", call -> api.update(api.byExtId(call), call.object()));
        server.route("DELETE", CONTACTS + "/ext-id/{ext_id}", call -> api.delete(api.byExtId(call)));
        server.route("PUT", CONTACTS + "/ext-id/{ext_id}/groups/{group_id}",
                call -> api.join(api.byExtId(call), call, true));
        server.route("DELETE", CONTACTS + "/ext-id/{ext_id}/groups/{group_id}",
                call -> api.join(api.byExtId(call), call, false));

        server.route("GET", GROUPS, call -> new ArrayList<>(api.groups.values()));
        server.route("POST", GROUPS, call -> {
            ObjectNode group = StubServer.JSON.createObjectNode().put("id", server.nextId());
            api.rename(group, call.object());
            api.groups.put(group.get("id").asLong(), group);
            call.status = 201;
            return group;
        });
        server.route("GET", GROUPS + "/{id}", call -> api.group(call.pathLong("id")));
        server.route("PUT", GROUPS + "/{id}", call -> api.rename(api.group(call.pathLong("id")), call.object()));
        server.route("DELETE", GROUPS + "/{id}", api::deleteGroup);
    }

    /** One page of contacts in id order; {@code page} counts from 1, both default as the API's do. */
    private Object listContacts(StubServer.Call call) {
        long page = positive(call.query.getOrDefault("page", "1"), "page");
        long limit = positive(call.query.getOrDefault("limit", "10"), "limit");
        return server.contacts.values().stream().skip((page - 1) * limit).limit(limit).toList();
    }

    private static long positive(String value, String name) {
        try {
            long number = Long.parseLong(value);
            if (number > 0) {
                return number;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new StubServer.ApiError(400, "Bad Request", name + " must be a positive number");
    }

    private ObjectNode byId(StubServer.Call call) {
        return server.contact(call.pathLong("id"));
    }

    private ObjectNode byExtId(StubServer.Call call) {
        return server.contactByExtId(call.path.get("ext_id"));
    }

    private ObjectNode group(long id) {
        ObjectNode group = groups.get(id);
        if (group == null) {
            throw StubServer.ApiError.notFound("Group " + id);
        }
        return group;
    }

    /**
     * Replaces the contact's fields with those sent; the id stays, an external id must stay unique
     * and the groups sent must exist.
     */
    private ObjectNode update(ObjectNode contact, ObjectNode fields) {
        JsonNode extId = fields.get("ext_id");
        if (extId != null && !extId.isNull() && server.contacts.values().stream()
                .anyMatch(c -> c != contact && extId.asText().equals(c.path("ext_id").asText(null)))) {
            throw new StubServer.ApiError(409, "Conflict",
                    "A contact with ext_id " + extId.asText() + " already exists");
        }
        JsonNode groupIds = fields.get("group_ids");
        if (groupIds != null && !groupIds.isNull()) {
            if (!groupIds.isArray()) {
                throw new StubServer.ApiError(400, "Bad Request", "group_ids must be a list of group ids");
            }
            groupIds.forEach(id -> group(id.asLong()));
        }
        fields.properties().forEach(field -> {
            if (!field.getKey().equals("id")) {
                contact.set(field.getKey(), field.getKey().equals("group_ids") && field.getValue().isNull()
                        ? StubServer.JSON.createArrayNode() : field.getValue());
            }
        });
        return contact;
    }

    private Object delete(ObjectNode contact) {
        server.contacts.remove(contact.get("id").asLong());
        return null;
    }

    /** Adds the contact to the path's group, or takes it out; the group must exist either way. */
    private Object join(ObjectNode contact, StubServer.Call call, boolean add) {
        long groupId = group(call.pathLong("group_id")).get("id").asLong();
        leave(contact, groupId);
        if (add) {
            contact.withArray("group_ids").add(groupId);
        }
        return null;
    }

    /** Takes the group out of the contact's group_ids; true when the contact was in it. */
    private static boolean leave(ObjectNode contact, long groupId) {
        ArrayNode ids = contact.withArray("group_ids");
        boolean member = false;
        for (int i = ids.size() - 1; i >= 0; i--) {
            if (ids.get(i).asLong() == groupId) {
                ids.remove(i);
                member = true;
            }
        }
        return member;
    }

    private ObjectNode rename(ObjectNode group, ObjectNode fields) {
        JsonNode name = fields.get("name");
        if (name == null || !name.isTextual() || name.asText().isBlank()) {
            throw new StubServer.ApiError(400, "Bad Request", "A group needs a name");
        }
        return group.put("name", name.asText());
    }

    /** {@code contacts=detach} (the default) keeps the group's contacts; {@code delete} deletes them. */
    private Object deleteGroup(StubServer.Call call) {
        long id = group(call.pathLong("id")).get("id").asLong();
        String handling = call.query.getOrDefault("contacts", "detach");
        if (!handling.equals("detach") && !handling.equals("delete")) {
            throw new StubServer.ApiError(400, "Bad Request", "contacts must be detach or delete");
        }
        boolean delete = handling.equals("delete");
        server.contacts.values().removeIf(contact -> leave(contact, id) && delete);
        groups.remove(id);
        return null;
    }
}
