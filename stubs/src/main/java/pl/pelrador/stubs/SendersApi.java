/*
 * STAND-IN: a small working replacement for the Pelrador REST API's senders, which cannot be
 * reached from here. It is not the real service: it keeps the senders in memory and makes up the
 * verification codes that the real service would send out.
 */
package pl.pelrador.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Senders: a new one is inactive until verified with the code printed on the console.
 */
final class SendersApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The senders by id, each as {id, sender, active, default}. */
    private final Map<Long, ObjectNode> senders = new LinkedHashMap<>();
    private final Map<Long, String> codes = new HashMap<>();

    private SendersApi() {
    }

    static SendersApi register(StubServer server) {
        SendersApi api = new SendersApi();
        server.route("GET", "/senders", call -> new ArrayList<>(api.senders.values()));
        server.route("POST", "/senders", call -> {
            ObjectNode sender = call.object();
            for (String field : List.of("name", "address", "post_code", "city")) {
                JsonNode value = sender.get(field);
                if (value == null || !value.isTextual() || value.asText().isBlank()) {
                    throw new StubServer.ApiError(400, "Bad Request", "sender." + field + " is required");
                }
            }
            long id = server.nextId();
            ObjectNode details = StubServer.JSON.createObjectNode().put("id", id);
            details.set("sender", sender);
            details.put("active", false).put("default", false);
            api.senders.put(id, details);
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            api.codes.put(id, code);
            System.out.println("Verification code for sender " + id + ": " + code);
            call.status = 201;
            return details;
        });
        server.route("DELETE", "/senders/{id}", call -> {
            long id = api.find(call.pathLong("id")).get("id").asLong();
            api.senders.remove(id);
            api.codes.remove(id);
            return null;
        });
        server.route("POST", "/senders/{id}/verify", call -> {
            ObjectNode details = api.find(call.pathLong("id"));
            JsonNode code = call.object().get("verification_code");
            if (code == null || !code.isTextual()) {
                throw new StubServer.ApiError(400, "Bad Request", "verification_code is required");
            }
            if (!code.asText().equals(api.codes.get(details.get("id").asLong()))) {
                throw new StubServer.ApiError(422, "Unprocessable Entity", "Wrong verification code");
            }
            details.put("active", true);
            // The first sender to be verified becomes the default one.
            if (api.senders.values().stream().noneMatch(s -> s.get("default").asBoolean())) {
                details.put("default", true);
            }
            return null;
        });
        return api;
    }

    private ObjectNode find(long id) {
        ObjectNode details = senders.get(id);
        if (details == null) {
            throw StubServer.ApiError.notFound("Sender " + id);
        }
        return details;
    }

    String verificationCode(long senderId) {
        return codes.get(senderId);
    }
}
