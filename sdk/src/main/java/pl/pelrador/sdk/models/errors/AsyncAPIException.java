/*
 * Carries the same data as the other client exceptions, but for a response whose body is a Blob;
 * rawResponse narrows the stored response to HttpResponse<Blob> by an unchecked cast.
 */
package pl.pelrador.sdk.models.errors;

import jakarta.annotation.Nullable;

import java.net.http.HttpResponse;

import pl.pelrador.sdk.utils.Blob;

/**
 * AsyncAPIException class for API response errors received asynchronously
 */
public class AsyncAPIException extends ClientException {

	public AsyncAPIException(String message, int code, @Nullable byte[] body, HttpResponse<Blob> rawResponse, @Nullable Throwable cause) {
        super(message, code, body, rawResponse, cause);
    }

    @SuppressWarnings("unchecked")
    @Override
    public HttpResponse<Blob> rawResponse() {
        return (HttpResponse<Blob>) super.rawResponse();
    }

}
