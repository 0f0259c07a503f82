/*
 * Appends query parameters to a URL string held in the builder. appendParam does the actual work,
 * and each add method supplies one key. addCommonParams chains those methods in a fixed order, and
 * remote and local are one-call shortcuts that return the finished string.
 */
package app.util;

import android.net.Uri;
import android.os.Build;

import com.android.base.application.BaseApp;

import app.config.AppConfig;
import app.env.EnvConfig;

public class UrlBuilder {

    public String url;
    public static UrlBuilder instance;

    public UrlBuilder(String url) {
        this.url = url;
    }

    public static UrlBuilder of(String url) {
        // Each URL gets its own builder, so URLs built at the same time don't share parameters.
        instance = new UrlBuilder(url);
        return instance;
    }

    public final UrlBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The access key is appended after the common parameters, so it comes last in the query.
     */
    public UrlBuilder buildWithAccessKey(String accessKey) {
        addCommonParams();
        addAccessKey(accessKey);
        return this;
    }

    /**
     * The query order is oaid, deviceId, brand, appVersion, os, channel, rom, osVersion, env, pkg,
     * wechatId. A null value is skipped, but an empty one, such as an OAID not yet received, still
     * adds "key=".
     */
    public UrlBuilder addCommonParams() {
        addOaid();
        addDeviceId();
        addBrand();
        addAppVersion();
        addOs();
        addChannel();
        addRom();
        addOsVersion();
        addEnv(EnvConfig.getEnv());
        addPackage(BaseApp.instance().getApplicationId());
        appendParam("wechatId", BaseApp.instance().getWechatId());
        return this;
    }

    public UrlBuilder addOaid() {
        appendParam("oaid", OaidHelper.getOaid());
        return this;
    }

    public UrlBuilder addDeviceId() {
        appendParam("deviceId", AppConfig.deviceId);
        return this;
    }

    public UrlBuilder addBrand() {
        appendParam("brand", Build.MANUFACTURER);
        return this;
    }

    public UrlBuilder addAppVersion() {
        appendParam("appVersion", AppConfig.appVersion);
        return this;
    }

    public UrlBuilder addOs() {
        appendParam("os", "android");
        return this;
    }

    public UrlBuilder addChannel() {
        appendParam("channel", AppConfig.channel);
        return this;
    }

    public UrlBuilder addRom() {
        appendParam("rom", "default");
        return this;
    }

    public UrlBuilder addOsVersion() {
        appendParam("osVersion", Build.VERSION.RELEASE);
        return this;
    }

    public UrlBuilder addEnv(String env) {
        appendParam("env", env);
        return this;
    }

    public UrlBuilder addPackage(String packageName) {
        appendParam("pkg", packageName);
        return this;
    }

    public UrlBuilder addAccessKey(String accessKey) {
        appendParam("accessKey", accessKey);
        return this;
    }

    public UrlBuilder appendParam(String key, String value) {
        if (value == null) {
            return this;
        }
        // Encoding first lets the duplicate check compare the same text that gets appended.
        value = Uri.encode(value);
        // A pair whose exact key=value text is already in the URL is not added again, but the same
        // key with another value still is.
        if (url.contains(key + "=" + value)) {
            return this;
        }
        if (url.contains("?")) {
            url = url + "&" + key + "=" + value;
        } else {
            url = url + "?" + key + "=" + value;
        }
        return this;
    }

    /**
     * A page on the server, with the common parameters.
     */
    public static String remote(String path) {
        // The base URL and path are joined with no separator, so path must supply any slash.
        return of(EnvConfig.getBaseUrl() + path).addCommonParams().getUrl();
    }

    /**
     * A bundled page, with the common parameters.
     */
    public static String local(String url) {
        return of(url).addCommonParams().getUrl();
    }
}
