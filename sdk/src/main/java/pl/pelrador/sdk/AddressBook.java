package pl.pelrador.sdk;

import pl.pelrador.sdk.utils.Headers;

/**
 * Synchronous entry point for the address book. Sub-clients are built once here and share one
 * configuration, so each accessor always returns the same instance.
 */
public class AddressBook {
    private static final Headers _headers = Headers.EMPTY;

    private final SDKConfiguration sdkConfiguration;
    private final AsyncAddressBook asyncSDK;
    private final Contacts contacts;
    private final Groups groups;

    AddressBook(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.contacts = new Contacts(this.sdkConfiguration);
        this.groups = new Groups(this.sdkConfiguration);
        // Built last because the async wrapper reads contacts() and groups() from this object;
        // moving it above would hand it null sub-clients.
        this.asyncSDK = new AsyncAddressBook(this, sdkConfiguration);
    }

    /**
    * This endpoint lets you list, retrieve, create, update, and delete contacts in your account. 
    */
    public final Contacts contacts() {
        return contacts;
    }
    /**
    * This endpoint lets you list, retrieve, insert and delete your groups. 
    */
    public final Groups groups() {
        return groups;
    }

    public AsyncAddressBook async() {
        return asyncSDK;
    }
}
