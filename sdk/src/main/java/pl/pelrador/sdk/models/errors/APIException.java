/*
 * Turns a failed HTTP exchange with an InputStream body into an exception. The exception carries
 * the status code, the body bytes when they can be read, the raw response and an optional cause.
 */
package pl.pelrador.sdk.models.errors;

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.http.HttpResponse;

import pl.pelrador.sdk.utils.Utils;

/**
 * APIException class for API response errors
 */
public class APIException extends ClientException {

    public APIException(String message, int code, @Nullable byte[] body, HttpResponse<InputStream> rawResponse, @Nullable Throwable cause) {
        super(message, code, body, rawResponse, cause);
    }

    public static APIException from(String message, HttpResponse<InputStream> rawResponse) {
        return from(message, rawResponse, null);
    }

    public static APIException from(String message, HttpResponse<InputStream> rawResponse, @Nullable Throwable cause) {
        // If reading the body throws IOException, an APIException is still built, with a null
        // body, so callers get this exception rather than the read failure.
        try {
            return new APIException(message, rawResponse.statusCode(), Utils.extractByteArrayFromBody(rawResponse), rawResponse, cause);
        } catch (IOException e) {
            return new APIException(message, rawResponse.statusCode(), null, rawResponse, cause);
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public HttpResponse<InputStream> rawResponse() {
        return (HttpResponse<InputStream>) super.rawResponse();
    }
}
