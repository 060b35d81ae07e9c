package pl.pelrador.sdk;

import java.io.IOException;
import java.io.UncheckedIOException;

import pl.pelrador.sdk.models.components.Security;
import pl.pelrador.stubs.StubServer;

/**
 * Starts the stand-in server in-process on a free port for a test class.
 */
final class StandIn {

    static final String TOKEN = "test-token";

    final StubServer server;

    StandIn() {
        try {
            server = new StubServer(0, TOKEN).start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A configuration as Client.Builder sets it up, pointed at the stand-in. */
    SDKConfiguration config(String token) {
        SDKConfiguration configuration = new SDKConfiguration();
        configuration.setServerUrl(server.url());
        configuration.setSecuritySource(SecuritySource.of(Security.builder().bearer(token).build()));
        configuration.initialize();
        return configuration;
    }

    SDKConfiguration config() {
        return config(TOKEN);
    }
}
