package pl.pelrador.sdk;

import java.io.IOException;
import java.io.UncheckedIOException;

import pl.pelrador.stubs.StubServer;

/**
 * Starts the stand-in server in-process on a free port for a test class.
 */
final class StandIn {

    static final String TOKEN = "test-token";

    final StubServer server;

    StandIn() {
        try {
            // Port 0 asks the system for any free port. A failure to start is rethrown unchecked
            // so that test fields can call this constructor.
            server = new StubServer(0, TOKEN).start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A client of the stand-in, built as a user builds one. */
    Client client(String token) {
        return Client.builder().bearer(token).serverURL(server.url()).build();
    }

    Client client() {
        return client(TOKEN);
    }
}
