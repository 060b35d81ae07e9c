/*
 * Holds the request pipeline every operation class delegates to: a common base that turns a
 * request object into an HttpRequest, and blocking and non-blocking bases that send it and read
 * the answer. An operation's doRequest calls send, which builds the request from the fields
 * annotated with SpeakeasyMetadata, passes it once through the before-request hook, sends it, runs
 * the after-response hook on each answer and retries under the backoff rules. handleResponse then
 * calls body to read a 2xx JSON answer or raise an error. Retry rules come from the call's Options
 * first and the SDK configuration second, while the server URL, security source, client and hooks
 * all come from the shared SDKConfiguration.
 */
package pl.pelrador.sdk.operations;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpConnectTimeoutException;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.HttpTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.SDKConfiguration;
import pl.pelrador.sdk.models.components.Security;
import pl.pelrador.sdk.models.errors.APIException;
import pl.pelrador.sdk.models.errors.AsyncAPIException;
import pl.pelrador.sdk.models.errors.ErrorResponse;
import pl.pelrador.sdk.utils.BackoffStrategy;
import pl.pelrador.sdk.utils.Blob;
import pl.pelrador.sdk.utils.Headers;
import pl.pelrador.sdk.utils.Options;
import pl.pelrador.sdk.utils.RetryConfig;
import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

/**
 * The shapes of an operation as the resource classes call them, and the request path that every
 * operation shares: building the request from its {@link SpeakeasyMetadata} fields, bearer
 * security, hooks, retries, and turning the answer into a typed body or an error.
 */
public final class Operations {

    private Operations() {
    }

    /**
     * handleResponse takes the response doRequest returned, which is the last one kept after
     * retries, and turns it into the typed result or throws.
     */
    public interface RequestOperation<RequestT, ResponseT> {
        HttpResponse<InputStream> doRequest(RequestT request);

        ResponseT handleResponse(HttpResponse<InputStream> response);
    }

    public interface RequestlessOperation<ResponseT> {
        HttpResponse<InputStream> doRequest();

        ResponseT handleResponse(HttpResponse<InputStream> response);
    }

    public interface AsyncRequestOperation<RequestT, ResponseT> {
        CompletableFuture<HttpResponse<Blob>> doRequest(RequestT request);

        CompletableFuture<ResponseT> handleResponse(HttpResponse<Blob> response);
    }

    public interface AsyncRequestlessOperation<ResponseT> {
        CompletableFuture<HttpResponse<Blob>> doRequest();

        CompletableFuture<ResponseT> handleResponse(HttpResponse<Blob> response);
    }

    private static final String ERROR_CONTENT_TYPE = "application/problem+json";
    private static final String JSON_CONTENT_TYPE = "application/json";

    /**
     * One call of one operation: its HTTP method and path template ({@code /contacts/{id}}).
     */
    abstract static class Base {

        final SDKConfiguration sdkConfiguration;
        final Options options;
        final Headers headers;
        final String method;
        final String path;

        Base(SDKConfiguration sdkConfiguration, Options options, Headers headers, String method, String path) {
            this.sdkConfiguration = sdkConfiguration;
            this.options = options;
            this.headers = headers;
            this.method = method;
            this.path = path;
        }

        /**
         * The request's path and query fields fill the URL; its body field, or the whole request
         * when {@code wholeBody} is set, is sent as JSON.
         */
        HttpRequest buildRequest(Object request, boolean wholeBody) {
            String url = path;
            List<String> query = new ArrayList<>();
            Object body = wholeBody ? request : null;
            if (request != null && !wholeBody) {
                // Only fields declared on the request's own class are read, and query parameters
                // follow the order getDeclaredFields returns, which the JVM does not specify.
                for (Field field : request.getClass().getDeclaredFields()) {
                    SpeakeasyMetadata metadata = field.getAnnotation(SpeakeasyMetadata.class);
                    if (metadata == null) {
                        continue;
                    }
                    // An empty Optional or an unset JsonNullable comes back as null and is skipped
                    // below for path and query.
                    Object value = fieldValue(field, request);
                    // Every metadata value must contain a colon or substring throws; for
                    // pathParam:style=simple,name=user_login the kind is pathParam.
                    String kind = metadata.value().substring(0, metadata.value().indexOf(':'));
                    // Keeps the text after name= up to the next comma, user_login in that example;
                    // a value without name= is left whole.
                    String name = metadata.value().replaceAll(".*name=([^,]+).*", "$1");
                    // A request-kind field sets the body even when its value is null, in which
                    // case no body is sent.
                    if (kind.equals("request")) {
                        body = value;
                    } else if (value != null && kind.equals("pathParam")) {
                        // Replaces every occurrence and restores commas after encoding, so the
                        // list [a, b] reads a,b in the path; a null value leaves the placeholder
                        // untouched.
                        url = url.replace("{" + name + "}", encode(text(value)).replace("%2C", ","));
                    } else if (value != null && kind.equals("queryParam")) {
                        query.add(encode(name) + "=" + encode(text(value)));
                    }
                }
            }
            String base = Optional.ofNullable(sdkConfiguration.serverUrl()).orElse("");
            // Trailing slashes are stripped because each path starts with one, so a base ending in
            // /v1/ plus /senders gives /v1/senders; a null server URL leaves only path and query.
            HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(base.replaceAll("/+$", "") + url
                    + (query.isEmpty() ? "" : "?" + String.join("&", query))))
                    .header("Accept", JSON_CONTENT_TYPE + ";q=1, " + ERROR_CONTENT_TYPE + ";q=0");
            if (body != null) {
                try {
                    // The body goes through the shared mapper; a serialization failure is rethrown
                    // unchecked before anything is sent.
                    builder.header("Content-Type", JSON_CONTENT_TYPE).method(method,
                            HttpRequest.BodyPublishers.ofByteArray(Utils.mapper().writeValueAsBytes(body)));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            } else {
                builder.method(method, HttpRequest.BodyPublishers.noBody());
            }
            // Authorization is added only when a security source exists, its value is a Security,
            // and that Security has a bearer token.
            if (sdkConfiguration.securitySource() != null
                    && sdkConfiguration.securitySource().getSecurity() instanceof Security security) {
                security.bearer().ifPresent(token -> builder.header("Authorization", "Bearer " + token));
            }
            // header() appends rather than replaces, so an extra header whose name is already set
            // carries both values.
            headers.map().forEach((name, values) -> values.forEach(value -> builder.header(name, value)));
            return builder.build();
        }

        RetryConfig retryConfig() {
            return Optional.ofNullable(options).flatMap(Options::retryConfig)
                    .or(() -> sdkConfiguration.retryConfig())
                    .orElse(RetryConfig.builder().build());
        }

        /**
         * The wait before retry number {@code attempt}, or empty when no retry may follow this
         * status (0 when the call failed) or error.
         */
        Optional<Long> retryDelay(int attempt, long startedMs, int status, Throwable error) {
            RetryConfig config = retryConfig();
            if (config.strategy() != RetryConfig.Strategy.BACKOFF || config.backoff().isEmpty()) {
                return Optional.empty();
            }
            BackoffStrategy backoff = config.backoff().get();
            // Without an error only 5xx retries, so 2xx and 4xx answers return at once. The
            // connect checks come first because HttpConnectTimeoutException is itself an
            // HttpTimeoutException; any other error never retries.
            boolean retryable = error == null
                    ? status >= 500 && status < 600
                    : error instanceof ConnectException || error instanceof HttpConnectTimeoutException
                            ? backoff.retryConnectError()
                            : error instanceof HttpTimeoutException && backoff.retryReadTimeoutError();
            long delay = backoff.delayMs(attempt);
            // Drops the retry if waiting would pass maxElapsedTimeMs: 9000 ms elapsed plus a 2000
            // ms delay is 11000, over a 10000 limit, so the last result stands.
            if (!retryable || System.currentTimeMillis() - startedMs + delay > backoff.maxElapsedTimeMs()) {
                return Optional.empty();
            }
            return Optional.of(delay);
        }

        private static Object fieldValue(Field field, Object request) {
            try {
                field.setAccessible(true);
                Object value = field.get(request);
                if (value instanceof Optional<?> optional) {
                    return optional.orElse(null);
                }
                if (value instanceof JsonNullable<?> nullable) {
                    return nullable.isPresent() ? nullable.get() : null;
                }
                return value;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * A parameter as its JSON text would read; a list becomes its items joined by commas.
         */
        private static String text(Object value) {
            // Going through the mapper gives the text a JSON body would hold: a string or
            // string-serialized enum gives its raw text, a number its digits, an object its JSON.
            JsonNode node = Utils.mapper().valueToTree(value);
            if (node.isArray()) {
                List<String> items = new ArrayList<>();
                // Items join with commas, text ones unquoted: ["a", 3] becomes a,3, and an empty
                // array gives an empty string.
                node.forEach(item -> items.add(item.isTextual() ? item.asText() : item.toString()));
                return String.join(",", items);
            }
            return node.isTextual() ? node.asText() : node.toString();
        }

        private static String encode(String value) {
            // URLEncoder writes a space as + and a literal + as %2B, so each remaining + was a
            // space: a b+c becomes a%20b%2Bc.
            return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
        }
    }

    static String contentType(HttpResponse<?> response) {
        return response.headers().firstValue("Content-Type").orElse("application/octet-stream");
    }

    static boolean isSuccess(HttpResponse<?> response) {
        // Only 200 to 299 succeed; 1xx and 3xx answers fall into the error paths of body.
        return response.statusCode() >= 200 && response.statusCode() < 300;
    }

    private static boolean matches(HttpResponse<?> response, String mediaType) {
        // A prefix test after lowercasing, so application/json; charset=utf-8 matches JSON, and a
        // missing header, read as octet-stream, matches neither type.
        return contentType(response).toLowerCase().startsWith(mediaType);
    }

    /**
     * Sends synchronously, retrying as the call's or the configuration's RetryConfig says.
     */
    abstract static class SyncBase extends Base {

        SyncBase(SDKConfiguration sdkConfiguration, Options options, Headers headers, String method, String path) {
            super(sdkConfiguration, options, headers, method, path);
        }

        HttpResponse<InputStream> send(Object request, boolean wholeBody) {
            // The request is built and hooked once, and that same HttpRequest is resent on every
            // attempt.
            HttpRequest httpRequest = sdkConfiguration.hooks().beforeRequest(buildRequest(request, wholeBody));
            long started = System.currentTimeMillis();
            for (int attempt = 0; ; attempt++) {
                Optional<Long> delay;
                try {
                    HttpResponse<InputStream> response = sdkConfiguration.client().send(httpRequest);
                    response = sdkConfiguration.hooks().afterResponse(response);
                    // The after-response hook runs before the retry decision, so the status of the
                    // response it returns decides.
                    delay = retryDelay(attempt, started, response.statusCode(), null);
                    if (delay.isEmpty()) {
                        return response;
                    }
                    // A response being retried is dropped, so its stream is closed to free the
                    // connection before sleeping.
                    response.body().close();
                } catch (IOException e) {
                    delay = retryDelay(attempt, started, 0, e);
                    if (delay.isEmpty()) {
                        throw new UncheckedIOException(e);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while calling " + httpRequest.uri(), e);
                }
                try {
                    Thread.sleep(delay.get());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while waiting to retry " + httpRequest.uri(), e);
                }
            }
        }

        /**
         * The JSON body of a 2xx answer, or null where {@code type} is null; any other answer
         * throws ErrorResponse (problem+json) or APIException.
         */
        <T> T body(HttpResponse<InputStream> response, TypeReference<T> type) {
            // A 2xx answer whose content type is not JSON falls through to the same APIException
            // as an unexpected status; a null type returns without reading the stream.
            if (isSuccess(response)) {
                if (type == null) {
                    return null;
                }
                if (matches(response, JSON_CONTENT_TYPE)) {
                    byte[] bytes = null;
                    try {
                        bytes = Utils.extractByteArrayFromBody(response);
                        return Utils.mapper().readValue(bytes, type);
                    } catch (IOException e) {
                        throw new APIException("Invalid JSON in response body: " + e.getMessage(),
                                response.statusCode(), bytes, response, e);
                    }
                }
            } else if (matches(response, ERROR_CONTENT_TYPE)) {
                throw ErrorResponse.from(response);
            }
            throw APIException.from("Unexpected status code or content type: " + response.statusCode() + " "
                    + contentType(response), response);
        }
    }

    /**
     * Sends asynchronously; retries are scheduled on the configuration's retry scheduler.
     */
    abstract static class AsyncBase extends Base {

        private final ScheduledExecutorService retryScheduler;

        AsyncBase(SDKConfiguration sdkConfiguration, Options options, ScheduledExecutorService retryScheduler,
                Headers headers, String method, String path) {
            super(sdkConfiguration, options, headers, method, path);
            this.retryScheduler = retryScheduler;
        }

        CompletableFuture<HttpResponse<Blob>> send(Object request, boolean wholeBody) {
            CompletableFuture<HttpRequest> hookedRequest;
            // Build and hook failures become a failed future, so callers see every failure through
            // the future rather than as a throw.
            try {
                hookedRequest = sdkConfiguration.asyncHooks().beforeRequest(buildRequest(request, wholeBody));
            } catch (RuntimeException e) {
                return CompletableFuture.failedFuture(e);
            }
            long started = System.currentTimeMillis();
            // Attempts count from 0, as in the blocking loop, so both flavours get the same
            // backoff delays; the time budget starts once the hook's future exists.
            return hookedRequest.thenCompose(r -> attempt(r, 0, started));
        }

        private CompletableFuture<HttpResponse<Blob>> attempt(HttpRequest request, int attempt, long started) {
            // handle yields a future for each outcome, either the result or the scheduled retry,
            // and the final thenCompose flattens it.
            return sdkConfiguration.client().sendAsync(request)
                    .thenCompose(sdkConfiguration.asyncHooks()::afterResponse)
                    .handle((response, error) -> {
                        // Composed stages wrap failures in CompletionException; unwrapping lets
                        // retryDelay test the real type, such as ConnectException, and passes that
                        // cause on.
                        Throwable cause = error instanceof CompletionException && error.getCause() != null
                                ? error.getCause() : error;
                        Optional<Long> delay = retryDelay(attempt, started,
                                response == null ? 0 : response.statusCode(), cause);
                        if (delay.isEmpty()) {
                            return error == null ? CompletableFuture.completedFuture(response)
                                    : CompletableFuture.<HttpResponse<Blob>>failedFuture(cause);
                        }
                        // Completed by the scheduled attempt and its own later retries, so the
                        // caller's future spans every try.
                        CompletableFuture<HttpResponse<Blob>> next = new CompletableFuture<>();
                        // Starting from a completed future turns an exception thrown by attempt
                        // itself into a failure of the chain, which whenComplete copies into next.
                        retryScheduler.schedule(() -> CompletableFuture.completedFuture(request)
                                .thenCompose(r -> attempt(r, attempt + 1, started)).whenComplete((r, e) -> {
                            if (e != null) {
                                next.completeExceptionally(e);
                            } else {
                                next.complete(r);
                            }
                        }), delay.get(), TimeUnit.MILLISECONDS);
                        return next;
                    })
                    .thenCompose(f -> f);
        }

        /**
         * The JSON body of a 2xx answer, or null where {@code type} is null; any other answer
         * fails with ErrorResponse (problem+json) or AsyncAPIException.
         */
        <T> CompletableFuture<T> body(HttpResponse<Blob> response, TypeReference<T> type) {
            if (isSuccess(response) && type == null) {
                return CompletableFuture.completedFuture(null);
            }
            if (!isSuccess(response) && matches(response, ERROR_CONTENT_TYPE)) {
                // The parsed ErrorResponse is thrown inside thenApply, so the future fails with it
                // and dependents see it wrapped in CompletionException.
                return ErrorResponse.fromAsync(response).thenApply(error -> {
                    throw error;
                });
            }
            // All remaining cases read the whole body first, so both exceptions below carry the
            // bytes.
            return response.body().toByteArray().thenApply(bytes -> {
                if (isSuccess(response) && matches(response, JSON_CONTENT_TYPE)) {
                    try {
                        return Utils.mapper().readValue(bytes, type);
                    } catch (IOException e) {
                        throw new AsyncAPIException("Invalid JSON in response body: " + e.getMessage(),
                                response.statusCode(), bytes, response, e);
                    }
                }
                // Reached for non-2xx answers that are not problem+json and for 2xx answers whose
                // type is not JSON.
                throw new AsyncAPIException("Unexpected status code or content type: " + response.statusCode() + " "
                        + contentType(response), response.statusCode(), bytes, response, null);
            });
        }
    }
}
