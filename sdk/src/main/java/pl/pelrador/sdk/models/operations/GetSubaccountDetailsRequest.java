/*
 * Holds the user login that fills the user_login path parameter of the sub-account details
 * request. The value arrives through the constructor, the private nested Builder or the in-place
 * withUserLogin. The constructor refuses a null login with IllegalArgumentException, so a Builder
 * whose userLogin() was never called fails in build().
 */
package pl.pelrador.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import jakarta.annotation.Nonnull;

import java.util.Optional;

import pl.pelrador.sdk.utils.SpeakeasyMetadata;
import pl.pelrador.sdk.utils.Utils;

public class GetSubaccountDetailsRequest {

    /**
     * Marked as a simple-style, exploded path parameter named user_login. The wire name comes from
     * this annotation string, so renaming the field does not change it.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=true,name=user_login")
    private String userLogin;

    @JsonCreator
    public GetSubaccountDetailsRequest(
            @Nonnull String userLogin) {
        this.userLogin = Optional.ofNullable(userLogin)
                .orElseThrow(() -> new IllegalArgumentException("userLogin cannot be null"));
    }

    /**
     * User login
     */
    public String userLogin() {
        return userLogin;
    }

    public static Builder builder() {
        return new Builder();
    }

    public GetSubaccountDetailsRequest withUserLogin(@Nonnull String userLogin) {
        this.userLogin = Utils.checkNotNull(userLogin, "userLogin");
        return this;
    }
    /**
     * Equality and hash code rest on userLogin alone. Because withUserLogin changes that field in
     * place, the hash of an instance changes after the call.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSubaccountDetailsRequest other = (GetSubaccountDetailsRequest) o;
        return
                Utils.enhancedDeepEquals(this.userLogin, other.userLogin);
    }
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                userLogin);
    }

    @Override
    public String toString() {
        return Utils.toString(GetSubaccountDetailsRequest.class,
                "userLogin", userLogin);
    }

    public static final class Builder {

        private String userLogin;


        private Builder() {
            // force use of static builder() method
        }


        public Builder userLogin(@Nonnull String userLogin) {
            this.userLogin =
                    Utils.checkNotNull(userLogin, "userLogin");
            return this;
        }


        public GetSubaccountDetailsRequest build() {
            return new GetSubaccountDetailsRequest(
                    userLogin);
        }
    }
}
