/*
 * Spring Boot command-line program that takes the Client built from the context and runs a chain
 * of live calls, printing each result. run first pings the API. It then adds two contacts and
 * lists every contact. Last, it builds one shipment addressed to both contacts, prices it,
 * dispatches it and asks for the status of what was dispatched. Each step reads its body with
 * orElseThrow, so a response without the expected body stops the run with NoSuchElementException
 * before any later call is made.
 */
package pl.pelrador.example;

import java.util.List;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import pl.pelrador.sdk.Client;
import pl.pelrador.sdk.Contacts;
import pl.pelrador.sdk.models.components.Contact;
import pl.pelrador.sdk.models.components.ContactResponse;
import pl.pelrador.sdk.models.components.DocumentMock;
import pl.pelrador.sdk.models.components.Documents;
import pl.pelrador.sdk.models.components.RecipientFromAddressBook;
import pl.pelrador.sdk.models.components.RecipientFromAddressBookByExternalId;
import pl.pelrador.sdk.models.components.Recipients;
import pl.pelrador.sdk.models.components.Shipment;
import pl.pelrador.sdk.models.components.ShipmentDetails;
import pl.pelrador.sdk.models.components.ShipmentDocuments;
import pl.pelrador.sdk.models.components.ShipmentRecipients;

/**
 * Takes the auto-configured Client (client.* properties) and runs a few calls, printing what comes
 * back: ping, two contacts added and listed, a shipment to both priced, dispatched and looked up.
 */
@SpringBootApplication
public class ExampleApplication implements CommandLineRunner {

    /**
     * Injected by Spring through the package-private constructor; every call in run goes through
     * it.
     */
    private final Client client;

    ExampleApplication(Client client) {
        this.client = client;
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Override
    public void run(String... args) {
        System.out.println("ping: " + client.common().ping().pingResponse().orElseThrow());

        Contacts contacts = client.addressBook().contacts();
        // The millisecond timestamp makes each run's external ids differ from earlier runs, unless
        // two runs start in the same millisecond.
        String suffix = Long.toString(System.currentTimeMillis());
        // Anna's response is kept because its id names her as a recipient below. Jan's response is
        // dropped, because he is named by external id, and that external id must equal "jan-" +
        // suffix exactly.
        ContactResponse anna = contacts.add(Contact.builder().name("Anna Nowak").address("Długa 5")
                .postCode("80-001").city("Gdańsk").extId("anna-" + suffix).build()).contactResponse().orElseThrow();
        contacts.add(Contact.builder().name("Jan Kowalski").address("Prosta 1").postCode("00-001")
                .city("Warszawa").extId("jan-" + suffix).build());
        contacts.listDirect().contactResponses().orElseThrow()
                .forEach(contact -> System.out.println("contact: " + contact));

        // One shipment with two recipients, each found in the address book a different way: by the
        // id the API returned, or by the external id set on add. It carries one document.
        Shipment shipment = new Shipment(
                ShipmentRecipients.of(List.of(
                        Recipients.of(new RecipientFromAddressBook(anna.id())),
                        Recipients.of(new RecipientFromAddressBookByExternalId("jan-" + suffix)))),
                ShipmentDocuments.of(Documents.of(new DocumentMock(2))));
        // The same shipment object is passed unchanged to price and then to dispatch.
        client.shipments().price(shipment).shipmentPrices().orElseThrow()
                .forEach(price -> System.out.println("price: " + price));

        // Each ShipmentDetails id is an Optional, and get() throws if any dispatched shipment
        // comes back without one; the collected ids are then passed to status in one call.
        List<String> ids = client.shipments().dispatch(shipment).shipmentDetails().orElseThrow().stream()
                .map(ShipmentDetails::id).map(id -> id.get()).toList();
        System.out.println("dispatched: " + ids);
        client.shipments().status(ids).statusDetails().orElseThrow()
                .forEach(status -> System.out.println("status: " + status));
    }
}
