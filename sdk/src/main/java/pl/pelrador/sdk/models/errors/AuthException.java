/*
 * Signals an authentication failure from a response with an InputStream body, and is always built
 * without a cause.
 */
package pl.pelrador.sdk.models.errors;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * AuthException class for authentication errors
 */
public class AuthException extends ClientException {

    public AuthException(String message, int code, byte[] body, HttpResponse<InputStream> rawResponse) {
        super(message, code, body, rawResponse, null);
    }

    /**
     * Returns a present Optional that holds the same value as code(), so it can never be empty.
     */
    @Deprecated
    public Optional<Integer> statusCode() {
        return Optional.of(super.code());
    }

    @SuppressWarnings("unchecked")
    @Override
    public HttpResponse<InputStream> rawResponse() {
        return (HttpResponse<InputStream>) super.rawResponse();
    }
}
