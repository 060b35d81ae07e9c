/*
 * STAND-IN: a small working replacement for the Pelrador REST API, which cannot be reached from
 * here. This part serves the shipments: price, dispatch, status, cancel and documents, with the
 * shipments kept in memory. It is not the real service.
 */
package pl.pelrador.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@code POST /shipments/price}, {@code POST /shipments}, {@code GET /shipments/{ids}},
 * {@code POST /shipments/{ids}/cancel} and {@code GET /shipments/{id}/documents/{type}}.
 */
final class ShipmentsApi {

    /** One carrier's service for a destination: a price per letter plus a price per page. */
    private record Rate(long carrierId, String carrier, long serviceId, String service, String base, String perPage) {
    }

    /** The rate table by the recipient's country; a country missing here cannot be priced. */
    private static final Map<String, Rate> RATES = Map.of(
            "PL", new Rate(1, "Poczta Polska", 1, "List polecony", "6.10", "0.25"),
            "DE", new Rate(2, "Deutsche Post", 3, "Einschreiben International", "14.50", "0.40"),
            "CZ", new Rate(1, "Poczta Polska", 2, "List polecony zagraniczny", "12.80", "0.40"),
            "SK", new Rate(1, "Poczta Polska", 2, "List polecony zagraniczny", "12.80", "0.40"),
            "LT", new Rate(1, "Poczta Polska", 2, "List polecony zagraniczny", "12.80", "0.40"));

    private static final List<String> ADDRESS_FIELDS = List.of("name", "name2", "address", "home_number",
            "flat_number", "post_code", "city", "country", "phone_number");
    private static final Pattern PDF_PAGE = Pattern.compile("/Type\\s*/Page\\b");

    /** A dispatched shipment: its details as ShipmentDetails reads them, its events, its documents. */
    private record Stored(ObjectNode details, ArrayNode events, List<JsonNode> documents) {
    }

    private final StubServer server;
    private final Map<String, Stored> shipments = new LinkedHashMap<>();

    private ShipmentsApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        ShipmentsApi api = new ShipmentsApi(server);
        server.route("POST", "/shipments/price", api::price);
        server.route("POST", "/shipments", api::dispatch);
        server.route("GET", "/shipments/{ids}", api::status);
        server.route("POST", "/shipments/{ids}/cancel", api::cancel);
        server.route("GET", "/shipments/{id}/documents/{type}", api::documents);
    }

    /** One ShipmentPrice per recipient; a recipient that cannot be priced gets an error status. */
    private Object price(StubServer.Call call) {
        ObjectNode shipment = call.object();
        List<JsonNode> recipients = list(shipment.get("recipients"), "recipient");
        long pages = pages(list(shipment.get("documents"), "document"));
        ArrayNode prices = StubServer.JSON.createArrayNode();
        for (JsonNode given : recipients) {
            ObjectNode price = prices.addObject();
            ObjectNode status = StubServer.JSON.createObjectNode();
            try {
                ObjectNode recipient = recipient(given);
                price.set("recipient", recipient);
                priced(price, recipient, rate(recipient), pages);
                status.put("error", false).put("code", "200").put("description", "OK");
            } catch (StubServer.ApiError e) {
                status.put("error", true).put("code", String.valueOf(e.status)).put("description", e.getMessage());
            }
            price.set("status", status.put("date", now()));
        }
        return prices;
    }

    /** Validates the whole shipment first, then stores one shipment per recipient. */
    private Object dispatch(StubServer.Call call) {
        ObjectNode shipment = call.object();
        List<JsonNode> recipients = list(shipment.get("recipients"), "recipient");
        List<JsonNode> documents = list(shipment.get("documents"), "document");
        long pages = pages(documents);
        String dispatchDate = dispatchDate(shipment.path("options"));
        List<ObjectNode> resolved = new ArrayList<>();
        for (JsonNode given : recipients) {
            resolved.add(recipient(given));
        }
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (int i = 0; i < recipients.size(); i++) {
            ObjectNode recipient = resolved.get(i);
            long number = server.nextId();
            ObjectNode details = StubServer.JSON.createObjectNode().put("id", "SH" + number);
            details.set("custom_id", recipients.get(i).get("custom_id"));
            details.put("tracking_number", String.format("RR%09dPL", number));
            priced(details, recipient, rate(recipient), pages);
            details.put("dispatch_date", dispatchDate);
            Stored stored = new Stored(details, StubServer.JSON.createArrayNode(), documents);
            event(stored, "ACCEPTED", "Przyjęta do realizacji", null);
            shipments.put("SH" + number, stored);
            out.add(details);
        }
        call.status = 201;
        return out;
    }

    /** Details and events of each id asked; an unknown id answers 404. */
    private Object status(StubServer.Call call) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (String id : ids(call)) {
            Stored stored = find(id);
            ObjectNode status = out.addObject();
            status.set("shipment_details", stored.details());
            status.set("status_events", stored.events());
        }
        return out;
    }

    /**
     * Cancels each id and reports on it. The stand-in never hands a shipment to a carrier, so every
     * shipment it holds is not yet sent and can be cancelled once; an unknown id is reported as an
     * error, and so is one already cancelled.
     */
    private Object cancel(StubServer.Call call) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (String id : ids(call)) {
            ObjectNode result = out.addObject().put("id", id);
            Stored stored = shipments.get(id);
            StubServer.ApiError error = stored == null ? StubServer.ApiError.notFound("Shipment " + id)
                    : "CANCELLED".equals(stored.details().path("status").path("code").asText())
                            ? new StubServer.ApiError(409, "Conflict", "Shipment " + id + " is already cancelled")
                            : null;
            if (error == null) {
                event(stored, "CANCELLED", "Anulowana", "Cancelled by the sender");
                result.put("status", 200);
            } else {
                result.put("status", error.status).putObject("error").put("type", "about:blank")
                        .put("status", error.status).put("title", error.title).put("detail", error.getMessage());
            }
        }
        return out;
    }

    /** A PDF made for the shipment's documents of one kind: a page for each of their pages. */
    private Object documents(StubServer.Call call) {
        String id = call.path.get("id");
        String type = call.path.get("type");
        Stored stored = find(id);
        if (!List.of("pdf", "library", "mock").contains(type)) {
            throw new StubServer.ApiError(400, "Bad Request", "Unknown document type " + type);
        }
        List<String> pages = new ArrayList<>();
        int number = 0;
        for (JsonNode document : stored.documents()) {
            number++;
            if (type.equals(document.has("pages") ? "mock" : document.has("file_stream") ? "pdf" : "library")) {
                long count = pages(List.of(document));
                for (int page = 1; page <= count; page++) {
                    pages.add("Shipment " + id + ", " + type + " document " + number + ", page " + page
                            + " of " + count);
                }
            }
        }
        if (pages.isEmpty()) {
            throw StubServer.ApiError.notFound("A " + type + " document of shipment " + id);
        }
        return Map.of("mime_type", "application/pdf",
                "file_stream", Base64.getEncoder().encodeToString(pdf(pages)));
    }

    /** A single object or an array as a list; none at all is refused. */
    private static List<JsonNode> list(JsonNode node, String what) {
        List<JsonNode> items = new ArrayList<>();
        if (node != null && node.isArray()) {
            node.forEach(items::add);
        } else if (node != null && node.isObject()) {
            items.add(node);
        }
        if (items.isEmpty()) {
            throw new StubServer.ApiError(400, "Bad Request", "A shipment needs at least one " + what);
        }
        return items;
    }

    /** The pages of all documents: a mock gives its count, a PDF the pages found in its content. */
    private static long pages(List<JsonNode> documents) {
        long pages = 0;
        for (JsonNode document : documents) {
            if (document.has("pages")) {
                if (document.path("pages").asLong() < 1) {
                    throw new StubServer.ApiError(400, "Bad Request", "A mock document needs at least one page");
                }
                pages += document.path("pages").asLong();
            } else if (document.hasNonNull("file_stream")) {
                byte[] content;
                try {
                    content = Base64.getDecoder().decode(document.get("file_stream").asText());
                } catch (IllegalArgumentException e) {
                    throw new StubServer.ApiError(400, "Bad Request", "file_stream is not base64");
                }
                String text = new String(content, StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) {
                    throw new StubServer.ApiError(400, "Bad Request", "file_stream is not a PDF");
                }
                Matcher matcher = PDF_PAGE.matcher(text);
                long found = 0;
                while (matcher.find()) {
                    found++;
                }
                pages += Math.max(1, found);
            } else if (document.has("id")) {
                throw new StubServer.ApiError(400, "Bad Request",
                        "Document " + document.get("id") + " is not in the document library");
            } else {
                throw new StubServer.ApiError(400, "Bad Request", "Unknown document " + document);
            }
        }
        return pages;
    }

    /** The address to send to: inline, or from the address book by id or by external id. */
    private ObjectNode recipient(JsonNode given) {
        JsonNode address = given;
        if (given.hasNonNull("ext_id")) {
            address = server.contactByExtId(given.get("ext_id").asText());
        } else if (given.hasNonNull("id")) {
            address = server.contact(given.get("id").asLong());
        }
        ObjectNode recipient = StubServer.JSON.createObjectNode();
        for (String field : ADDRESS_FIELDS) {
            if (address.hasNonNull(field)) {
                recipient.set(field, address.get(field));
            }
        }
        for (String field : List.of("name", "address", "post_code", "city")) {
            if (recipient.path(field).asText("").isBlank()) {
                throw new StubServer.ApiError(400, "Bad Request",
                        "A recipient needs name, address, post_code and city");
            }
        }
        recipient.put("country", recipient.path("country").asText("PL").toUpperCase());
        if (given.hasNonNull("postscript")) {
            recipient.set("postscript", given.get("postscript"));
        }
        return recipient;
    }

    private static Rate rate(ObjectNode recipient) {
        Rate rate = RATES.get(recipient.get("country").asText());
        if (rate == null) {
            throw new StubServer.ApiError(422, "Unprocessable Entity",
                    "No service delivers to " + recipient.get("country").asText());
        }
        return rate;
    }

    /** Fills recipient, carrier, service, pages and price, as ShipmentPrice and ShipmentDetails name them. */
    private static void priced(ObjectNode target, ObjectNode recipient, Rate rate, long pages) {
        target.set("recipient", recipient);
        target.putObject("carrier").put("id", rate.carrierId()).put("name", rate.carrier());
        target.putObject("service").put("id", rate.serviceId()).put("name", rate.service());
        target.put("page_number", pages);
        BigDecimal price = new BigDecimal(rate.perPage()).multiply(BigDecimal.valueOf(pages))
                .add(new BigDecimal(rate.base()));
        target.put("price", price.setScale(2, RoundingMode.HALF_UP));
    }

    /** The options' dispatch date, today when none; a date in the past is refused. */
    private static String dispatchDate(JsonNode options) {
        if (!options.hasNonNull("dispatch_date")) {
            return LocalDate.now().toString();
        }
        try {
            LocalDate date = LocalDate.parse(options.get("dispatch_date").asText());
            if (date.isBefore(LocalDate.now())) {
                throw new StubServer.ApiError(400, "Bad Request", "dispatch_date " + date + " is in the past");
            }
            return date.toString();
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError(400, "Bad Request", "dispatch_date must be a date (YYYY-MM-DD)");
        }
    }

    /** Appends a status event and makes it the shipment's current status. */
    private void event(Stored stored, String code, String name, String details) {
        String date = now();
        ObjectNode event = stored.events().addObject().put("unique_id", server.nextId()).put("type", "STATUS")
                .put("code", code).put("name", name).put("date", date);
        if (details != null) {
            event.put("details", details);
        }
        stored.details().putObject("status").put("error", false).put("code", code).put("name", name).put("date", date);
    }

    private static List<String> ids(StubServer.Call call) {
        List<String> ids = new ArrayList<>();
        for (String id : call.path.get("ids").split(",")) {
            if (!id.isBlank()) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            throw new StubServer.ApiError(400, "Bad Request", "At least one shipment id is required");
        }
        return ids;
    }

    private Stored find(String id) {
        Stored stored = shipments.get(id);
        if (stored == null) {
            throw StubServer.ApiError.notFound("Shipment " + id);
        }
        return stored;
    }

    private static String now() {
        return OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** A minimal PDF with one line of text on each page. */
    private static byte[] pdf(List<String> pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(i == 0 ? "" : " ").append(4 + 2 * i).append(" 0 R");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages.size(); i++) {
            String text = pages.get(i).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            String stream = "BT /F1 12 Tf 72 770 Td (" + text + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >>"
                    + " /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(offset -> out.append(String.format("%010d 00000 n \n", offset)));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
