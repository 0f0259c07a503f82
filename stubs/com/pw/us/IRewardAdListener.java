// Stand-in for the com.pw.us reward SDK's listener (not the real SDK, which no registry serves).
package com.pw.us;

public interface IRewardAdListener {
    void onLoaded(Setting setting);

    void onError(String errMsg);

    void onShowed();

    void onDownloadStarted(String url);

    void onDownloadFinished(String url, String expectFilePath);

    void onInstalled(String packageName, String expectFilePath);

    void onVideoComplete();

    void onClosed();
}
