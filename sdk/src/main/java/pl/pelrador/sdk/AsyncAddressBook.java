package pl.pelrador.sdk;

import pl.pelrador.sdk.utils.Headers;

/**
 * Async twin of AddressBook. It wraps the sync object's own sub-clients, so both views share one
 * configuration and sync() leads back to the same instance.
 */
public class AsyncAddressBook {
    private static final Headers _headers = Headers.EMPTY;

    private final SDKConfiguration sdkConfiguration;
    private final AsyncContacts contacts;
    private final AsyncGroups groups;
    private final AddressBook syncSDK;

    AsyncAddressBook(AddressBook syncSDK, SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        // syncSDK must already have its contacts and groups set, which AddressBook ensures by
        // building this wrapper last.
        this.contacts = new AsyncContacts(syncSDK.contacts(), this.sdkConfiguration);
        this.groups = new AsyncGroups(syncSDK.groups(), this.sdkConfiguration);
        this.syncSDK = syncSDK;
    }

    /**
    * This endpoint lets you list, retrieve, create, update, and delete contacts in your account. 
    */
    public final AsyncContacts contacts() {
        return contacts;
    }
    /**
    * This endpoint lets you list, retrieve, insert and delete your groups. 
    */
    public final AsyncGroups groups() {
        return groups;
    }

    public AddressBook sync() {
        return syncSDK;
    }
}
