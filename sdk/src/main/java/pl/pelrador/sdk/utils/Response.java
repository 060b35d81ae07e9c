package pl.pelrador.sdk.utils;

import java.io.InputStream;
import java.net.http.HttpResponse;

/**
 * Synchronous counterpart of AsyncResponse, whose raw body is a stream.
 */
public interface Response {

    String contentType();

    int statusCode();

    HttpResponse<InputStream> rawResponse();
}
