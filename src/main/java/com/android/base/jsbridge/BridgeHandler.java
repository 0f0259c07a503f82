package com.android.base.jsbridge;

/**
 * Handles one call from the page; the function answers it.
 */
public interface BridgeHandler {
    /**
     * data is null when the call carries none.
     */
    void handler(String data, CallBackFunction function);
}
