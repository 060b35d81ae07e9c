package pl.pelrador.sdk.utils;

/**
 * Marks a model that carries the credentials sent with each request.
 */
public interface HasSecurity {
}
