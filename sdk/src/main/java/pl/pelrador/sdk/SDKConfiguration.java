/*
 * Holds the mutable settings that every operation reads: the HTTP client, the security source, the
 * server choice, sync and async hooks, an optional retry policy, and the scheduler used for async
 * retries. Fields start with usable defaults, and setters replace them in place. serverUrl()
 * resolves the endpoint on each read from an explicit URL, a named server or the PROD entry.
 * initialize() must run after the hooks are set, because it works on the hooks objects held at
 * that moment.
 */
package pl.pelrador.sdk;

import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import pl.pelrador.sdk.hooks.SDKHooks;
import pl.pelrador.sdk.utils.AsyncHooks;
import pl.pelrador.sdk.utils.HTTPClient;
import pl.pelrador.sdk.utils.Hooks;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.SpeakeasyHTTPClient;

/**
 * The settings every operation reads: HTTP client, credentials, server, hooks and retries.
 */
public class SDKConfiguration {

    /**
     * One shared thread serves every configuration that does not set its own scheduler. The thread
     * is a daemon, so pending retries never keep a finished JVM alive, which the
     * auto-configuration test checks.
     */
    private static final ScheduledExecutorService DEFAULT_RETRY_SCHEDULER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "pelrador-sdk-retry");
        thread.setDaemon(true);
        return thread;
    });

    private HTTPClient client = new SpeakeasyHTTPClient();
    /**
     * Starts with a source built from null security, so requests carry no credentials until a
     * source is set.
     */
    private SecuritySource securitySource = SecuritySource.of(null);
    private String serverUrl;
    private String server;
    private Hooks hooks = new Hooks();
    private AsyncHooks asyncHooks = new AsyncHooks();
    /**
     * Empty means no retry policy is set at configuration level.
     */
    private Optional<RetryConfig> retryConfig = Optional.empty();
    /**
     * Shared static default. Replacing it through setRetryScheduler affects only this
     * configuration.
     */
    private ScheduledExecutorService retryScheduler = DEFAULT_RETRY_SCHEDULER;

    public HTTPClient client() {
        return client;
    }

    public void setClient(HTTPClient client) {
        this.client = client;
    }

    public SecuritySource securitySource() {
        return securitySource;
    }

    public void setSecuritySource(SecuritySource securitySource) {
        this.securitySource = securitySource;
    }

    /**
     * The URL set, else the URL of the server named, else PROD's.
     */
    public String serverUrl() {
        // A null, empty or whitespace-only URL falls through to the lookup by server name.
        if (serverUrl != null && !serverUrl.isBlank()) {
            return serverUrl;
        }
        // The name is compared with equals against each AvailableServers' server(). A null or
        // unknown name matches none, and resolution falls to the PROD URL.
        for (Client.AvailableServers available : Client.AvailableServers.values()) {
            if (available.server().equals(server)) {
                return Client.SERVERS.get(available);
            }
        }
        return Client.SERVERS.get(Client.AvailableServers.PROD);
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String server() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public Hooks hooks() {
        return hooks;
    }

    public void setHooks(Hooks hooks) {
        this.hooks = hooks;
    }

    public AsyncHooks asyncHooks() {
        return asyncHooks;
    }

    public void setAsyncHooks(AsyncHooks asyncHooks) {
        this.asyncHooks = asyncHooks;
    }

    public Optional<RetryConfig> retryConfig() {
        return retryConfig;
    }

    public void setRetryConfig(Optional<RetryConfig> retryConfig) {
        this.retryConfig = retryConfig;
    }

    public ScheduledExecutorService retryScheduler() {
        return retryScheduler;
    }

    public void setRetryScheduler(ScheduledExecutorService retryScheduler) {
        this.retryScheduler = retryScheduler;
    }

    /**
     * Runs SDKHooks over the current hooks objects. Objects set through setHooks or setAsyncHooks
     * after this call have not been through it.
     */
    public void initialize() {
        SDKHooks.initialize(hooks);
        SDKHooks.initialize(asyncHooks);
    }
}
