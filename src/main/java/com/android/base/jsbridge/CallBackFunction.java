package com.android.base.jsbridge;

/**
 * Answers a page's bridge call.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
