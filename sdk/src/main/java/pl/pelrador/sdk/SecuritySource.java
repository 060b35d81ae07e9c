/*
 * Wraps a fixed HasSecurity value behind the SecuritySource interface; of() gives a constant
 * holder, and callers may also supply their own implementation.
 */
package pl.pelrador.sdk;

import pl.pelrador.sdk.utils.HasSecurity;

public interface SecuritySource {
    public HasSecurity getSecurity();

    public static SecuritySource of(HasSecurity security) {
        return new DefaultSecuritySource(security);
    }

    class DefaultSecuritySource implements SecuritySource {
        /**
         * Set only in the constructor and returned unchanged by every getSecurity call; a null
         * argument is stored as is.
         */
        private HasSecurity security;

        public DefaultSecuritySource(HasSecurity security) {
            this.security = security;
        }

        @Override
        public HasSecurity getSecurity() {
            return this.security;
        }
    }
}
