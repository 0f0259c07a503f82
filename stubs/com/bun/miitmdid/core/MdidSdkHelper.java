package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.supplier.IdSupplier;

/**
 * Stand-in for the MSA device-identifier SDK: this device supports no OAID, which the listener
 * hears with an empty supplier; the answer is the "not supported" result code.
 */
public class MdidSdkHelper {
    public static final int NOT_SUPPORTED = 1;

    public static int InitSdk(Context context, boolean debug, IIdentifierListener listener) {
        listener.OnSupport(false, new IdSupplier());
        return NOT_SUPPORTED;
    }
}
