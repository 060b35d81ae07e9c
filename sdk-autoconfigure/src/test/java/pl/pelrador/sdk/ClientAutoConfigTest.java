/*
 * Tests the ClientAutoConfig auto-configuration with an ApplicationContextRunner against a local
 * StubServer that expects the bearer token "boot-token". One stub serves every test and is stopped
 * after all of them. The tests check four things: the class is registered as an auto-configuration
 * and both sync and async ping succeed; backoff properties bind to a RetryConfig; a security block
 * without a bearer fails startup; user-defined beans take the place of the defaults.
 */
package pl.pelrador.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.context.annotation.ImportCandidates;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import pl.pelrador.sdk.models.components.Security;
import pl.pelrador.sdk.utils.BackoffStrategy;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.stubs.StubServer;

class ClientAutoConfigTest {

    /**
     * Static, so the stub starts once for the class. Port 0 lets the system pick a free port,
     * which url() then reports.
     */
    static final StubServer standIn = start();

    /**
     * Each with... call returns a new runner, so properties and user beans added in one test do
     * not carry over into another.
     */
    final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(ClientAutoConfig.class));

    static StubServer start() {
        try {
            // The IOException is wrapped because a static field initializer cannot throw a checked
            // exception.
            return new StubServer(0, "boot-token").start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @AfterAll
    static void stop() {
        standIn.stop();
    }

    @Test
    void clientBeanPingsTheConfiguredServer() {
        runner.withPropertyValues("client.server-url=" + standIn.url(), "client.security.bearer=boot-token")
                .run(context -> {
                    // Checks that the class is listed among the AutoConfiguration import
                    // candidates on the classpath, so a real application would pick it up and not
                    // only this runner.
                    assertTrue(ImportCandidates.load(AutoConfiguration.class, getClass().getClassLoader())
                            .getCandidates().contains(ClientAutoConfig.class.getName()));
                    // A 200 from both views shows the sync Client and the async view both reach
                    // the stub's URL and send the bearer it expects.
                    assertEquals(200, context.getBean(Client.class).common().ping().statusCode());
                    assertEquals(200, context.getBean(AsyncCommon.class).ping().join().statusCode());
                });
    }

    @Test
    void backoffPropertiesYieldTheRetryConfig() {
        // No server-url is set because nothing is called here; only the beans built from the
        // properties are compared. Strings such as "100ms" and "2s" bind to durations equal to the
        // TimeUnit values below.
        runner.withPropertyValues("client.security.bearer=t", "client.retry-config.strategy=backoff",
                "client.retry-config.backoff.initial-interval=100ms", "client.retry-config.backoff.max-interval=2s",
                "client.retry-config.backoff.max-elapsed-time=10s", "client.retry-config.backoff.base-factor=2",
                "client.retry-config.backoff.jitter-factor=0", "client.retry-config.backoff.retry-connect-error=true")
                .run(context -> {
                    RetryConfig expected = RetryConfig.builder().backoff(BackoffStrategy.builder()
                            .initialInterval(100, TimeUnit.MILLISECONDS).maxInterval(2, TimeUnit.SECONDS)
                            .maxElapsedTime(10, TimeUnit.SECONDS).baseFactor(2).jitterFactor(0)
                            .retryConnectError(true).build()).build();
                    // The same value must appear both as a bean and inside SDKConfiguration,
                    // showing the bound RetryConfig reaches the configuration that operations
                    // read.
                    assertEquals(expected, context.getBean(RetryConfig.class));
                    assertEquals(expected, context.getBean(SDKConfiguration.class).retryConfig().orElseThrow());
                    // A scheduled retry's thread does not keep a finished application running.
                    assertTrue(context.getBean(ScheduledExecutorService.class)
                            .submit(() -> Thread.currentThread().isDaemon()).get());
                });
    }

    @Test
    void securityBlockWithoutBearerFailsAtStartup() {
        // An api-key with no bearer must make the context fail to start. Spring wraps the failure
        // in bean-creation exceptions, so the loop walks to the innermost cause before checking
        // its type.
        runner.withPropertyValues("client.security.api-key=x").run(context -> {
            Throwable failure = context.getStartupFailure();
            while (failure.getCause() != null) {
                failure = failure.getCause();
            }
            assertTrue(failure instanceof IllegalStateException, String.valueOf(failure));
        });
    }

    /**
     * The beans are held in static fields so the test can check identity with assertSame against
     * the instances the context exposes.
     */
    @Configuration
    static class UserBeans {
        static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        static final SecuritySource security = SecuritySource.of(Security.builder().bearer("boot-token").build());

        @Bean
        ScheduledExecutorService retryScheduler() {
            return scheduler;
        }

        @Bean
        SecuritySource securitySource() {
            return security;
        }
    }

    @Test
    void userBeansReplaceTheDefaults() {
        // No bearer property is set, so the only source of "boot-token" is the user SecuritySource
        // bean; the 200 from ping shows that bean is the one actually used.
        runner.withUserConfiguration(UserBeans.class).withPropertyValues("client.server-url=" + standIn.url())
                .run(context -> {
                    assertSame(UserBeans.security, context.getBean(SecuritySource.class));
                    assertSame(UserBeans.scheduler, context.getBean(SDKConfiguration.class).retryScheduler());
                    assertEquals(200, context.getBean(Client.class).common().ping().statusCode());
                });
    }
}
