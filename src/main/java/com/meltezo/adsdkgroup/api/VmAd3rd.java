package com.meltezo.adsdkgroup.api;

import com.meltezo.adsdkgroup.model.AdEntity;

/**
 * The ad server's answer for an API ad position.
 */
public class VmAd3rd {
    /**
     * The only part of the answer this class carries.
     */
    public AdEntity.AdExt adExt;
}
