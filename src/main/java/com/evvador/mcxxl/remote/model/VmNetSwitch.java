package com.evvador.mcxxl.remote.model;

import com.android.base.helper.download.UpgradeConf;

import lib.app.main.util.ConfigStore;

/**
 * Server switches: the hosted game page instead of the bundled one, a forced update, and the
 * security mode that hides paying features.
 */
public class VmNetSwitch {
    public boolean remote;
    public boolean update;
    public boolean security;
    public UpgradeConf updateInfo;

    public static VmNetSwitch instance() {
        VmNetSwitch netSwitch = ConfigStore.get().netSwitch;
        // With no switches from the server, a new object stands in with every switch false and no
        // update info.
        return netSwitch == null ? new VmNetSwitch() : netSwitch;
    }

    public UpgradeConf updateInfo() {
        return updateInfo;
    }
}
