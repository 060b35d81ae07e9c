/*
 * Exercises Common's ping and the request behaviour shared by the client: sync and async success,
 * the mapping of a 401 to ErrorResponse, retry rules, keeping error bodies that do not parse, and
 * debug logging. Most tests use one local server that is shared by the class and stopped after all
 * tests. The retry and body tests start their own HttpServer on a free port, whose handler picks
 * each answer from counters or from the request path. answer writes every reply of those servers.
 */
package pl.pelrador.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import pl.pelrador.sdk.models.errors.APIException;
import pl.pelrador.sdk.models.errors.ErrorResponse;
import pl.pelrador.sdk.models.operations.PingResponse;
import pl.pelrador.sdk.utils.BackoffStrategy;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.SpeakeasyHTTPClient;

class CommonTest {

    /**
     * One server is created when the class loads and used by every test here. stop() shuts it down
     * once all tests have run.
     */
    static final StandIn standIn = new StandIn();

    @AfterAll
    static void stop() {
        standIn.server.stop();
    }

    /** Writes one answer of a test's own small server. */
    static void answer(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        // Encoding first gives the byte length that sendResponseHeaders needs. A multibyte
        // character would make the String length too small.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        // Each exchange must be closed to complete the response and release it.
        exchange.close();
    }

    @Test
    void pingsSyncAndAsync() {
        PingResponse sync = standIn.client().common().ping();
        assertEquals(200, sync.statusCode());
        // The response fields are Optional, so orElseThrow fails the test if the server left one
        // out.
        assertEquals("ok", sync.pingResponse().orElseThrow().status().orElseThrow());
        assertEquals(true, sync.pingResponse().orElseThrow().sandbox().orElseThrow());

        // join blocks until the future completes and rethrows any failure wrapped in
        // CompletionException.
        var async = standIn.client().common().async().ping().join();
        assertEquals("1.0.0-stub", async.pingResponse().orElseThrow().version().orElseThrow());
    }

    @Test
    void wrongTokenThrowsErrorResponseWithServersDetail() {
        Common common = standIn.client("wrong").common();
        // With a token the server refuses, ping throws instead of returning a response. The
        // message and data come from the JSON error body the server sends.
        ErrorResponse error = assertThrows(ErrorResponse.class, common::ping);
        assertEquals(401, error.code());
        assertEquals("Missing or invalid bearer token", error.getMessage());
        assertEquals(401L, error.data().orElseThrow().status().orElseThrow());

        // join wraps the failure, so the ErrorResponse is the cause and not the exception that is
        // thrown.
        CompletionException async = assertThrows(CompletionException.class, () -> common.async().ping().join());
        assertEquals(401, ((ErrorResponse) async.getCause()).code());
    }

    @Test
    void retriesA5xxOnlyUnderBackoffAndTheCallsConfigWins() throws IOException {
        // calls counts every request the flaky server sees. failures is how many of the next
        // requests get a 503.
        AtomicInteger calls = new AtomicInteger();
        AtomicInteger failures = new AtomicInteger();
        HttpServer flaky = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        flaky.createContext("/", exchange -> {
            calls.incrementAndGet();
            // getAndDecrement arms exactly one failure after failures.set(1). That request reads 1
            // and fails, the next reads 0 and succeeds, and later ones read negative values and
            // keep succeeding.
            boolean fail = failures.getAndDecrement() > 0;
            answer(exchange, fail ? 503 : 200, fail ? "text/plain" : "application/json",
                    fail ? "busy" : "{\"status\":\"ok\"}");
        });
        flaky.start();
        try {
            String url = "http://127.0.0.1:" + flaky.getAddress().getPort();
            // Retrying starts after 10 ms and gives up once 5 s have elapsed, which keeps the
            // retried calls quick.
            RetryConfig backoff = RetryConfig.builder()
                    .backoff(BackoffStrategy.builder().initialInterval(10, TimeUnit.MILLISECONDS)
                            .maxElapsedTime(5, TimeUnit.SECONDS).build())
                    .build();
            Common plain = Client.builder().bearer(StandIn.TOKEN).serverURL(url).build().common();
            Common retrying = Client.builder().bearer(StandIn.TOKEN).serverURL(url).retryConfig(backoff).build().common();
            failures.set(1);
            // Without a retry config, the single 503 surfaces at once as APIException carrying
            // that status.
            APIException noRetry = assertThrows(APIException.class, plain::ping);
            assertEquals(503, noRetry.code());

            failures.set(1);
            // The retrying client sees a 503 and then a 200, so this call costs two requests.
            assertEquals("ok", retrying.ping().pingResponse().orElseThrow().status().orElseThrow());
            failures.set(1);
            assertEquals("ok", retrying.async().ping().join().pingResponse().orElseThrow().status().orElseThrow());

            // A per-call retry config overrides the client's, either way.
            failures.set(1);
            // An empty RetryConfig passed for one call overrides the client's backoff, so the
            // armed 503 is thrown with no retry.
            assertThrows(APIException.class, () -> retrying.ping(Options.builder().retryConfig(RetryConfig.builder().build()).build()));
            failures.set(1);
            assertEquals("ok", plain.ping(Options.builder().retryConfig(backoff).build()).pingResponse().orElseThrow().status().orElseThrow());
            // Request count: plain 1 + retrying sync 2 + retrying async 2 + per-call no retry 1 +
            // per-call backoff 2 = 8.
            assertEquals(8, calls.get());

            // A retry whose send throws fails the async call instead of leaving it unfinished.
            AtomicInteger sends = new AtomicInteger();
            // The first send reaches the server and gets the armed 503. The retry's send then
            // throws instead of returning a future.
            Client breaking = Client.builder().bearer(StandIn.TOKEN).serverURL(url).retryConfig(backoff)
                    .client(new SpeakeasyHTTPClient() {
                        @Override
                        public CompletableFuture<HttpResponse<Blob>> sendAsync(HttpRequest request) {
                            // sends counts calls to sendAsync, so only the first call reaches
                            // super.
                            if (sends.getAndIncrement() > 0) {
                                throw new IllegalStateException("closed");
                            }
                            return super.sendAsync(request);
                        }
                    }).build();
            failures.set(1);
            // The timeout bounds the test: a future left incomplete would give TimeoutException
            // and fail assertThrows instead of hanging. ExecutionException wraps the thrown
            // IllegalStateException.
            ExecutionException failed = assertThrows(ExecutionException.class,
                    () -> breaking.async().common().ping().get(5, TimeUnit.SECONDS));
            assertTrue(failed.getCause() instanceof IllegalStateException, String.valueOf(failed.getCause()));
        } finally {
            flaky.stop(0);
        }
    }

    @Test
    void syncErrorsKeepTheBytesOfABodyThatDoesNotParse() throws IOException {
        HttpServer odd = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        odd.createContext("/", exchange -> {
            // The handler decides by path. /ping gets a 502 with an HTML body under a JSON problem
            // type, and every other path gets a 200 with JSON.
            boolean ping = exchange.getRequestURI().getPath().equals("/ping");
            answer(exchange, ping ? 502 : 200, ping ? "application/problem+json" : "application/json",
                    ping ? "<html>Bad gateway</html>" : "{\"id\":\"G-7\",\"name\":\"x\"}");
        });
        odd.start();
        try {
            Client client = Client.builder().bearer(StandIn.TOKEN)
                    .serverURL("http://127.0.0.1:" + odd.getAddress().getPort()).build();
            // The body cannot be parsed as the error type, yet the exception still carries the
            // status, the raw body text and the parse failure.
            ErrorResponse gateway = assertThrows(ErrorResponse.class, client.common()::ping);
            assertEquals(502, gateway.code());
            assertEquals("<html>Bad gateway</html>", gateway.bodyAsString().orElseThrow());
            assertTrue(gateway.deserializationException().isPresent());

            // A 200 whose JSON the group model does not accept is reported as APIException, and
            // the raw body is kept.
            APIException misfit = assertThrows(APIException.class, () -> client.addressBook().groups().get(7));
            assertEquals("{\"id\":\"G-7\",\"name\":\"x\"}", misfit.bodyAsString().orElseThrow());
        } finally {
            odd.stop(0);
        }
    }

    @Test
    void debugLoggingShowsTheRequestButNotTheToken() {
        List<String> lines = new CopyOnWriteArrayList<>();
        // setLogger is called on the class, so the list can also receive lines from other clients.
        // CopyOnWriteArrayList tolerates adds from other threads.
        SpeakeasyHTTPClient.setLogger(lines::add);
        Client.builder().bearer(StandIn.TOKEN).serverURL(standIn.server.url()).enableHTTPDebugLogging(true).build()
                .common().ping();

        String log = String.join("\n", lines);
        assertTrue(log.contains("GET " + standIn.server.url() + "/ping"), log);
        assertTrue(log.contains("Received response: 200"), log);
        // The bearer token must not appear anywhere in the logged request or response lines.
        assertFalse(log.contains(StandIn.TOKEN), log);
    }
}
