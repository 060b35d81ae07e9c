package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * How an account pays for its shipments: from credit bought in advance, or invoiced afterwards.
 * Written to JSON as the lowercase string from value().
 */
public enum AccountType {
    PREPAID("prepaid"),
    POSTPAID("postpaid");

    /**
     * Jackson writes each constant as this lowercase string instead of the constant name, so
     * PREPAID is written as "prepaid".
     */
    @JsonValue
    private final String value;
    private AccountType(String value) {
        this.value = value;
    }
    public String value() {
        return this.value;
    }
}
