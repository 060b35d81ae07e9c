/*
 * Walks one sender through its life on the local test server: add, a refused verification,
 * verification with the code the server holds, and delete. The sender list is checked between
 * steps. listed looks a sender up by id in a fresh list call and gives null once the sender is
 * gone. The server is shared by the class and stopped after all tests, and each test instance
 * takes its senders from it.
 */
package pl.pelrador.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import pl.pelrador.sdk.models.components.Sender;
import pl.pelrador.sdk.models.components.SenderDetails;
import pl.pelrador.sdk.models.errors.ErrorResponse;
import pl.pelrador.sdk.models.operations.VerifySenderRequestBody;

class SendersTest {

    static final StandIn standIn = new StandIn();

    final Senders senders = standIn.client().senders();

    @AfterAll
    static void stop() {
        standIn.server.stop();
    }

    static Sender sender(String name) {
        return Sender.builder().name(name).address("Polna").homeNumber("7").postCode("00-950").city("Warszawa")
                .build();
    }

    /**
     * Returns null rather than throwing when no entry has the id, which the delete check relies
     * on. orElseThrow on id fails if any listed sender lacks an id.
     */
    SenderDetails listed(long id) {
        return senders.list().call().senderDetails().orElseThrow().stream()
                .filter(s -> s.id().orElseThrow() == id).findFirst().orElse(null);
    }

    @Test
    void addVerifyAndDeleteASender() {
        var added = senders.add(sender("Jan Kowalski"));
        assertEquals(201, added.statusCode());
        long id = added.senderDetails().orElseThrow().id().orElseThrow();
        SenderDetails before = senders.listDirect().senderDetails().orElseThrow().stream()
                .filter(s -> s.id().orElseThrow() == id).findFirst().orElseThrow();
        // A newly added sender starts inactive until it is verified.
        assertFalse(before.active());
        assertEquals("7", before.sender().homeNumber().get());

        ErrorResponse refused = assertThrows(ErrorResponse.class,
                () -> senders.verify(id, new VerifySenderRequestBody("wrong")));
        assertEquals(422, refused.code());
        assertFalse(listed(id).active());

        // The test reads the expected code straight from the server, because the server issues it
        // when the sender is added.
        String code = standIn.server.verificationCode(id);
        assertEquals(204, senders.verify(id, new VerifySenderRequestBody(code)).statusCode());
        assertTrue(listed(id).active());
        // After a successful verification, the sender is both active and default.
        assertTrue(listed(id).default_());

        assertEquals(204, senders.delete(id).statusCode());
        assertEquals(null, listed(id));
    }

    @Test
    void addsAsync() {
        var added = senders.async().add(sender("Anna Nowak")).join();
        assertEquals(201, added.statusCode());
        // The async add gives the same result as the sync one: 201, and an inactive sender in the
        // list.
        assertFalse(listed(added.senderDetails().orElseThrow().id().orElseThrow()).active());
    }
}
