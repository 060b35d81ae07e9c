/*
 * Keeps two ordered lists of asynchronous hooks, one applied to each outgoing HttpRequest and one
 * to each incoming HttpResponse<Blob>. Registration appends to a list and returns this, so calls
 * can be chained. Running a list composes its hooks with thenCompose, so each hook receives the
 * value produced by the one before it. With no hooks registered, the input comes back unchanged in
 * a completed future.
 */
package pl.pelrador.sdk.utils;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Hooks of the asynchronous calls, each run in the order registered: beforeRequest on each
 * request sent, afterResponse on each response received.
 */
public class AsyncHooks {

    /**
     * CopyOnWriteArrayList lets hooks be registered while a chain is being built: each loop
     * iterates over a snapshot, so a hook added during a run takes effect only from the next call.
     */
    private final List<Function<HttpRequest, CompletableFuture<HttpRequest>>> beforeRequest = new CopyOnWriteArrayList<>();
    private final List<Function<HttpResponse<Blob>, CompletableFuture<HttpResponse<Blob>>>> afterResponse = new CopyOnWriteArrayList<>();

    /**
     * Appends to the end of the list, so hooks run in registration order; registering the same
     * function twice makes it run twice.
     */
    public AsyncHooks registerBeforeRequest(Function<HttpRequest, CompletableFuture<HttpRequest>> hook) {
        beforeRequest.add(Utils.checkNotNull(hook, "hook"));
        return this;
    }

    public AsyncHooks registerAfterResponse(Function<HttpResponse<Blob>, CompletableFuture<HttpResponse<Blob>>> hook) {
        afterResponse.add(Utils.checkNotNull(hook, "hook"));
        return this;
    }

    /**
     * Starts from an already completed future, so the first hook runs immediately on the calling
     * thread. For hooks A then B the result is B applied to the request returned by A. If any hook
     * throws or returns a failed future, the hooks after it are skipped and the returned future
     * fails with that cause.
     */
    public CompletableFuture<HttpRequest> beforeRequest(HttpRequest request) {
        CompletableFuture<HttpRequest> result = CompletableFuture.completedFuture(request);
        for (Function<HttpRequest, CompletableFuture<HttpRequest>> hook : beforeRequest) {
            result = result.thenCompose(hook);
        }
        return result;
    }

    /**
     * Works like beforeRequest but on the response: each hook may replace the response, and the
     * last one's output is what the caller receives.
     */
    public CompletableFuture<HttpResponse<Blob>> afterResponse(HttpResponse<Blob> response) {
        CompletableFuture<HttpResponse<Blob>> result = CompletableFuture.completedFuture(response);
        for (Function<HttpResponse<Blob>, CompletableFuture<HttpResponse<Blob>>> hook : afterResponse) {
            result = result.thenCompose(hook);
        }
        return result;
    }
}
