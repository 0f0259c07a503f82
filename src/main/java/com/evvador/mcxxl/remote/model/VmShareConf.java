package com.evvador.mcxxl.remote.model;

import app.util.UrlBuilder;

/**
 * The invite to share: title, text, page, and the QQ group's link.
 */
public class VmShareConf {
    public String title;
    public String desc;
    public String url;
    public String qqGroupUrl;

    /**
     * A page path on the server becomes its full URL with the common parameters.
     */
    public static String fullUrl(String url) {
        // Anything starting with http, https included, counts as absolute; a null url throws
        // NullPointerException.
        return url.startsWith("http") ? UrlBuilder.of(url).addCommonParams().getUrl() : UrlBuilder.remote(url);
    }
}
