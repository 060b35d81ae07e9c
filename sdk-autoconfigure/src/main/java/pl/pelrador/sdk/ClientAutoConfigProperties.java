package pl.pelrador.sdk;

import java.time.Duration;
import java.util.Collection;
import java.util.Set;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from properties under the "client" prefix.
 */
@ConfigurationProperties(prefix = "client")
public class ClientAutoConfigProperties {

	/**
	 * Allows setting the server URL manually.
	 */
	private String serverUrl;

	/**
	 * contains the retry configuration for the SDK
	 */
	private RetryConfig retryConfig = new RetryConfig();

	/**
	 * contains the HTTP client configuration for the SDK
	 */
	private HttpClient httpClient = new HttpClient();

	/**
	 * Allows specifying which server to use by name
	 */
	private String server;

	/**
	 * Security configuration
	 */
	private Security security = new Security();

	// Getters and setters
	public String getServerUrl() {
		return serverUrl;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public RetryConfig getRetryConfig() {
		return retryConfig;
	}

	public void setRetryConfig(RetryConfig retryConfig) {
		this.retryConfig = retryConfig;
	}

	public HttpClient getHttpClient() {
		return httpClient;
	}

	public void setHttpClient(HttpClient httpClient) {
		this.httpClient = httpClient;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public Security getSecurity() {
		return security;
	}

	public void setSecurity(Security security) {
		this.security = security;
	}

	/**
	 * contains the retry configuration for the SDK
	 */
	public static class RetryConfig {
		/**
		 * Left null unless configured; a null strategy suppresses the retryConfig bean.
		 */
		private pl.pelrador.sdk.utils.RetryConfig.Strategy strategy;
		private Backoff backoff = new Backoff();

		public pl.pelrador.sdk.utils.RetryConfig.Strategy getStrategy() {
			return strategy;
		}

		public void setStrategy(pl.pelrador.sdk.utils.RetryConfig.Strategy strategy) {
			this.strategy = strategy;
		}

		public Backoff getBackoff() {
			return backoff;
		}

		public void setBackoff(Backoff backoff) {
			this.backoff = backoff;
		}

		/**
		 * With the defaults, waits grow 500 ms, 750 ms, 1125 ms and so on by a factor of 1.5, each
		 * capped at 60 s, and all retrying stops after one hour.
		 */
		public static class Backoff {
			/**
			 * The initial duration to wait before the first retry.
			 */
			private Duration initialInterval = Duration.ofMillis(500);

			/**
			 * The maximum duration to wait between retries.
			 */
			private Duration maxInterval = Duration.ofSeconds(60);

			/**
			 * The maximum total elapsed time for retries. Once this limit is reached, no more retries will be attempted.
			 */
			private Duration maxElapsedTime = Duration.ofHours(1);

			/**
			 * The base multiplier for the exponential backoff. Determines how quickly the backoff increases.
			 */
			private double baseFactor = 1.5;

			/**
			 * The jitter factor for randomizing backoff intervals. Represents the proportion of the interval to randomize.
			 */
			private double jitterFactor = 0.5;

			/**
			 * If true, the client will retry on connection errors such as connection timeouts and socket exceptions.
			 */
			private boolean retryConnectError = false;

			/**
			 * If true, the client will retry on read timeout errors.
			 */
			private boolean retryReadTimeoutError = false;

			// Getters and setters
			public Duration getInitialInterval() {
				return initialInterval;
			}

			public void setInitialInterval(Duration initialInterval) {
				this.initialInterval = initialInterval;
			}

			public Duration getMaxInterval() {
				return maxInterval;
			}

			public void setMaxInterval(Duration maxInterval) {
				this.maxInterval = maxInterval;
			}

			public Duration getMaxElapsedTime() {
				return maxElapsedTime;
			}

			public void setMaxElapsedTime(Duration maxElapsedTime) {
				this.maxElapsedTime = maxElapsedTime;
			}

			public double getBaseFactor() {
				return baseFactor;
			}

			public void setBaseFactor(double baseFactor) {
				this.baseFactor = baseFactor;
			}

			public double getJitterFactor() {
				return jitterFactor;
			}

			public void setJitterFactor(double jitterFactor) {
				this.jitterFactor = jitterFactor;
			}

			public boolean isRetryConnectError() {
				return retryConnectError;
			}

			public void setRetryConnectError(boolean retryConnectError) {
				this.retryConnectError = retryConnectError;
			}

			public boolean isRetryReadTimeoutError() {
				return retryReadTimeoutError;
			}

			public void setRetryReadTimeoutError(boolean retryReadTimeoutError) {
				this.retryReadTimeoutError = retryReadTimeoutError;
			}
		}
	}

	/**
	 * contains the HTTP client configuration for the SDK
	 */
	public static class HttpClient {
		/**
		 * If true, enables detailed HTTP request/response logging for debugging purposes.
		 */
		private boolean enableDebugLogging = false;

		/**
		 * List of header names that should be redacted in HTTP logs for security purposes.
		 */
		private Collection<String> redactedHeaders = Set.of("Authorization", "X-API-KEY");

		// Getters and setters
		public boolean isEnableDebugLogging() {
			return enableDebugLogging;
		}

		public void setEnableDebugLogging(boolean enableDebugLogging) {
			this.enableDebugLogging = enableDebugLogging;
		}

		public Collection<String> getRedactedHeaders() {
			return redactedHeaders;
		}

		public void setRedactedHeaders(Collection<String> redactedHeaders) {
			this.redactedHeaders = redactedHeaders;
		}
	}

	/**
	 * Security configuration
	 */
	public static class Security {
		/**
		 * Bearer token (if using bearer authentication)
		 */
		private String bearer;

		// Getters and setters
		public String getBearer() {
			return bearer;
		}

		public void setBearer(String bearer) {
			this.bearer = bearer;
		}
	}
}
