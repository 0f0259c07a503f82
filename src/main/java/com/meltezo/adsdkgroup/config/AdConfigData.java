package com.meltezo.adsdkgroup.config;

import app.env.EnvConfig;

/**
 * The ad group's global settings: where the TBS task page lives on the ad server.
 */
public class AdConfigData {

    public static final AdConfigData instance = new AdConfigData();
    public Config config;

    public static AdConfigData getInstance() {
        return instance;
    }

    public Config getConfig() {
        // Built on first use from the base URL at that time and kept afterwards.
        if (config == null) {
            config = new Config();
            config.tbsUrl = EnvConfig.getBaseUrl() + "ad/tbs/task.html";
        }
        return config;
    }

    public static class Config {
        public String tbsUrl;
    }
}
