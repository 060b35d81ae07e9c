/*
 * Offers static initialize overloads for sync and async hook registries; both bodies are empty.
 */
package pl.pelrador.sdk.hooks;

import pl.pelrador.sdk.utils.AsyncHooks;
import pl.pelrador.sdk.utils.Hooks;

public final class SDKHooks {

    private SDKHooks() {
        // only for use statically
    }

    public static void initialize(Hooks hooks) {}

    public static void initialize(AsyncHooks asyncHooks) {}
    
}
