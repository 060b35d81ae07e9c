/*
 * Unchecked exception that carries an HTTP status code, an optional raw body and the response it
 * came from. bodyAsString decodes the stored bytes as UTF-8 each time it is called.
 */
package pl.pelrador.sdk.models.errors;

import jakarta.annotation.Nullable;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * Base of the errors an API call throws: the status code, the body and the raw response.
 */
public class ClientException extends RuntimeException {

    private final int code;
    /**
     * May be null. body() wraps it in an Optional, so callers get empty instead of null.
     */
    private final byte[] body;
    private final HttpResponse<?> rawResponse;

    public ClientException(String message, int code, @Nullable byte[] body, HttpResponse<?> rawResponse, @Nullable Throwable cause) {
        super(message, cause);
        this.code = code;
        this.body = body;
        this.rawResponse = rawResponse;
    }

    public int code() {
        return code;
    }

    public Optional<byte[]> body() {
        return Optional.ofNullable(body);
    }

    public Optional<String> bodyAsString() {
        return body().map(b -> new String(b, StandardCharsets.UTF_8));
    }

    public HttpResponse<?> rawResponse() {
        return rawResponse;
    }

    @Override
    public String toString() {
        // Uses the runtime class name. For example, a subclass NotFound with message "m" and code
        // 404 prints "NotFound: m (status 404)".
        return getClass().getSimpleName() + ": " + getMessage() + " (status " + code + ")";
    }
}
