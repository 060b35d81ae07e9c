/*
 * Checks account calls against a StandIn shared by the whole class, whose server is stopped once
 * after all tests run. It covers the main account's fields, a subaccount fetched both by a direct
 * argument and through a request builder, and the 404 ErrorResponse for an unknown login,
 * synchronously and asynchronously.
 */
package pl.pelrador.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletionException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import pl.pelrador.sdk.models.components.AccountResponse;
import pl.pelrador.sdk.models.components.AccountType;
import pl.pelrador.sdk.models.errors.ErrorResponse;

class AccountsTest {

    /**
     * This field is static, so every test in the class talks to the same server.
     */
    static final StandIn standIn = new StandIn();

    @AfterAll
    static void stop() {
        standIn.server.stop();
    }

    @Test
    void accountDetails() {
        var response = standIn.client().accounts().getDetails();
        assertEquals(200, response.statusCode());
        AccountResponse account = response.accountResponse().orElseThrow();
        assertEquals("pelrador-main", account.login().orElseThrow());
        assertEquals(AccountType.POSTPAID, account.accountType().orElseThrow());
        assertEquals(1250.5f, account.credit().orElseThrow());
        assertEquals(5000f, account.limit().orElseThrow());
        assertEquals("PLN", account.currency().orElseThrow());
        assertTrue(account.isMain().orElseThrow());
        // The main account has no subcredit at all, while the subaccounts below carry one.
        assertFalse(account.subcredit().isPresent());
    }

    @Test
    void subaccountByLoginAndUnknownLogin() {
        Accounts accounts = standIn.client().accounts();
        AccountResponse sales = accounts.getSubaccountDetails("demo-sales").accountResponse().orElseThrow();
        assertEquals(AccountType.PREPAID, sales.accountType().orElseThrow());
        assertEquals(120.25f, sales.subcredit().get());
        assertFalse(sales.isMain().orElseThrow());

        AccountResponse hr = accounts.getSubaccountDetails().userLogin("demo-hr").call()
                .accountResponse().orElseThrow();
        assertEquals("HR department", hr.name().orElseThrow());
        assertTrue(hr.subcredit().isPresent());
        // subcredit separates absent from present-with-null: demo-hr's subcredit is present yet
        // holds null.
        assertEquals(null, hr.subcredit().get());

        ErrorResponse missing = assertThrows(ErrorResponse.class, () -> accounts.getSubaccountDetails("nobody"));
        assertEquals(404, missing.code());
        // The thrown ErrorResponse carries the status as code and a message naming the missing
        // login.
        assertEquals("Subaccount nobody not found", missing.getMessage());
    }

    @Test
    void subaccountAsync() {
        AsyncAccounts accounts = standIn.client().accounts().async();
        var response = accounts.getSubaccountDetails().userLogin("demo-sales").call().join();
        assertEquals("demo-sales", response.accountResponse().orElseThrow().login().orElseThrow());

        CompletionException missing = assertThrows(CompletionException.class,
                () -> accounts.getSubaccountDetails("nobody").join());
        assertEquals(404, ((ErrorResponse) missing.getCause()).code());
    }
}
