/*
 * Spring Boot auto-configuration that, when the Client class is present, turns the bound "client"
 * properties into a ready Client, an AsyncClient and each of their sub-API beans. Every bean is
 * created only if the application defines none of that type, so any piece can be swapped out. The
 * HTTP client, hooks, security source, optional retry config and retry scheduler all feed one
 * SDKConfiguration. Both clients are built from that configuration, and the sub-API beans are
 * taken from the clients.
 */
package pl.pelrador.sdk;

import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

import pl.pelrador.sdk.models.components.Security;
import pl.pelrador.sdk.utils.AsyncHooks;
import pl.pelrador.sdk.utils.BackoffStrategy;
import pl.pelrador.sdk.utils.HTTPClient;
import pl.pelrador.sdk.utils.Hooks;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.SpeakeasyHTTPClient;

@AutoConfiguration
@ConditionalOnClass(Client.class)
@EnableConfigurationProperties(ClientAutoConfigProperties.class)
public class ClientAutoConfig {

	@Bean
	@ConditionalOnMissingBean
	@ConditionalOnProperty(prefix = "client.retry-config", name = "strategy")
	public RetryConfig retryConfig(ClientAutoConfigProperties properties) {
		var retryProps = properties.getRetryConfig();

		// Any strategy other than BACKOFF gets the builder's default RetryConfig, and the backoff
		// properties are ignored.
		if (RetryConfig.Strategy.BACKOFF.equals(retryProps.getStrategy())) {
			var backoff = retryProps.getBackoff();
			// Durations are passed as whole milliseconds, so sub-millisecond parts are dropped.
			// The 500 ms default stays 500 ms, and the 1 h max elapsed time becomes 3,600,000 ms.
			return RetryConfig.builder()
					.backoff(BackoffStrategy.builder()
							.initialInterval(backoff.getInitialInterval().toMillis(), TimeUnit.MILLISECONDS)
							.maxInterval(backoff.getMaxInterval().toMillis(), TimeUnit.MILLISECONDS)
							.maxElapsedTime(backoff.getMaxElapsedTime().toMillis(), TimeUnit.MILLISECONDS)
							.baseFactor(backoff.getBaseFactor())
							.jitterFactor(backoff.getJitterFactor())
							.retryConnectError(backoff.isRetryConnectError())
							.retryReadTimeoutError(backoff.isRetryReadTimeoutError())
							.build())
					.build();
		}

		return RetryConfig.builder().build();
	}

	@Bean
	@ConditionalOnMissingBean
	public Consumer<String> httpLogger() {
		// Default sink for HTTP log lines; an application can supply its own Consumer<String> bean
		// instead.
		return System.out::println;
	}

	@Bean
	@ConditionalOnMissingBean
	public HTTPClient httpClient(ClientAutoConfigProperties properties, Consumer<String> httpLogger) {
		var httpClientProps = properties.getHttpClient();

		// The logger and debug settings go through static setters on SpeakeasyHTTPClient before
		// the instance is created.
		SpeakeasyHTTPClient.setLogger(httpLogger);

		if (httpClientProps != null) {
			SpeakeasyHTTPClient.setDebugLogging(httpClientProps.isEnableDebugLogging());
			// A null or empty redacted-headers collection leaves SpeakeasyHTTPClient's current
			// redaction setting unchanged rather than clearing it.
			if (httpClientProps.getRedactedHeaders() != null && !httpClientProps.getRedactedHeaders().isEmpty()) {
				SpeakeasyHTTPClient.setRedactedHeaders(httpClientProps.getRedactedHeaders());
			}
		}

		return new SpeakeasyHTTPClient();
	}

	@Bean
	@ConditionalOnMissingBean
	@ConditionalOnPropertyPrefix(prefix = "client.security")
	public SecuritySource securitySource(ClientAutoConfigProperties properties) {
		var securityProps = properties.getSecurity();

		var securityBuilder = Security.builder();
		boolean hasAnySecurityConfiguration = false;

		// Check each security option
		if (securityProps.getBearer() != null) {
			securityBuilder.bearer(securityProps.getBearer());
			hasAnySecurityConfiguration = true;
		}


		// Reached when client.security properties exist but bearer is null. Startup then fails
		// instead of building a Security with nothing set.
		if (!hasAnySecurityConfiguration) {
			throw new IllegalStateException(
					"Security configuration is present but no security options are configured. " +
							"Please configure at least one security option in your application properties."
			);
		}

		return SecuritySource.of(securityBuilder.build());
	}

	@Bean
	@ConditionalOnMissingBean
	public SDKConfiguration sdkConfiguration(
			ClientAutoConfigProperties properties,
			HTTPClient httpClient,
			Hooks hooks,
			AsyncHooks asyncHooks,
			SecuritySource securitySource,
			Optional<RetryConfig> retryConfig,
			ScheduledExecutorService retryScheduler
	) {

		var sdkConfiguration = new SDKConfiguration();

		sdkConfiguration.setClient(httpClient);
		sdkConfiguration.setHooks(hooks);
		sdkConfiguration.setAsyncHooks(asyncHooks);
		sdkConfiguration.setSecuritySource(securitySource);

		// Server URL and server name are only copied when set, leaving SDKConfiguration's own
		// values otherwise.
		if (properties.getServerUrl() != null) {
			sdkConfiguration.setServerUrl(properties.getServerUrl());
		}

		if (properties.getServer() != null) {
			sdkConfiguration.setServer(properties.getServer());
		}

		sdkConfiguration.setRetryConfig(retryConfig);
		sdkConfiguration.setRetryScheduler(retryScheduler);

		return sdkConfiguration;
	}

	@Bean
	@ConditionalOnMissingBean
	public Client client(SDKConfiguration sdkConfiguration) {
		return new Client(sdkConfiguration);
	}

	@Bean
	@ConditionalOnMissingBean
	public AsyncHooks asyncHooks() {
		return new AsyncHooks();
	}

	/**
	 * One daemon thread serves all retry scheduling, so it keeps no finished application running.
	 */
	@Bean
	@ConditionalOnMissingBean
	public ScheduledExecutorService retryScheduler() {
		return Executors.newSingleThreadScheduledExecutor(task -> {
			// A fixed thread name makes the retry thread easy to pick out in thread dumps.
			var thread = new Thread(task, "pelrador-sdk-retry");
			thread.setDaemon(true);
			return thread;
		});
	}

	@Bean
	@ConditionalOnMissingBean
	public Hooks hooks() {
		return new Hooks();
	}

	@Bean
	@ConditionalOnMissingBean
	public Accounts accounts(Client client) {
		// Each sub-API is taken from the Client bean, so all of them share its SDKConfiguration.
		return client.accounts();
	}

	@Bean
	@ConditionalOnMissingBean
	public AddressBook addressBook(Client client) {
		return client.addressBook();
	}

	@Bean
	@ConditionalOnMissingBean
	public Shipments shipments(Client client) {
		return client.shipments();
	}

	@Bean
	@ConditionalOnMissingBean
	public Metadata metadata(Client client) {
		return client.metadata();
	}

	@Bean
	@ConditionalOnMissingBean
	public Common common(Client client) {
		return client.common();
	}

	@Bean
	@ConditionalOnMissingBean
	public Senders senders(Client client) {
		return client.senders();
	}

	@Bean
	@ConditionalOnMissingBean
	public AsyncClient asyncClient(Client client, SDKConfiguration sdkConfiguration) {
		// The async client wraps the synchronous Client and reuses the same SDKConfiguration.
		return new AsyncClient(client, sdkConfiguration);
	}

	@Bean
	@ConditionalOnMissingBean
	public AsyncAccounts asyncAccounts(AsyncClient asyncClient) {
		return asyncClient.accounts();
	}

	@Bean
	@ConditionalOnMissingBean
	public AsyncAddressBook asyncAddressBook(AsyncClient asyncClient) {
		return asyncClient.addressBook();
	}

	@Bean
	@ConditionalOnMissingBean
	public AsyncShipments asyncShipments(AsyncClient asyncClient) {
		return asyncClient.shipments();
	}

	@Bean
	@ConditionalOnMissingBean
	public AsyncMetadata asyncMetadata(AsyncClient asyncClient) {
		return asyncClient.metadata();
	}

	@Bean
	@ConditionalOnMissingBean
	public AsyncCommon asyncCommon(AsyncClient asyncClient) {
		return asyncClient.common();
	}

	@Bean
	@ConditionalOnMissingBean
	public AsyncSenders asyncSenders(AsyncClient asyncClient) {
		return asyncClient.senders();
	}

}
