/*
 * Gives Jackson a constructor for reading a problem body into the components type. Each of the six
 * JSON properties maps to one argument, and any of them may be absent or null. All six are passed
 * unchanged to the Data constructor in the superclass.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

/**
 * Error Response: the application/problem+json body of a failed call, with the fields of
 * {@link pl.pelrador.sdk.models.errors.ErrorResponse.Data}.
 */
public class ErrorResponse extends pl.pelrador.sdk.models.errors.ErrorResponse.Data {

    @JsonCreator
    public ErrorResponse(
            @JsonProperty("type") @Nullable String type,
            @JsonProperty("status") @Nullable Long status,
            @JsonProperty("title") @Nullable String title,
            @JsonProperty("detail") @Nullable String detail,
            @JsonProperty("code") @Nullable String code,
            @JsonProperty("instance") @Nullable String instance) {
        super(type, status, title, detail, code, instance);
    }
}
