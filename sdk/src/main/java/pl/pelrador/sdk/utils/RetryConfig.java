/*
 * Pairs a retry strategy with its backoff settings. build chooses the strategy from whether a
 * backoff was given, so the two never disagree. equals and hashCode compare both fields, the
 * backoff through its own equals.
 */
package pl.pelrador.sdk.utils;

import java.util.Optional;

public class RetryConfig {

    public enum Strategy {
        NONE,
        BACKOFF
    }

    /**
     * This is BACKOFF exactly when backoff is non-null and NONE exactly when it is null.
     */
    private final Strategy strategy;
    private final BackoffStrategy backoff;

    private RetryConfig(Strategy strategy, BackoffStrategy backoff) {
        this.strategy = strategy;
        this.backoff = backoff;
    }

    public Strategy strategy() {
        return strategy;
    }

    /**
     * Empty for a NONE config, so callers can test for backoff settings without checking strategy
     * first.
     */
    public Optional<BackoffStrategy> backoff() {
        return Optional.ofNullable(backoff);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RetryConfig other = (RetryConfig) o;
        return Utils.enhancedDeepEquals(strategy, other.strategy) && Utils.enhancedDeepEquals(backoff, other.backoff);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(strategy, backoff);
    }

    @Override
    public String toString() {
        return Utils.toString(RetryConfig.class, "strategy", strategy, "backoff", backoff);
    }

    public static final class Builder {

        private BackoffStrategy backoff;

        private Builder() {
        }

        /**
         * Chooses the BACKOFF strategy; without it the config retries nothing.
         */
        public Builder backoff(BackoffStrategy backoff) {
            // Calling this again replaces the earlier strategy. Null throws
            // IllegalArgumentException, so a builder cannot be turned back to NONE once a backoff
            // is set.
            this.backoff = Utils.checkNotNull(backoff, "backoff");
            return this;
        }

        public RetryConfig build() {
            return new RetryConfig(backoff == null ? Strategy.NONE : Strategy.BACKOFF, backoff);
        }
    }
}
