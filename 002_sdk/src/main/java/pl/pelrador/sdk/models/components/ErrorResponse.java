package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import pl.pelrador.sdk.utils.Utils;

/**
 * Error Response: the application/problem+json body of a failed call.
 */
public class ErrorResponse {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("type")
    private String type;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("status")
    private Long status;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("title")
    private String title;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("detail")
    private String detail;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("code")
    private String code;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("instance")
    private String instance;

    @JsonCreator
    public ErrorResponse(
            @JsonProperty("type") @Nullable String type,
            @JsonProperty("status") @Nullable Long status,
            @JsonProperty("title") @Nullable String title,
            @JsonProperty("detail") @Nullable String detail,
            @JsonProperty("code") @Nullable String code,
            @JsonProperty("instance") @Nullable String instance) {
        this.type = type;
        this.status = status;
        this.title = title;
        this.detail = detail;
        this.code = code;
        this.instance = instance;
    }

    public Optional<String> type() {
        return Optional.ofNullable(type);
    }

    public Optional<Long> status() {
        return Optional.ofNullable(status);
    }

    public Optional<String> title() {
        return Optional.ofNullable(title);
    }

    public Optional<String> detail() {
        return Optional.ofNullable(detail);
    }

    public Optional<String> code() {
        return Optional.ofNullable(code);
    }

    public Optional<String> instance() {
        return Optional.ofNullable(instance);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ErrorResponse other = (ErrorResponse) o;
        return
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.status, other.status) &&
            Utils.enhancedDeepEquals(this.title, other.title) &&
            Utils.enhancedDeepEquals(this.detail, other.detail) &&
            Utils.enhancedDeepEquals(this.code, other.code) &&
            Utils.enhancedDeepEquals(this.instance, other.instance);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, status, title, detail, code, instance);
    }

    @Override
    public String toString() {
        return Utils.toString(ErrorResponse.class,
                "type", type,
                "status", status,
                "title", title,
                "detail", detail,
                "code", code,
                "instance", instance);
    }
}
