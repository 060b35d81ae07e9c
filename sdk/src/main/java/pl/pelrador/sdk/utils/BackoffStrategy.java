/*
 * Holds an immutable set of retry timing settings built through Builder, whose defaults apply to
 * any setting left unset, and computes a randomized wait for each retry with delayMs. delayMs uses
 * neither the two error flags nor maxElapsedTimeMs; those values are only carried and exposed to
 * callers. equals, hashCode and toString cover all seven fields, so two strategies built with the
 * same settings are equal.
 */
package pl.pelrador.sdk.utils;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

/**
 * Exponential backoff: the n-th wait is initialInterval * baseFactor^n, capped at maxInterval,
 * spread by up to jitterFactor of itself either way; no retry starts after maxElapsedTime.
 */
public class BackoffStrategy {

    private final long initialIntervalMs;
    private final long maxIntervalMs;
    private final long maxElapsedTimeMs;
    private final double baseFactor;
    private final double jitterFactor;
    private final boolean retryConnectError;
    private final boolean retryReadTimeoutError;

    private BackoffStrategy(Builder b) {
        this.initialIntervalMs = b.initialIntervalMs;
        this.maxIntervalMs = b.maxIntervalMs;
        this.maxElapsedTimeMs = b.maxElapsedTimeMs;
        this.baseFactor = b.baseFactor;
        this.jitterFactor = b.jitterFactor;
        this.retryConnectError = b.retryConnectError;
        this.retryReadTimeoutError = b.retryReadTimeoutError;
    }

    public long initialIntervalMs() {
        return initialIntervalMs;
    }

    public long maxIntervalMs() {
        return maxIntervalMs;
    }

    public long maxElapsedTimeMs() {
        return maxElapsedTimeMs;
    }

    public double baseFactor() {
        return baseFactor;
    }

    public double jitterFactor() {
        return jitterFactor;
    }

    public boolean retryConnectError() {
        return retryConnectError;
    }

    public boolean retryReadTimeoutError() {
        return retryReadTimeoutError;
    }

    /**
     * The wait before retry number {@code attempt} (0 for the first retry), in milliseconds.
     */
    public long delayMs(int attempt) {
        // The exponential part is computed as a double and capped before jitter is added. With the
        // defaults, attempt 2 gives 500 * 1.5^2 = 1125, and attempt 12 gives 500 * 1.5^12 ≈ 64873,
        // which is capped to 60000. Every later attempt therefore also starts from 60000.
        double delay = Math.min(initialIntervalMs * Math.pow(baseFactor, attempt), maxIntervalMs);
        // The random factor lies in [-1, 1), so the jitter runs from minus delay * jitterFactor up
        // to just below plus that amount. For 1125 with factor 0.5, that is from -562.5 up to
        // below +562.5.
        double jitter = delay * jitterFactor * (ThreadLocalRandom.current().nextDouble() * 2 - 1);
        // Rounding gives 563 to 1687 ms in that example. The floor at zero only matters when
        // jitterFactor exceeds 1 and the sum can go negative.
        return Math.max(0, Math.round(delay + jitter));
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
        BackoffStrategy other = (BackoffStrategy) o;
        // Doubles are compared with ==, so every field must match exactly for two strategies to be
        // equal.
        return initialIntervalMs == other.initialIntervalMs && maxIntervalMs == other.maxIntervalMs
                && maxElapsedTimeMs == other.maxElapsedTimeMs && baseFactor == other.baseFactor
                && jitterFactor == other.jitterFactor && retryConnectError == other.retryConnectError
                && retryReadTimeoutError == other.retryReadTimeoutError;
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(initialIntervalMs, maxIntervalMs, maxElapsedTimeMs, baseFactor,
                jitterFactor, retryConnectError, retryReadTimeoutError);
    }

    @Override
    public String toString() {
        return Utils.toString(BackoffStrategy.class,
                "initialIntervalMs", initialIntervalMs,
                "maxIntervalMs", maxIntervalMs,
                "maxElapsedTimeMs", maxElapsedTimeMs,
                "baseFactor", baseFactor,
                "jitterFactor", jitterFactor,
                "retryConnectError", retryConnectError,
                "retryReadTimeoutError", retryReadTimeoutError);
    }

    public static final class Builder {

        /**
         * Defaults are a 500 ms first wait, a 60 s cap, one hour in total, growth 1.5 and jitter
         * 0.5. Both retry flags start false.
         */
        private long initialIntervalMs = 500;
        private long maxIntervalMs = 60_000;
        private long maxElapsedTimeMs = 3_600_000;
        private double baseFactor = 1.5;
        private double jitterFactor = 0.5;
        private boolean retryConnectError;
        private boolean retryReadTimeoutError;

        private Builder() {
        }

        public Builder initialInterval(long value, TimeUnit unit) {
            // TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing and drops any
            // part below a millisecond, so 1500 microseconds becomes 1 ms.
            this.initialIntervalMs = unit.toMillis(value);
            return this;
        }

        public Builder maxInterval(long value, TimeUnit unit) {
            this.maxIntervalMs = unit.toMillis(value);
            return this;
        }

        public Builder maxElapsedTime(long value, TimeUnit unit) {
            this.maxElapsedTimeMs = unit.toMillis(value);
            return this;
        }

        public Builder baseFactor(double baseFactor) {
            this.baseFactor = baseFactor;
            return this;
        }

        public Builder jitterFactor(double jitterFactor) {
            this.jitterFactor = jitterFactor;
            return this;
        }

        public Builder retryConnectError(boolean retryConnectError) {
            this.retryConnectError = retryConnectError;
            return this;
        }

        public Builder retryReadTimeoutError(boolean retryReadTimeoutError) {
            this.retryReadTimeoutError = retryReadTimeoutError;
            return this;
        }

        /**
         * The constructor copies primitive values, so the builder can go on being changed and
         * reused without affecting strategies already built.
         */
        public BackoffStrategy build() {
            return new BackoffStrategy(this);
        }
    }
}
