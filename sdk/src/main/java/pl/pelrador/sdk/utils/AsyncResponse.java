/*
 * Status, content type and fully read raw response of an asynchronous call.
 */
package pl.pelrador.sdk.utils;

import java.net.http.HttpResponse;

public interface AsyncResponse {

    String contentType();

    int statusCode();

    HttpResponse<Blob> rawResponse();
}
