/*
 * Carries per-call settings built through Builder; the only setting is an optional retry config.
 */
package pl.pelrador.sdk.utils;

import java.util.Optional;

/**
 * Per-call options; a retry config here overrides the client's.
 */
public class Options {

    private final Optional<RetryConfig> retryConfig;

    private Options(Optional<RetryConfig> retryConfig) {
        this.retryConfig = retryConfig;
    }

    public Optional<RetryConfig> retryConfig() {
        return retryConfig;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private RetryConfig retryConfig;

        private Builder() {
        }

        public Builder retryConfig(RetryConfig retryConfig) {
            // A null config is rejected with IllegalArgumentException, while leaving it unset
            // makes retryConfig return an empty Optional.
            this.retryConfig = Utils.checkNotNull(retryConfig, "retryConfig");
            return this;
        }

        public Options build() {
            return new Options(Optional.ofNullable(retryConfig));
        }
    }
}
