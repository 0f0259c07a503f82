/*
 * Holds the settings of one ad request as public fields, each with a getter. The ad classes copy
 * the position, ad id, page, hit position, default and gold flags from it into every AdTracker
 * report they send.
 */
package com.meltezo.adsdkgroup.config;

import app.model.SerializableModel;

/**
 * One ad request: which network and position, how many ads of what size, and how its events are
 * reported.
 */
public class BaseAdRequestConfig implements SerializableModel {
    /**
     * CAdDataApi and CAdVideoTTDrawTemplate report this as their ad type, while CAdDataTTFeed
     * always reports 1002.
     */
    public int adType;
    public String appId;
    public String posId;
    /**
     * Defaults to 1, so a config whose count is never set asks for a single ad.
     */
    public int adCount = 1;
    public int adWidth;
    public int adHight;
    public int requestPosid;
    public int adid;
    public String adPage;
    public int hitAdPostion;
    public boolean defaultAd;
    public boolean goldPosition;

    public int getAdType() {
        return adType;
    }

    public String getAppId() {
        return appId;
    }

    public String getPosId() {
        return posId;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHight() {
        return adHight;
    }

    public int getRequestPosid() {
        return requestPosid;
    }

    public int getAdid() {
        return adid;
    }

    public String getAdPage() {
        return adPage;
    }

    public int getHitAdPostion() {
        return hitAdPostion;
    }

    public boolean isDefaultAd() {
        return defaultAd;
    }

    public boolean isGoldPosition() {
        return goldPosition;
    }
}
