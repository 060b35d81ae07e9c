package pl.pelrador.sdk.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tells an operation where a request field goes: {@code pathParam:...name=x},
 * {@code queryParam:...name=x} or {@code request:mediaType=application/json} for the body.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SpeakeasyMetadata {
    /**
     * Kept at runtime so it can be read through reflection. The string holds the whole placement
     * spec, in the forms shown above.
     */
    String value();
}
