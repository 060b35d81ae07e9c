package pl.pelrador.sdk.utils;

import java.util.concurrent.CompletableFuture;

/**
 * The body of an asynchronous response, read once it has arrived.
 */
public class Blob {

    private final byte[] bytes;

    private Blob(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Blob from(byte[] bytes) {
        // Null becomes an empty array, so toByteArray never yields null.
        return new Blob(bytes == null ? new byte[0] : bytes);
    }

    public CompletableFuture<byte[]> toByteArray() {
        // Already complete because the bytes are held in memory. The same array is handed out on
        // every call, not copied.
        return CompletableFuture.completedFuture(bytes);
    }
}
