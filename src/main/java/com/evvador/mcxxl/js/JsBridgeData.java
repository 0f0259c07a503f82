package com.evvador.mcxxl.js;

import app.util.GsonHolder;

import java.util.Map;

/**
 * A call from a page's script: the function it asks for and its parameters, as JSON like
 * {"func":"showAd","params":{"posId":"1000035"}}.
 */
public class JsBridgeData {
    public String func;
    public Map<String, Object> params;

    public static JsBridgeData parse(String data) {
        JsBridgeData bridge = data == null ? null : GsonHolder.getGson().fromJson(data, JsBridgeData.class);
        return bridge == null ? new JsBridgeData() : bridge;
    }
}
