/*
 * Keeps three ordered lists of operators and threads a value through one list at a time. Each hook
 * receives what the previous one returned, and the last result is handed back, so with no hooks
 * registered the input comes back unchanged. Returned values are not checked: a hook that returns
 * null passes null to the next hook and to the caller.
 */
package pl.pelrador.sdk.utils;

import java.io.InputStream;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

import pl.pelrador.sdk.SDKConfiguration;

/**
 * Hooks of the synchronous calls, each run in the order registered: sdkInit when a Client is
 * built, beforeRequest on each request sent, afterResponse on each response received.
 */
public class Hooks {

    /**
     * Copy-on-write lists let hooks be registered from other threads while a chain runs. A running
     * loop iterates a snapshot and does not see hooks added during it.
     */
    private final List<UnaryOperator<SDKConfiguration>> sdkInit = new CopyOnWriteArrayList<>();
    private final List<UnaryOperator<HttpRequest>> beforeRequest = new CopyOnWriteArrayList<>();
    private final List<UnaryOperator<HttpResponse<InputStream>>> afterResponse = new CopyOnWriteArrayList<>();

    public Hooks registerSdkInit(UnaryOperator<SDKConfiguration> hook) {
        // A null hook is rejected with IllegalArgumentException before anything is added.
        sdkInit.add(Utils.checkNotNull(hook, "hook"));
        return this;
    }

    public Hooks registerBeforeRequest(UnaryOperator<HttpRequest> hook) {
        beforeRequest.add(Utils.checkNotNull(hook, "hook"));
        return this;
    }

    public Hooks registerAfterResponse(UnaryOperator<HttpResponse<InputStream>> hook) {
        afterResponse.add(Utils.checkNotNull(hook, "hook"));
        return this;
    }

    public SDKConfiguration sdkInit(SDKConfiguration configuration) {
        for (UnaryOperator<SDKConfiguration> hook : sdkInit) {
            configuration = hook.apply(configuration);
        }
        return configuration;
    }

    public HttpRequest beforeRequest(HttpRequest request) {
        for (UnaryOperator<HttpRequest> hook : beforeRequest) {
            request = hook.apply(request);
        }
        return request;
    }

    public HttpResponse<InputStream> afterResponse(HttpResponse<InputStream> response) {
        for (UnaryOperator<HttpResponse<InputStream>> hook : afterResponse) {
            response = hook.apply(response);
        }
        return response;
    }
}
