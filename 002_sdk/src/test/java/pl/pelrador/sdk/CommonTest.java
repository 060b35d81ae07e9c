package pl.pelrador.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import pl.pelrador.sdk.models.errors.APIException;
import pl.pelrador.sdk.models.errors.ErrorResponse;
import pl.pelrador.sdk.models.operations.PingResponse;
import pl.pelrador.sdk.utils.BackoffStrategy;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.SpeakeasyHTTPClient;

class CommonTest {

    static final StandIn standIn = new StandIn();

    @AfterAll
    static void stop() {
        standIn.server.stop();
    }

    @Test
    void pingsSyncAndAsync() {
        PingResponse sync = new Common(standIn.config()).ping();
        assertEquals(200, sync.statusCode());
        assertEquals("ok", sync.pingResponse().orElseThrow().status().orElseThrow());
        assertEquals(true, sync.pingResponse().orElseThrow().sandbox().orElseThrow());

        var async = new Common(standIn.config()).async().ping().join();
        assertEquals("1.0.0-stub", async.pingResponse().orElseThrow().version().orElseThrow());
    }

    @Test
    void wrongTokenThrowsErrorResponseWithServersDetail() {
        Common common = new Common(standIn.config("wrong"));
        ErrorResponse error = assertThrows(ErrorResponse.class, common::ping);
        assertEquals(401, error.code());
        assertEquals("Missing or invalid bearer token", error.getMessage());
        assertEquals(401L, error.data().orElseThrow().status().orElseThrow());

        CompletionException async = assertThrows(CompletionException.class, () -> common.async().ping().join());
        assertEquals(401, ((ErrorResponse) async.getCause()).code());
    }

    @Test
    void retriesA5xxOnlyUnderBackoff() throws IOException {
        AtomicInteger calls = new AtomicInteger();
        AtomicInteger failures = new AtomicInteger();
        HttpServer flaky = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        flaky.createContext("/", exchange -> {
            calls.incrementAndGet();
            boolean fail = failures.getAndDecrement() > 0;
            byte[] body = (fail ? "busy" : "{\"status\":\"ok\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", fail ? "text/plain" : "application/json");
            exchange.sendResponseHeaders(fail ? 503 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        flaky.start();
        try {
            SDKConfiguration configuration = standIn.config();
            configuration.setServerUrl("http://127.0.0.1:" + flaky.getAddress().getPort());
            Common common = new Common(configuration);
            failures.set(1);
            APIException noRetry = assertThrows(APIException.class, common::ping);
            assertEquals(503, noRetry.code());

            Options backoff = Options.builder().retryConfig(RetryConfig.builder()
                    .backoff(BackoffStrategy.builder().initialInterval(10, TimeUnit.MILLISECONDS)
                            .maxElapsedTime(5, TimeUnit.SECONDS).build())
                    .build()).build();
            failures.set(1);
            assertEquals("ok", common.ping(backoff).pingResponse().orElseThrow().status().orElseThrow());
            failures.set(1);
            assertEquals("ok", common.async().ping(backoff).join().pingResponse().orElseThrow().status().orElseThrow());
            assertEquals(5, calls.get());
        } finally {
            flaky.stop(0);
        }
    }

    @Test
    void debugLoggingShowsTheRequestButNotTheToken() {
        List<String> lines = new CopyOnWriteArrayList<>();
        SpeakeasyHTTPClient.setLogger(lines::add);
        SDKConfiguration configuration = standIn.config();
        configuration.client().enableDebugLogging(true);
        new Common(configuration).ping();

        String log = String.join("\n", lines);
        assertTrue(log.contains("GET " + standIn.server.url() + "/ping"), log);
        assertTrue(log.contains("Received response: 200"), log);
        assertFalse(log.contains(StandIn.TOKEN), log);
    }
}
