/*
 * STAND-IN: a small working replacement for the Pelrador REST API, which cannot be reached from
 * here. It is not the real service: it keeps its state in memory and serves the endpoints that the
 * SDK calls, so that the SDK's tests and the example can run against it.
 */
package pl.pelrador.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.Executors;

/**
 * The stand-in server: {@code java -cp ... pl.pelrador.stubs.StubServer <port> <token>}. Every
 * request must carry {@code Authorization: Bearer <token>}; errors answer as problem+json.
 */
public class StubServer {

    static final ObjectMapper JSON = new ObjectMapper();

    /** The address book's contacts by id, shared with the parts that read recipients from it. */
    public final Map<Long, ObjectNode> contacts = new LinkedHashMap<>();
    final AtomicLong ids = new AtomicLong(1000);

    private final HttpServer server;
    private final String token;
    private final List<Route> routes = new ArrayList<>();
    private final SendersApi senders;

    /** A handler gets the call and returns the JSON body (null for none). */
    @FunctionalInterface
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One request: its path parameters, query, JSON body and the status to answer with. */
    static final class Call {
        final Map<String, String> path;
        final Map<String, String> query;
        final JsonNode body;
        int status = 200;

        Call(Map<String, String> path, Map<String, String> query, JsonNode body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }

        long pathLong(String name) {
            try {
                return Long.parseLong(path.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Bad Request", name + " must be a number");
            }
        }

        /** The body as an object, or 400 when there is none. */
        ObjectNode object() {
            if (body == null || !body.isObject()) {
                throw new ApiError(400, "Bad Request", "A JSON object body is required");
            }
            return (ObjectNode) body;
        }
    }

    /** Answered as a problem+json body with this status. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String title;

        ApiError(int status, String title, String detail) {
            super(detail);
            this.status = status;
            this.title = title;
        }

        static ApiError notFound(String what) {
            return new ApiError(404, "Not Found", what + " not found");
        }
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    public StubServer(int port, String token) throws IOException {
        this.token = token;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "pelrador-stub");
            thread.setDaemon(true);
            return thread;
        }));
        this.server.createContext("/", this::serve);
        route("GET", "/ping", call -> Map.of("status", "ok", "version", "1.0.0-stub", "sandbox", true));

        // accounts and metadata
        AccountsApi.register(this);

        // address book
        AddressBookApi.register(this);

        // senders
        senders = SendersApi.register(this);

        // shipments
        ShipmentsApi.register(this);

    }

    /** Registers a handler for a method and a path such as {@code /contacts/{id}}. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.substring(1).split("/"), handler));
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The verification code made for a sender, or null for an unknown id. */
    public synchronized String verificationCode(long senderId) {
        return senders.verificationCode(senderId);
    }

    /** The contact with this id, or 404. */
    ObjectNode contact(long id) {
        ObjectNode contact = contacts.get(id);
        if (contact == null) {
            throw ApiError.notFound("Contact " + id);
        }
        return contact;
    }

    /** The contact with this external id, or 404. */
    ObjectNode contactByExtId(String extId) {
        return contacts.values().stream().filter(contact -> extId.equals(contact.path("ext_id").asText(null)))
                .findFirst().orElseThrow(() -> ApiError.notFound("Contact with ext_id " + extId));
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (!("Bearer " + token).equals(auth)) {
                problem(exchange, new ApiError(401, "Unauthorized", "Missing or invalid bearer token"));
                return;
            }
            String[] segments = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
            for (Route route : routes) {
                Map<String, String> params = match(route, exchange.getRequestMethod(), segments);
                if (params != null) {
                    answer(exchange, route, params);
                    return;
                }
            }
            problem(exchange, new ApiError(404, "Not Found", "No endpoint " + exchange.getRequestMethod() + " "
                    + exchange.getRequestURI().getPath()));
        }
    }

    private void answer(HttpExchange exchange, Route route, Map<String, String> params) throws IOException {
        Object result;
        Call call;
        try {
            byte[] raw;
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
            JsonNode body = raw.length == 0 ? null : JSON.readTree(raw);
            call = new Call(params, query(exchange.getRequestURI().getRawQuery()), body);
            synchronized (this) {
                result = route.handler().handle(call);
            }
        } catch (ApiError e) {
            problem(exchange, e);
            return;
        } catch (com.fasterxml.jackson.core.JacksonException e) {
            problem(exchange, new ApiError(400, "Bad Request", "Invalid JSON body: " + e.getOriginalMessage()));
            return;
        } catch (Exception e) {
            problem(exchange, new ApiError(500, "Internal Server Error", String.valueOf(e)));
            return;
        }
        if (result == null) {
            exchange.sendResponseHeaders(call.status == 200 ? 204 : call.status, -1);
            return;
        }
        send(exchange, call.status, "application/json", JSON.writeValueAsBytes(result));
    }

    private static Map<String, String> match(Route route, String method, String[] segments) {
        if (!route.method().equals(method) || route.segments().length != segments.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < segments.length; i++) {
            String expected = route.segments()[i];
            String actual = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
            if (expected.startsWith("{")) {
                params.put(expected.substring(1, expected.length() - 1), actual);
            } else if (!expected.equals(actual)) {
                return null;
            }
        }
        return params;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void problem(HttpExchange exchange, ApiError error) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("type", "about:blank");
        body.put("status", error.status);
        body.put("title", error.title);
        body.put("detail", error.getMessage());
        body.put("instance", exchange.getRequestURI().getPath());
        send(exchange, error.status, "application/problem+json", JSON.writeValueAsBytes(body));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: StubServer <port> <bearer-token>");
            System.exit(2);
        }
        StubServer stub = new StubServer(Integer.parseInt(args[0]), args[1]).start();
        System.out.println("Pelrador stand-in listening on " + stub.url() + " (token " + args[1] + ")");
    }
}
