/*
 * Holds account data read from or written as JSON: login, account type, SMS limit, credit,
 * subcredit, currency, name and main flag. Jackson builds it through the annotated eight-argument
 * constructor. Callers can instead use the no-argument constructor, the fluent with* setters,
 * which change this instance in place, or the nested Builder, which collects values and makes a
 * new instance on each build(). Every field but subcredit is a plain nullable reference. Subcredit
 * is a JsonNullable that tells apart a missing value, an explicit null and a number.
 */
package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.Utils;

/**
 * AccountResponse - Info about Pelrador account.
 * 
 */

public class AccountResponse {

    /**
     * NON_ABSENT drops a null field from serialized output, so an unset login is left out rather
     * than written as null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("login")
    private String login;
           
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("account_type")
    private AccountType accountType;
           
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("limit")
    private Float limit;
           
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("credit")
    private Float credit;
           
    /**
     * Kept as a JsonNullable so three states survive: undefined (no value given), present null,
     * and present number; the constructor makes sure this reference itself is never null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("subcredit")
    private JsonNullable<Float> subcredit;
           
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("currency")
    private String currency;
           
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name")
    private String name;
           
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("is_main")
    private Boolean isMain;
            
    /**
     * Every argument may be null; only subcredit is normalized, and the others are stored as
     * given.
     */
    @JsonCreator
    public AccountResponse(
             @Nullable  @JsonProperty("login") String login,
             @Nullable  @JsonProperty("account_type") AccountType accountType,
             @Nullable  @JsonProperty("limit") Float limit,
             @Nullable  @JsonProperty("credit") Float credit,
            @Nullable @JsonProperty("subcredit") JsonNullable<Float> subcredit,
             @Nullable  @JsonProperty("currency") String currency,
             @Nullable  @JsonProperty("name") String name,
             @Nullable  @JsonProperty("is_main") Boolean isMain) {
        super();
        this.login = login;
        this.accountType = accountType;
        this.limit = limit;
        this.credit = credit;
        // A null wrapper becomes JsonNullable.undefined(), so subcredit() never returns null; for
        // example, new AccountResponse() yields undefined, not a present null.
        this.subcredit = Optional.ofNullable(subcredit).orElse(JsonNullable.undefined());
        this.currency = currency;
        this.name = name;
        this.isMain = isMain;
    }
    
    public AccountResponse() {
        // Delegates with eight nulls, giving an instance whose Optional accessors are all empty
        // and whose subcredit is undefined.
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * Login to Pelrador account.
     */
    
    public Optional<String> login() {
        // Optional.ofNullable maps a null field to Optional.empty(), so callers cannot tell a
        // missing key from an explicit JSON null here, unlike with subcredit().
        return Optional.ofNullable(login);
    }
    
    public Optional<AccountType> accountType() {
        return Optional.ofNullable(accountType);
    }
        
    /**
     * User's limit for SMS.
     */
    
    public Optional<Float> limit() {
        return Optional.ofNullable(limit);
    }
        
    /**
     * User's credit.
     */
    
    public Optional<Float> credit() {
        return Optional.ofNullable(credit);
    }
    
    public JsonNullable<Float> subcredit() {
        // Returns the stored wrapper itself, so callers see undefined, null or a value.
        return subcredit;
    }
        
    /**
     * User's currency.
     */
    
    public Optional<String> currency() {
        return Optional.ofNullable(currency);
    }
        
    /**
     * User's name.
     */
    
    public Optional<String> name() {
        return Optional.ofNullable(name);
    }
    
    public Optional<Boolean> isMain() {
        return Optional.ofNullable(isMain);
    }
    
    /**
     * Each call returns a fresh Builder whose fields all start as null.
     */
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * Login to Pelrador account.
     */
    public AccountResponse withLogin(@Nullable String login) {
        // Mutates this instance and returns it for chaining; no copy is made, so every holder of
        // the reference sees the change.
        this.login = login;
        return this;
    }
    
    public AccountResponse withAccountType(@Nullable AccountType accountType) {
        this.accountType = accountType;
        return this;
    }
          
    /**
     * User's limit for SMS.
     */
    public AccountResponse withLimit(@Nullable Float limit) {
        this.limit = limit;
        return this;
    }
          
    /**
     * User's credit.
     */
    public AccountResponse withCredit(@Nullable Float credit) {
        this.credit = credit;
        return this;
    }
          
    public AccountResponse withSubcredit(@Nullable Float subcredit) {
        // JsonNullable.of(null) is a present null, not undefined: after withSubcredit(null),
        // subcredit().isPresent() is true with a null value.
        this.subcredit = JsonNullable.of(subcredit);
        return this;
    }
          
    /**
     * User's currency.
     */
    public AccountResponse withCurrency(@Nullable String currency) {
        this.currency = currency;
        return this;
    }
          
    /**
     * User's name.
     */
    public AccountResponse withName(@Nullable String name) {
        this.name = name;
        return this;
    }
    
    public AccountResponse withIsMain(@Nullable Boolean isMain) {
        this.isMain = isMain;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass instance is never equal to an AccountResponse,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountResponse other = (AccountResponse) o;
        // Compares all eight fields and stops at the first mismatch through the && chain.
        return 
            Utils.enhancedDeepEquals(this.login, other.login) &&
            Utils.enhancedDeepEquals(this.accountType, other.accountType) &&
            Utils.enhancedDeepEquals(this.limit, other.limit) &&
            Utils.enhancedDeepEquals(this.credit, other.credit) &&
            Utils.enhancedDeepEquals(this.subcredit, other.subcredit) &&
            Utils.enhancedDeepEquals(this.currency, other.currency) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.isMain, other.isMain);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares; a new field must be added to equals,
        // hashCode, toString, the constructor and the Builder together.
        return Utils.enhancedHash(
            login, accountType, limit,
            credit, subcredit, currency,
            name, isMain);
    }
    
    @Override
    public String toString() {
        // Passes alternating label and value pairs; subcredit is given as the wrapper, not the
        // unwrapped number.
        return Utils.toString(AccountResponse.class,
                "login", login,
                "accountType", accountType,
                "limit", limit,
                "credit", credit,
                "subcredit", subcredit,
                "currency", currency,
                "name", name,
                "isMain", isMain);
    }
    
    /**
     * Holds values apart from any AccountResponse; build() may be called repeatedly, and each call
     * makes a new instance from the current values.
     */
    public final static class Builder {
 
        private String login;
 
        private AccountType accountType;
 
        private Float limit;
 
        private Float credit;
 
        /**
         * Stays null until subcredit(...) is called, and the constructor turns that null into
         * undefined, so it stays distinct from subcredit(null), which stores a present null.
         */
        private JsonNullable<Float> subcredit;
 
        private String currency;
 
        private String name;
 
        private Boolean isMain;
        
        private Builder() {
          // force use of static builder() method
        }
        
    
        /**
         * Login to Pelrador account.
         */
        public Builder login(@Nullable String login) {
            this.login = login;
            return this;
        }
      
        public Builder accountType(@Nullable AccountType accountType) {
            this.accountType = accountType;
            return this;
        }
      
    
        /**
         * User's limit for SMS.
         */
        public Builder limit(@Nullable Float limit) {
            this.limit = limit;
            return this;
        }
      
    
        /**
         * User's credit.
         */
        public Builder credit(@Nullable Float credit) {
            this.credit = credit;
            return this;
        }
      
        public Builder subcredit(@Nullable Float subcredit) {
            this.subcredit = JsonNullable.of(subcredit);
            return this;
        }
      
    
        /**
         * User's currency.
         */
        public Builder currency(@Nullable String currency) {
            this.currency = currency;
            return this;
        }
      
    
        /**
         * User's name.
         */
        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }
      
        public Builder isMain(@Nullable Boolean isMain) {
            this.isMain = isMain;
            return this;
        }
        
        /**
         * Hands the current values to the public constructor, so the same subcredit normalization
         * applies as for Jackson-built instances.
         */
        public AccountResponse build() {
            return new AccountResponse(
                login, accountType, limit,
                credit, subcredit, currency,
                name, isMain);
        }

    }
}
