package com.bun.miitmdid.supplier;

/**
 * Stand-in for the MSA device-identifier SDK's id supplier, for a device that has no OAID.
 */
public class IdSupplier {

    public String getOAID() {
        return "";
    }

    public void shutDown() {
    }
}
