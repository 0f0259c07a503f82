package com.android.base.helper.download;

import app.model.SerializableModel;

/**
 * A newer version: where to download it, its version name and what it brings.
 */
public class UpgradeConf implements SerializableModel {
    /**
     * Public fields without initial values; any of them may be null.
     */
    public String url;
    public String version;
    public String title;
}
