/*
 * Sends requests through one JDK HttpClient per instance, logging before sending and after the
 * response arrives. The logger, the global debug switch and the redacted header names are static
 * and shared by every instance, while each instance also has its own switch; logging happens when
 * either switch is on. Synchronous calls return the body as an unread stream, while asynchronous
 * ones read it fully into a Blob first.
 */
package pl.pelrador.sdk.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.http.HttpClient;
import java.net.http.HttpHeaders;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * The default HTTPClient, on the JDK's HttpClient. While debug logging is on, each request and
 * response is written to the logger, with the values of the redacted headers hidden.
 */
public class SpeakeasyHTTPClient implements HTTPClient {

    private static volatile Consumer<String> logger = System.out::println;
    private static volatile boolean debugLogging;
    /**
     * Kept as a case-insensitive set, so authorization or x-api-key written in lower case are
     * hidden as well.
     */
    private static volatile Set<String> redactedHeaders = caseInsensitive(List.of("Authorization", "X-API-KEY"));

    private final HttpClient client = HttpClient.newHttpClient();
    private volatile boolean instanceDebugLogging;

    public static void setLogger(Consumer<String> logger) {
        SpeakeasyHTTPClient.logger = Utils.checkNotNull(logger, "logger");
    }

    public static void setDebugLogging(boolean enabled) {
        debugLogging = enabled;
    }

    public static void setRedactedHeaders(Collection<String> headers) {
        // Replaces the whole set, so the two default names stop being hidden unless they are
        // passed again.
        redactedHeaders = caseInsensitive(headers);
    }

    @Override
    public void enableDebugLogging(boolean enabled) {
        this.instanceDebugLogging = enabled;
    }

    @Override
    public HttpResponse<InputStream> send(HttpRequest request) throws IOException, InterruptedException {
        logRequest(request);
        // Only headers are logged, so the body stream stays unread and is left for the caller.
        HttpResponse<InputStream> response = client.send(request, HttpResponse.BodyHandlers.ofInputStream());
        logResponse(response);
        return response;
    }

    @Override
    public CompletableFuture<HttpResponse<Blob>> sendAsync(HttpRequest request) {
        logRequest(request);
        // The body subscriber collects all bytes and maps them through Blob::from. The future
        // therefore completes only after the whole body is read and the response is logged.
        return client.sendAsync(request, info -> HttpResponse.BodySubscribers.mapping(
                        HttpResponse.BodySubscribers.ofByteArray(), Blob::from))
                .thenApply(response -> {
                    logResponse(response);
                    return response;
                });
    }

    private boolean logging() {
        return debugLogging || instanceDebugLogging;
    }

    private void logRequest(HttpRequest request) {
        if (logging()) {
            logger.accept("Sending request: " + request.method() + " " + request.uri());
            logger.accept("Request headers: " + redact(request.headers()));
        }
    }

    private void logResponse(HttpResponse<?> response) {
        if (logging()) {
            logger.accept("Received response: " + response.statusCode() + " for " + response.request().method()
                    + " " + response.uri());
            logger.accept("Response headers: " + redact(response.headers()));
        }
    }

    private static String redact(HttpHeaders headers) {
        StringBuilder s = new StringBuilder("{");
        headers.map().forEach((name, values) -> {
            // Before the first entry the buffer holds only the opening brace, so the separator
            // goes only between entries. A header Accept with values a and b prints as Accept=a,b.
            if (s.length() > 1) {
                s.append(", ");
            }
            s.append(name).append('=').append(redactedHeaders.contains(name) ? "[******]" : String.join(",", values));
        });
        return s.append('}').toString();
    }

    private static Set<String> caseInsensitive(Collection<String> names) {
        Set<String> set = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        set.addAll(names);
        return set;
    }
}
