/*
 * Checks how Client picks the base URL of its requests. A recording HTTPClient captures the URIs
 * that a production and a sandbox client call, and fails every send so nothing goes over the
 * network. A templated server URL is filled in and pinged against the local server that StandIn
 * starts. Each test stops what it started in a finally block.
 */
package pl.pelrador.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.HTTPClient;

class ClientTest {

    /** Records where each request goes and fails it, so that no request leaves the machine. */
    static final class Recorder implements HTTPClient {
        /**
         * Both clients in the first test share one recorder, so this list holds their URIs in call
         * order: production first, then sandbox.
         */
        final List<URI> uris = new ArrayList<>();

        @Override
        public HttpResponse<InputStream> send(HttpRequest request) throws ConnectException {
            uris.add(request.uri());
            // The URI is recorded before the failure. The test expects ping to surface this
            // ConnectException as UncheckedIOException.
            throw new ConnectException("recorded");
        }

        @Override
        public CompletableFuture<HttpResponse<Blob>> sendAsync(HttpRequest request) {
            uris.add(request.uri());
            return CompletableFuture.failedFuture(new ConnectException("recorded"));
        }
    }

    @Test
    void serverDefaultsToProdAndCanBeChosen() {
        Recorder recorder = new Recorder();
        Client prod = Client.builder().client(recorder).bearer("t").build();
        Client sandbox = Client.builder().client(recorder).bearer("t").server(Client.AvailableServers.SANDBOX).build();
        // ping has to throw here because the recorder fails every send. Only the recorded URI
        // matters to this test.
        assertThrows(UncheckedIOException.class, () -> prod.common().ping());
        assertThrows(UncheckedIOException.class, () -> sandbox.common().ping());
        // The first client chose no server, so its entry shows that the default is production. The
        // sandbox entry differs only in its path segment.
        assertEquals(List.of(URI.create("https://api.pelrador.pl/rest/v1/ping"),
                URI.create("https://api.pelrador.pl/rest-sandbox/v1/ping")), recorder.uris);
    }

    @Test
    void serverUrlTemplateIsFilled() {
        StandIn standIn = new StandIn();
        try {
            Client client = Client.builder().bearer(StandIn.TOKEN)
                    .serverURL("http://127.0.0.1:{port}", Map.of("port", String.valueOf(standIn.server.port())))
                    .build();
            assertEquals(200, client.common().ping().statusCode());
        } finally {
            // Stopping in finally means a failed assertion does not leave the server running and
            // its port held.
            standIn.server.stop();
        }
    }
}
