package pl.pelrador.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

import pl.pelrador.sdk.utils.LazySingletonValue;
import pl.pelrador.sdk.utils.Utils;

/**
 * Callback
 * 
 * <p>&lt;h2&gt;Callback&lt;/h2&gt;
 * 
 * <p>Send POST request after scheduling/sending message. By default the notification is sent when the request is scheduled,
 * that is within few seconds after sending the message.
 * &lt;h3&gt;POST request contains json body with below fields:&lt;/h3&gt;
 * 
 * <p>&lt;i&gt;&lt;b&gt;msg_id&lt;/b&gt;&lt;/i&gt; - id of the message in the Pelrador system
 * &lt;i&gt;&lt;b&gt;user_token&lt;/b&gt;&lt;/i&gt; - optional custom value that will
 * be sent in the request.
 * &lt;i&gt;&lt;b&gt;recipient&lt;/b&gt;&lt;/i&gt; - address of the message's recipient
 * &lt;i&gt;&lt;b&gt;unicode&lt;/b&gt;&lt;/i&gt; - boolean value which specifies whether the message has Unicode character
 * &lt;i&gt;&lt;b&gt;msg_lenght&lt;/b&gt;&lt;/i&gt; - message lenght
 * &lt;i&gt;&lt;b&gt;msg_parts&lt;/b&gt;&lt;/i&gt; - message parts
 * &lt;i&gt;&lt;b&gt;sender_id&lt;/b&gt;&lt;/i&gt; - message sender
 * &lt;i&gt;&lt;b&gt;user_price&lt;/b&gt;&lt;/i&gt; - (net) price of message calculated in user account currency
 * &lt;i&gt;&lt;b&gt;schedule_date&lt;/b&gt;&lt;/i&gt; - planned date of sending a message (in local user time zone)
 * &lt;i&gt;&lt;b&gt;send_date&lt;/b&gt;&lt;/i&gt; - actual sending date (in local user time zone)
 * &lt;i&gt;&lt;b&gt;delivery_date&lt;/b&gt;&lt;/i&gt; - message delivery date set by the recipient's operator (in local user time zone)
 * &lt;i&gt;&lt;b&gt;delivery_status&lt;/b&gt;&lt;/i&gt; - delivery status eg. &lt;code&gt;DELIVERED&lt;/code&gt;
 * &lt;i&gt;&lt;b&gt;reject_reason_code&lt;/b&gt;&lt;/i&gt; - status code
 * &lt;i&gt;&lt;b&gt;reject_reason&lt;/b&gt;&lt;/i&gt; - detailed information about the message rejection
 * &lt;i&gt;&lt;b&gt;ext_id&lt;/b&gt;&lt;/i&gt; - alphanumeric (a-z,0-9) additional information attached to the message (rowID)
 * &lt;i&gt;&lt;b&gt;note&lt;/b&gt;&lt;/i&gt; - additional note to the sent message (max 160 chars.)
 * &lt;i&gt;&lt;b&gt;response&lt;/b&gt;&lt;/i&gt; - whether the message should have been sent (&lt;code&gt;0&lt;/code&gt; - successfuly scheduled, &lt;code&gt;1&lt;/code&gt; - error)
 */

public class Callback {
            
    @JsonProperty("url")
    private String url;
           
    /**
     * You can send any value within the notification. When present this value will be sent in &lt;i&gt;user_token&lt;/i&gt; field
     * (see the description of the callback body).
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("user_token")
    private JsonNullable<String> userToken;
            
    @JsonCreator
    public Callback(
             @Nonnull  @JsonProperty("url") String url,
            @Nullable @JsonProperty("user_token") JsonNullable<String> userToken) {
        super();
        // url is the one required field; a null url fails here, including during JSON
        // deserialization when the key is missing.
        this.url = Optional.ofNullable(url)
            .orElseThrow(() -> new IllegalArgumentException("url cannot be null"));
        // When no token is given, the default from the lazy singleton is wrapped with of(), so the
        // field is present rather than undefined and user_token is written even if never set.
        this.userToken = Optional.ofNullable(userToken).orElse(JsonNullable.of(Builder._SINGLETON_VALUE_UserToken.value()));
    }
    
    public Callback(
            @Nonnull String url) {
        this(url, null);
    }

    /**
     * Defines url to callback.&lt;h2&gt;Deffered URL&lt;/h2&gt;
     * For you convinience can define &lt;b&gt;url&lt;/b&gt; in format: &lt;code&gt;{var}&lt;/code&gt; (JSON property access). For example: &lt;code&gt;{user_token}&lt;/code&gt;.
     * It will be parsed before calling.
     * 
     * <h5>i.e.<br><code>http://example.com/delivery?status={status}&token={user_token}</code><br>will be parsed to<br><code>http://example.com/delivery?status=DELIVERED&token=qwerty123456</code></h5>
     */
    
    public String url() {
        return url;
    }
        
    /**
     * You can send any value within the notification. When present this value will be sent in &lt;i&gt;user_token&lt;/i&gt; field
     * (see the description of the callback body).
     */
    
    public JsonNullable<String> userToken() {
        return userToken;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * Defines url to callback.&lt;h2&gt;Deffered URL&lt;/h2&gt;
     * For you convinience can define &lt;b&gt;url&lt;/b&gt; in format: &lt;code&gt;{var}&lt;/code&gt; (JSON property access). For example: &lt;code&gt;{user_token}&lt;/code&gt;.
     * It will be parsed before calling.
     * 
     * <h5>i.e.<br><code>http://example.com/delivery?status={status}&token={user_token}</code><br>will be parsed to<br><code>http://example.com/delivery?status=DELIVERED&token=qwerty123456</code></h5>
     */
    @SuppressWarnings("unchecked")
    public Callback withUrl(@Nonnull String url) {
        // Same null rule as the constructor, so a Callback can never hold a null url after
        // construction.
        Utils.checkNotNull(url, "url");
        this.url = url;
        return this;
    }
          
    /**
     * You can send any value within the notification. When present this value will be sent in &lt;i&gt;user_token&lt;/i&gt; field
     * (see the description of the callback body).
     */
    public Callback withUserToken(@Nullable String userToken) {
        // Passing null stores an explicit null, which is still serialized because the wrapper is
        // present.
        this.userToken = JsonNullable.of(userToken);
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Callback other = (Callback) o;
        return 
            Utils.enhancedDeepEquals(this.url, other.url) &&
            Utils.enhancedDeepEquals(this.userToken, other.userToken);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            url, userToken);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Callback.class,
                "url", url,
                "userToken", userToken);
    }
    
    public final static class Builder {
 
        private String url;
 
        private JsonNullable<String> userToken;
        
        private Builder() {
          // force use of static builder() method
        }
        
    
        /**
         * Defines url to callback.&lt;h2&gt;Deffered URL&lt;/h2&gt;
         * For you convinience can define &lt;b&gt;url&lt;/b&gt; in format: &lt;code&gt;{var}&lt;/code&gt; (JSON property access). For example: &lt;code&gt;{user_token}&lt;/code&gt;.
         * It will be parsed before calling.
         * 
         * <h5>i.e.<br><code>http://example.com/delivery?status={status}&token={user_token}</code><br>will be parsed to<br><code>http://example.com/delivery?status=DELIVERED&token=qwerty123456</code></h5>
         */
        public Builder url(@Nonnull String url) {
            Utils.checkNotNull(url, "url");
            this.url = url;
            return this;
        }
      
    
        /**
         * You can send any value within the notification. When present this value will be sent in &lt;i&gt;user_token&lt;/i&gt; field
         * (see the description of the callback body).
         */
        public Builder userToken(@Nullable String userToken) {
            this.userToken = JsonNullable.of(userToken);
            return this;
        }
        
        /**
         * Fails with IllegalArgumentException when url() was never called.
         */
        public Callback build() {
            return new Callback(
                url, userToken);
        }
        
        /**
         * Default for user_token is parsed lazily from the JSON literal null, so the fallback is
         * an explicit null value.
         */
        private static final LazySingletonValue<String> _SINGLETON_VALUE_UserToken =
                new LazySingletonValue<>(
                        "user_token",
                        "null",
                        new TypeReference<String>() {});
    }
}
