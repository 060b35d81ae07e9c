package pl.pelrador.sdk.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;

/**
 * What sends the SDK's requests; replace it through {@code Client.builder().client(...)}.
 */
public interface HTTPClient {

    /**
     * Synchronous sends hand the body back as an unread stream.
     */
    HttpResponse<InputStream> send(HttpRequest request) throws IOException, InterruptedException;

    /**
     * The asynchronous body arrives as a Blob. The default enableDebugLogging below does nothing,
     * so a custom client ignores the switch unless it overrides it.
     */
    CompletableFuture<HttpResponse<Blob>> sendAsync(HttpRequest request);

    /**
     * Turns logging of each request and response on or off for this client.
     */
    default void enableDebugLogging(boolean enabled) {
    }
}
