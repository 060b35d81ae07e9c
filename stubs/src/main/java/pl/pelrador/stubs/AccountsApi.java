/*
 * STAND-IN: a small working replacement for the Pelrador REST API, which cannot be reached from
 * here. It is not the real service: this part keeps the account, its subaccounts and a metadata
 * catalogue in memory and serves them as the SDK reads them.
 */
package pl.pelrador.stubs;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Accounts and metadata: {@code GET /account}, {@code GET /account/subaccounts/{user_login}},
 * {@code GET /metadata} and {@code GET /metadata/predefined-configs}.
 */
final class AccountsApi {

    private AccountsApi() {
    }

    static void register(StubServer server) {
        ObjectNode main = account("pelrador-main", "Pelrador Demo Sp. z o.o.", "postpaid", 1250.5, 5000, true);
        Map<String, ObjectNode> subaccounts = new LinkedHashMap<>();
        for (ObjectNode sub : new ObjectNode[] {
                account("demo-sales", "Sales department", "prepaid", 0, 500, false).put("subcredit", 120.25),
                account("demo-hr", "HR department", "prepaid", 0, 200, false).putNull("subcredit")}) {
            subaccounts.put(sub.get("login").asText(), sub);
        }
        ObjectNode metadata = metadata();
        ArrayNode predefinedConfigs = predefinedConfigs();

        server.route("GET", "/account", call -> main);
        server.route("GET", "/account/subaccounts/{user_login}", call -> {
            ObjectNode sub = subaccounts.get(call.path.get("user_login"));
            if (sub == null) {
                throw StubServer.ApiError.notFound("Subaccount " + call.path.get("user_login"));
            }
            return sub;
        });
        server.route("GET", "/metadata", call -> metadata);
        server.route("GET", "/metadata/predefined-configs", call -> predefinedConfigs);
    }

    private static ObjectNode account(String login, String name, String type, double credit, double limit,
            boolean isMain) {
        return StubServer.JSON.createObjectNode().put("login", login).put("name", name).put("account_type", type)
                .put("credit", credit).put("limit", limit).put("currency", "PLN").put("is_main", isMain);
    }

    private static ObjectNode metadata() {
        ObjectNode metadata = StubServer.JSON.createObjectNode();
        ArrayNode carriers = metadata.putArray("carriers");
        carriers.addObject().put("carrier_id", 1).put("carrier_name", "Poczta Polska").set("services",
                StubServer.JSON.createArrayNode()
                        .add(service(11, "Registered letter", 4.5))
                        .add(service(12, "Priority registered letter", 5.2)));
        carriers.addObject().put("carrier_id", 2).put("carrier_name", "Kurier Pelrador").set("services",
                StubServer.JSON.createArrayNode().add(service(21, "Courier parcel", 12.0)));
        ArrayNode papers = metadata.putArray("papers");
        papers.addObject().put("paper_id", 1).put("paper_name", "A4 80g");
        papers.addObject().put("paper_id", 2).put("paper_name", "A4 100g eco");
        ArrayNode envelopes = metadata.putArray("envelope_templates");
        envelopes.addObject().put("envelope_id", 1).put("envelope_name", "DL").put("max_sheets", 5);
        envelopes.addObject().put("envelope_id", 2).put("envelope_name", "C5").put("max_sheets", 10);
        envelopes.addObject().put("envelope_id", 3).put("envelope_name", "C4").put("max_sheets", 50);
        ArrayNode statuses = metadata.putArray("status_codes");
        status(statuses, "ACCEPTED", "Accepted", "Received for printing");
        status(statuses, "SENT", "Sent", "Handed to the carrier");
        status(statuses, "DELIVERED", "Delivered", "Delivered to the recipient");
        status(statuses, "CANCELLED", "Cancelled", "Cancelled before dispatch");
        return metadata;
    }

    private static void status(ArrayNode statuses, String code, String name, String description) {
        statuses.addObject().put("code", code).put("name", name).put("description", description);
    }

    private static ObjectNode service(long id, String name, double returnFee) {
        return StubServer.JSON.createObjectNode().put("service_id", id).put("service_name", name)
                .put("service_return_fee", returnFee);
    }

    private static ArrayNode predefinedConfigs() {
        ArrayNode configs = StubServer.JSON.createArrayNode();
        configs.addObject().put("id", 1).put("name", "Standard letter").put("paper_name", "A4 80g")
                .put("color_print", false).put("duplex_print", false).put("envelope_name", "DL")
                .put("envelope_size", "110x220").put("envelope_group_name", "Window envelopes")
                .put("envelope_color_print", false);
        configs.addObject().put("id", 2).put("name", "Colour brochure").put("paper_name", "A4 100g eco")
                .put("color_print", true).put("duplex_print", true).put("envelope_name", "C4")
                .put("envelope_size", "229x324").put("envelope_group_name", "Large envelopes")
                .put("envelope_color_print", true);
        return configs;
    }
}
