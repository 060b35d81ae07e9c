/*
 * Drives the shipment operations against the local test server: pricing, dispatch, status,
 * cancellation and document download. It also checks validation on the server and a JSON round
 * trip of the model's union types. seedAddressBook stores contact 901 with external id crm-7
 * before any test runs, so recipients by either key resolve, while contact 404 does not. inline
 * builds a recipient in Germany with a custom id, and shipment wraps recipients with one two-page
 * mock document. Tests share the server, so shipments dispatched in one test remain for the
 * others.
 */
package pl.pelrador.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pl.pelrador.sdk.models.components.Callback;
import pl.pelrador.sdk.models.components.CallbackUnion;
import pl.pelrador.sdk.models.components.DocumentLibrary;
import pl.pelrador.sdk.models.components.DocumentMock;
import pl.pelrador.sdk.models.components.DocumentPdf;
import pl.pelrador.sdk.models.components.DocumentResponse;
import pl.pelrador.sdk.models.components.Documents;
import pl.pelrador.sdk.models.components.InlineConfigUnion;
import pl.pelrador.sdk.models.components.Options;
import pl.pelrador.sdk.models.components.PredefinedConfig;
import pl.pelrador.sdk.models.components.RecipientFromAddressBook;
import pl.pelrador.sdk.models.components.RecipientFromAddressBookByExternalId;
import pl.pelrador.sdk.models.components.RecipientInline;
import pl.pelrador.sdk.models.components.Recipients;
import pl.pelrador.sdk.models.components.Shipment;
import pl.pelrador.sdk.models.components.ShipmentCancellation;
import pl.pelrador.sdk.models.components.ShipmentDetails;
import pl.pelrador.sdk.models.components.ShipmentDocuments;
import pl.pelrador.sdk.models.components.ShipmentOptions;
import pl.pelrador.sdk.models.components.ShipmentPrice;
import pl.pelrador.sdk.models.components.ShipmentRecipients;
import pl.pelrador.sdk.models.components.StatusDetails;
import pl.pelrador.sdk.models.errors.ErrorResponse;
import pl.pelrador.sdk.models.operations.DocumentType;
import pl.pelrador.sdk.utils.Utils;

class ShipmentsTest {

    static final StandIn standIn = new StandIn();

    final Shipments shipments = standIn.client().shipments();

    @BeforeAll
    static void seedAddressBook() {
        // The entry goes straight into the server's contacts map, keyed by the same number as its
        // id field.
        standIn.server.contacts.put(901L, Utils.mapper().createObjectNode().put("id", 901).put("ext_id", "crm-7")
                .put("name", "Anna Nowak").put("address", "Długa").put("home_number", "5").put("post_code", "80-001")
                .put("city", "Gdańsk"));
    }

    @AfterAll
    static void stop() {
        standIn.server.stop();
    }

    static Recipients inline() {
        // Country "de" selects the German rate used in the price check, and customId comes back on
        // the dispatched shipment.
        return Recipients.of(new RecipientInline().withName("Hans Meier").withAddress("Hauptstraße 1")
                .withPostCode("10115").withCity("Berlin").withCountry("de").withCustomId("order-1"));
    }

    static Shipment shipment(Recipients... recipients) {
        // Every shipment built here carries one mock document of 2 pages, and the price checks
        // multiply that count by the per-page rate.
        return new Shipment(ShipmentRecipients.of(List.of(recipients)),
                ShipmentDocuments.of(Documents.of(new DocumentMock(2))));
    }

    @Test
    void pricesEachRecipientAndFlagsOneItCannotPrice() {
        List<ShipmentPrice> prices = shipments.price(shipment(inline(),
                Recipients.of(new RecipientFromAddressBookByExternalId("crm-7")),
                Recipients.of(new RecipientFromAddressBook(404)))).shipmentPrices().orElseThrow();

        assertEquals(3, prices.size());
        // DE: 14.50 + 2 pages x 0.40; PL: 6.10 + 2 x 0.25
        assertEquals(15.30f, prices.get(0).price().orElseThrow());
        assertEquals("Deutsche Post", prices.get(0).carrier().orElseThrow().name().get());
        assertEquals(6.60f, prices.get(1).price().orElseThrow());
        assertEquals("Gdańsk", prices.get(1).recipient().orElseThrow().city().get());
        assertEquals(false, prices.get(1).status().orElseThrow().error().orElseThrow());
        // An unknown contact does not fail the whole request. Its entry carries an error status in
        // place of a price, and entries keep the order of the recipients.
        assertEquals(true, prices.get(2).status().orElseThrow().error().orElseThrow());
        assertEquals("Contact 404 not found", prices.get(2).status().orElseThrow().description().orElseThrow());
    }

    @Test
    void dispatchesReadsStatusByBothIdsAndCancelsOne() {
        // Dispatch returns one detail per recipient, in the order given.
        List<ShipmentDetails> sent = shipments.dispatch(shipment(inline(),
                Recipients.of(new RecipientFromAddressBook(901)))).shipmentDetails().orElseThrow();
        assertEquals(2, sent.size());
        assertEquals("order-1", sent.get(0).customId().get());
        String first = sent.get(0).id().get();
        String second = sent.get(1).id().get();

        List<StatusDetails> status = shipments.status(List.of(first, second)).statusDetails().orElseThrow();
        // Status entries come back in the order of the requested ids.
        assertEquals(List.of(first, second), status.stream()
                .map(details -> details.shipmentDetails().orElseThrow().id().get()).toList());
        assertEquals("ACCEPTED", status.get(1).statusEvents().get().get(0).code().orElseThrow());
        assertEquals("Anna Nowak", status.get(1).shipmentDetails().orElseThrow().recipient().orElseThrow().name().get());

        // An id the server never issued gives a 404 entry in the list rather than an exception, so
        // one call can partly succeed.
        List<ShipmentCancellation> cancelled = shipments.cancel(List.of(first, "SH0")).shipmentCancellations()
                .orElseThrow();
        assertEquals(200L, cancelled.get(0).status().orElseThrow());
        assertEquals(404L, cancelled.get(1).status().orElseThrow());
        assertEquals("Shipment SH0 not found", cancelled.get(1).error().get().detail().orElseThrow());

        // The builder form of status, with the ids set on the request before call().
        StatusDetails after = shipments.status().ids(List.of(first)).call().statusDetails().orElseThrow().get(0);
        assertEquals("CANCELLED", after.shipmentDetails().orElseThrow().status().orElseThrow().code().orElseThrow());
        // Cancelling adds a second status event and makes CANCELLED the current status. The other
        // shipment from the same dispatch stays ACCEPTED.
        assertEquals(2, after.statusEvents().get().size());
        assertEquals("ACCEPTED", shipments.status(List.of(second)).statusDetails().orElseThrow().get(0)
                .shipmentDetails().orElseThrow().status().orElseThrow().code().orElseThrow());
    }

    @Test
    void fetchesADocumentAndDecodesIt() {
        // A fresh dispatch, so the document asked for belongs to this new id.
        String id = shipments.dispatch(shipment(inline())).shipmentDetails().orElseThrow().get(0).id().get();

        DocumentResponse document = shipments.documents(id, DocumentType.MOCK).documentResponse().orElseThrow();
        assertEquals("application/pdf", document.mimeType());
        // fileStream is Base64 text. ISO-8859-1 maps each byte to one char, so the binary PDF
        // bytes survive into a String for the contains checks.
        String pdf = new String(Base64.getDecoder().decode(document.fileStream().orElseThrow()),
                StandardCharsets.ISO_8859_1);
        // /Count 2 is the page count in the PDF page tree, matching the two pages of
        // DocumentMock(2).
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("/Count 2"), pdf);
        assertTrue(pdf.contains("Shipment " + id + ", mock document 1, page 2 of 2"), pdf);

        // This shipment has only a mock document, so asking for the PDF type gives 404.
        ErrorResponse none = assertThrows(ErrorResponse.class, () -> shipments.documents(id, DocumentType.PDF));
        assertEquals(404, none.code());
    }

    @Test
    void refusesAShipmentWithNoRecipientsOrNoDocuments() {
        // The client builds a shipment with an empty recipient list without complaint. The server
        // rejects it with 400 and the message checked below.
        Shipment noRecipients = new Shipment(ShipmentRecipients.of(List.of()),
                ShipmentDocuments.of(Documents.of(new DocumentMock(1))));
        ErrorResponse error = assertThrows(ErrorResponse.class, () -> shipments.dispatch(noRecipients));
        assertEquals(400, error.code());
        assertEquals("A shipment needs at least one recipient", error.getMessage());

        Shipment noDocuments = new Shipment(ShipmentRecipients.of(inline()), ShipmentDocuments.of(List.of()));
        // Pricing applies the same check and rejects an empty document list with 400.
        assertEquals(400, assertThrows(ErrorResponse.class, () -> shipments.price(noDocuments)).code());
    }

    @Test
    void pricesAsync() {
        // request sets the shipment body, and call() sends it asynchronously.
        var response = shipments.async().price().request(shipment(inline())).call().join();
        assertEquals(200, response.statusCode());
        assertEquals(15.30f, response.shipmentPrices().orElseThrow().get(0).price().orElseThrow());
    }

    @Test
    void unionsReadBackAsTheMemberTheyWereBuiltFrom() throws Exception {
        // Uses each recipient and document member seen in this file, plus both option unions. A
        // member that serialised ambiguously would read back as a different member and break the
        // equality below.
        Shipment shipment = new Shipment(
                ShipmentRecipients.of(List.of(inline(), Recipients.of(new RecipientFromAddressBook(901)),
                        Recipients.of(new RecipientFromAddressBookByExternalId("crm-7")))),
                ShipmentDocuments.of(List.of(Documents.of(new DocumentPdf("JVBERi0=")),
                        Documents.of(new DocumentLibrary(3)), Documents.of(new DocumentMock(1)))),
                null).withOptions(Options.of(new ShipmentOptions()
                        .withInlineConfig(InlineConfigUnion.of(PredefinedConfig.builder().paperName("A4").build()))
                        .withCallback(CallbackUnion.of(new Callback("https://example.test/cb")))));

        // Writes and reads with the SDK's own mapper. The JSON is the failure message, so a
        // mismatch shows the wire form.
        String json = Utils.mapper().writeValueAsString(shipment);
        assertEquals(shipment, Utils.mapper().readValue(json, Shipment.class), json);
    }
}
