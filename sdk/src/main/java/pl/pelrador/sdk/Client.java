/*
 * Root entry point of the SDK. Builder collects the HTTP client, credentials, server URL, retry
 * settings and hooks into one SDKConfiguration, and build() turns that into a Client. The
 * constructor initializes the configuration, creates one sub-client per API area on it, and runs
 * the sdkInit hook. It then builds the asynchronous view from whatever configuration the hook
 * returns. If no server URL was given, build() falls back to the production entry of SERVERS.
 */
package pl.pelrador.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import pl.pelrador.sdk.models.components.Security;
import pl.pelrador.sdk.utils.HTTPClient;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Hooks;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.Utils;

public class Client {
    private static final Headers _headers = Headers.EMPTY;

    /**
     * Named server choices; the string each carries is stored as the server name, while the URL is
     * looked up in SERVERS.
     */
    public enum AvailableServers {
        PROD("prod"),
        SANDBOX("sandbox");
        private final String server;

        private AvailableServers(String server) {
            this.server = server;
        }

        public String server() {
            return server;
        }
    }

    /**
     * Maps each server choice to its base URL; both server() and the fallback in build() read from
     * it.
     */
    public static final Map<AvailableServers, String> SERVERS = new HashMap<AvailableServers, String>(){{
        put(AvailableServers.PROD, "https://api.pelrador.pl/rest/v1");
        put(AvailableServers.SANDBOX, "https://api.pelrador.pl/rest-sandbox/v1");
    }};

    public Accounts accounts() {
        return accounts;
    }

    public AddressBook addressBook() {
        return addressBook;
    }

    public Shipments shipments() {
        return shipments;
    }

    public Metadata metadata() {
        return metadata;
    }

    public Common common() {
        return common;
    }

    public Senders senders() {
        return senders;
    }

    public static class Builder {
        /**
         * Every setter writes into this one configuration, which build() hands to the Client.
         */
        private final SDKConfiguration sdkConfiguration = new SDKConfiguration();

        /**
         * Both stay null until set; build() treats a null or blank serverUrl as the signal to use
         * the production server.
         */
        private String serverUrl;
        private String server;
        private Builder() {
        }

        public Builder client(HTTPClient client) {
            this.sdkConfiguration.setClient(client);
            return this;
        }

        public Builder bearer(
                String bearer) {
            // Replaces any earlier security source with one built from this token; a later
            // securitySource() call would in turn replace it.
            this.sdkConfiguration.setSecuritySource(SecuritySource.of(Security.builder()
                .bearer(bearer).build()));
            return this;
        }
        
        public Builder securitySource(SecuritySource securitySource) {
            // Null is rejected here, unlike bearer(), which passes its string on unchecked.
            Utils.checkNotNull(securitySource, "securitySource");
            this.sdkConfiguration.setSecuritySource(securitySource);
            return this;
        }

        public Builder serverURL(String serverUrl) {
            // Sets only the URL. A name chosen earlier through server() is left in place and still
            // stored by build().
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder serverURL(String serverUrl, Map<String, String> params) {
            // Placeholders are filled from params now, at build time, not when requests are sent.
            this.serverUrl = Utils.templateUrl(serverUrl, params);
            return this;
        }

        public Builder server(AvailableServers server) {
            this.server = server.server();
            // Sets both name and URL; a later serverURL call overrides only the URL.
            this.serverUrl = SERVERS.get(server);
            return this;
        }

        public Builder retryConfig(RetryConfig retryConfig) {
            // Optional.of throws NullPointerException when given null.
            this.sdkConfiguration.setRetryConfig(Optional.of(retryConfig));
            return this;
        }

        public Builder enableHTTPDebugLogging(boolean enabled) {
            // Acts on whatever client the configuration holds at this moment, so calling client()
            // afterwards swaps in a client this call never touched.
            sdkConfiguration.client().enableDebugLogging(enabled);
            return this;
        }

        Builder _hooks(Hooks hooks) {
            this.sdkConfiguration.setHooks(hooks);
            return this;
        }

        Builder _hooks(Consumer<? super Hooks> consumer) {
            consumer.accept(this.sdkConfiguration.hooks());
            return this;
        }

        public Client build() {
            // Example: builder().build() with nothing set, or with serverURL("  "), yields the
            // production URL and server name "prod".
            if (serverUrl == null || serverUrl.isBlank()) {
                this.serverUrl = SERVERS.get(AvailableServers.PROD);
                this.server = AvailableServers.PROD.server();
            }
            this.sdkConfiguration.setServerUrl(serverUrl);
            // Written only when a named server was chosen, either explicitly or by the fallback
            // above; a custom URL alone leaves it unset.
            if (this.server != null) {
                this.sdkConfiguration.setServer(this.server);
            }

            return new Client(sdkConfiguration);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private final Accounts accounts;
    private final AddressBook addressBook;
    private final Shipments shipments;
    private final Metadata metadata;
    private final Common common;
    private final Senders senders;

    private final AsyncClient asyncSDK;

    public Client(SDKConfiguration sdkConfiguration) {
        // Initialization runs before any sub-client is created, so each one is built on an
        // initialized configuration.
        sdkConfiguration.initialize();
        accounts = new Accounts(sdkConfiguration);
        addressBook = new AddressBook(sdkConfiguration);
        shipments = new Shipments(sdkConfiguration);
        metadata = new Metadata(sdkConfiguration);
        common = new Common(sdkConfiguration);
        senders = new Senders(sdkConfiguration);
        // The hook may return a different configuration. The sub-clients above keep the one they
        // were given; only the async view below is built from the hook's result.
        sdkConfiguration = sdkConfiguration.hooks().sdkInit(sdkConfiguration);
        this.asyncSDK = new AsyncClient(this, sdkConfiguration);
    }

    public AsyncClient async() {
        return this.asyncSDK;
    }

}
