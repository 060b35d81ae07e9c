/*
 * Top-level non-blocking entry point that pairs each blocking sub-client of a Client with an async
 * wrapper sharing one configuration, and keeps the Client so sync() can hand it back.
 */
package pl.pelrador.sdk;

import pl.pelrador.sdk.utils.Headers;

public class AsyncClient {
    private static final Headers _headers = Headers.EMPTY;

    /**
     * Each wrapper is fixed at construction, so its getter returns the same instance on every
     * call.
     */
    private final AsyncAccounts accounts;
    private final AsyncAddressBook addressBook;
    private final AsyncShipments shipments;
    private final AsyncMetadata metadata;
    private final AsyncCommon common;
    private final AsyncSenders senders;

    public AsyncAccounts accounts() {
        return accounts;
    }

    public AsyncAddressBook addressBook() {
        return addressBook;
    }

    public AsyncShipments shipments() {
        return shipments;
    }

    public AsyncMetadata metadata() {
        return metadata;
    }

    public AsyncCommon common() {
        return common;
    }

    public AsyncSenders senders() {
        return senders;
    }

    private SDKConfiguration sdkConfiguration;
    private final Client syncSDK;

    /**
     * The Client must already hold its sub-clients, since each wrapper is built from the matching
     * getter's result; all six share the passed configuration.
     */
    AsyncClient(Client syncSDK, SDKConfiguration sdkConfiguration) {
        this.syncSDK = syncSDK;
        this.sdkConfiguration = sdkConfiguration;
        this.accounts = new AsyncAccounts(syncSDK.accounts(), sdkConfiguration);
        this.addressBook = new AsyncAddressBook(syncSDK.addressBook(), sdkConfiguration);
        this.shipments = new AsyncShipments(syncSDK.shipments(), sdkConfiguration);
        this.metadata = new AsyncMetadata(syncSDK.metadata(), sdkConfiguration);
        this.common = new AsyncCommon(syncSDK.common(), sdkConfiguration);
        this.senders = new AsyncSenders(syncSDK.senders(), sdkConfiguration);
    }

    /**
     * Returns the Client this wrapper was built from.
     */
    public Client sync() {
        return syncSDK;
    }
}
