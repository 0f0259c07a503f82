package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's API and ad servers, which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers the app's requests from the state it keeps. Start it with
 * {@code AppServer.start(port)} (0 picks a free port) or as a program: {@code AppServer [port]}.
 */
public class AppServer {
    public final HttpServer http;
    public final String base;
    public final Gson gson = new Gson();
    /** Ads by ad id; an id with no entry gets a landing-page ad made from it. */
    public final Map<Integer, JsonObject> ads = new ConcurrentHashMap<>();
    public JsonObject taskConfig = json("{adTypeConfig:{"
            + "tt:{gold:300,timeout:3600,downloadRemain:3,windowShowProbability:0},"
            + "gdt:{gold:300,timeout:3600,downloadRemain:3,windowShowProbability:0},"
            + "ad_tt:{gold:500,timeout:1800,downloadRemain:2,windowShowProbability:0},"
            + "ad_gdt:{gold:500,timeout:1800,downloadRemain:2,windowShowProbability:0},"
            + "ad_tbs:{gold:200,timeout:1800,downloadRemain:2,windowShowProbability:0}},"
            + "checkpoint:5,playTime:30,rewardName:'金币'}");
    public JsonArray wakeUpTasks = json("{r:[{title:'开心消消乐',pkgName:'com.happy.elimination',gold:100,time:30,state:1}]}")
            .getAsJsonArray("r");
    /** The app's switches and customer service, the newest version, the coins a watched video earns. */
    public JsonObject appConfig = json("{netSwitch:{remote:false,update:false,security:false},"
            + "consumerServiceConfig:{name:'客服QQ',contact:'800012345'}}");
    public JsonObject latestVersion = json("{version:'1.1.0',title:'',url:''}");
    public int videoReward = 100;
    /** Signed-in users by token. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** The task the TBS task page offers: its link hands it to the download-task page's bridge. */
    public JsonObject tbsTask = json("{pkgName:'com.tencent.mtt',tbsTaskInfo:{appName:'QQ浏览器'}}");
    /** Every reward claimed, and every tracking or other request, in the order they came. */
    public final List<JsonObject> rewards = new ArrayList<>();
    public final List<String> requests = new ArrayList<>();
    public int clicks;

    public AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (SecurityException e) {
                send(exchange, 401, "text/plain", new byte[0]);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("server on " + server.base);
    }

    public static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        synchronized (this) {
            requests.add(exchange.getRequestURI().toString());
        }
        JsonElement answer = answer(path, params);
        if (answer != null) {
            send(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/ad/tbs/task.html")) {
            String page = "<html><body><a href=\"jsbridge://call?data=" + URLEncoder.encode(gson.toJson(tbsTask), StandardCharsets.UTF_8)
                    + "\">" + tbsTask.getAsJsonObject("tbsTaskInfo").get("appName").getAsString() + " 下载试玩</a></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".html")) {
            String page = "<html><body><h1>" + path + "</h1></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/apk/") || path.startsWith("/media/")) {
            send(exchange, 200, "application/octet-stream", path.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /**
     * The JSON answer of an API path, or null when the path is a file.
     */
    public synchronized JsonElement answer(String path, Map<String, String> params) {
        switch (path) {
            case "/ad/ad3rd": {
                int adid = Integer.parseInt(params.get("adid"));
                JsonObject ad = ads.containsKey(adid) ? ads.get(adid) : landingAd(adid);
                JsonObject result = new JsonObject();
                result.add("adExt", ad);
                return result;
            }
            case "/ad/gdt/click": {
                clicks++;
                JsonObject data = new JsonObject();
                data.addProperty("downloadUrl", base + "apk/gdt-" + params.get("adid") + ".apk");
                data.addProperty("clickId", "click-" + clicks);
                JsonObject result = new JsonObject();
                result.addProperty("url", base + "ad/landing.html?adid=" + params.get("adid"));
                result.add("data", data);
                return result;
            }
            case "/ad/downloadTask/config":
                return taskConfig;
            case "/ad/downloadTask/wakeUp": {
                JsonObject result = new JsonObject();
                result.add("result", wakeUpTasks);
                return result;
            }
            case "/app/config":
                return appConfig;
            case "/app/update":
                return latestVersion;
            case "/user/login":
                return login(params.get("code"));
            case "/user/info":
            case "/user/income":
            case "/user/exchange":
            case "/user/adReward":
            case "/user/bindInvite":
            case "/share/invite":
                return user(path, params);
            case "/ad/downloadTask/reward":
            case "/ad/downloadTask/wakeUpReward":
                return reward(path, params);
            default:
                return null;
        }
    }

    public synchronized JsonObject login(String code) {
        // The same code gets its kept user back; ids stay unique as users are only added.
        if (users.containsKey("token-" + code)) return users.get("token-" + code);
        JsonObject user = json("{coins:0,balance:'0.00',income:'0.00',phone:''}");
        String userId = String.valueOf(10001 + users.size());
        user.addProperty("userId", userId);
        user.addProperty("token", "token-" + code);
        user.addProperty("nickname", "玩家" + userId);
        user.addProperty("avatar", base + "media/avatar.png");
        users.put("token-" + code, user);
        return user;
    }

    /**
     * A signed-in user's request; an unknown token is refused with 401.
     */
    public JsonElement user(String path, Map<String, String> params) {
        JsonObject user = users.get(params.get("token"));
        if (user == null) throw new SecurityException("unknown token");
        switch (path) {
            case "/user/exchange": {
                int coins = user.get("coins").getAsInt();
                double balance = Double.parseDouble(user.get("balance").getAsString()) + coins / 10000.0;
                user.addProperty("coins", 0);
                user.addProperty("balance", String.format("%.2f", balance));
                user.addProperty("income", String.format("%.2f", Double.parseDouble(user.get("income").getAsString()) + coins / 10000.0));
                return user;
            }
            case "/user/adReward":
                user.addProperty("coins", user.get("coins").getAsInt() + videoReward);
                return user;
            case "/user/bindInvite": {
                String code = params.get("code");
                boolean known = false;
                for (JsonObject other : users.values()) known |= other.get("userId").getAsString().equals(code);
                JsonObject result = new JsonObject();
                boolean ok = known && !code.equals(user.get("userId").getAsString()) && !user.has("inviter");
                if (ok) user.addProperty("inviter", code);
                result.addProperty("ok", ok);
                result.addProperty("msg", ok ? "" : "邀请码无效");
                return result;
            }
            case "/share/invite":
                return json("{title:'一起来养猪',desc:'养猪赚金币，邀请好友一起玩',url:'cute/web/invite.html?inviter="
                        + user.get("userId").getAsString() + "',qqGroupUrl:'" + base + "cute/web/qqgroup.html'}");
            default:
                return user;
        }
    }

    public JsonObject landingAd(int adid) {
        JsonObject ad = new JsonObject();
        ad.addProperty("title", "广告" + adid);
        ad.addProperty("content", "点击了解详情");
        ad.addProperty("lpUrl", base + "ad/landing.html?adid=" + adid);
        ad.addProperty("videourl", base + "media/ad-" + adid + ".mp4");
        JsonArray imgs = new JsonArray();
        imgs.add(base + "media/ad-" + adid + ".png");
        ad.add("imgs", imgs);
        JsonArray clickUrls = new JsonArray();
        clickUrls.add(base + "track?event=click&adid=" + adid + "&x=__DOWN_X__&y=__DOWN_Y__");
        ad.add("cliUrls", clickUrls);
        return ad;
    }

    /**
     * Records the claim and adds its gold to the claiming user's coins; an expired claim earns
     * nothing, a wake-up task is paid once.
     */
    public JsonObject reward(String path, Map<String, String> params) {
        JsonObject claim = gson.toJsonTree(params).getAsJsonObject();
        int gold = 0;
        if (path.endsWith("wakeUpReward")) {
            for (JsonElement element : wakeUpTasks) {
                JsonObject task = element.getAsJsonObject();
                if (task.get("pkgName").getAsString().equals(params.get("pkgName")) && task.get("state").getAsInt() == 1) {
                    task.addProperty("state", 2);
                    gold = task.get("gold").getAsInt();
                }
            }
        } else if (!Boolean.parseBoolean(params.get("expired"))) {
            String source = Boolean.parseBoolean(params.get("isAd")) ? "ad_" : "";
            source += "1011".equals(params.get("adType")) || "1".equals(params.get("adType")) ? "gdt" : "tt";
            if ("0".equals(params.get("adType"))) source = "ad_tbs"; // a TBS page's task has no ad type
            gold = taskConfig.getAsJsonObject("adTypeConfig").getAsJsonObject(source).get("gold").getAsInt();
        }
        claim.addProperty("gold", gold);
        for (JsonObject user : users.values()) {
            if (user.get("userId").getAsString().equals(params.get("userId"))) user.addProperty("coins", user.get("coins").getAsInt() + gold);
        }
        rewards.add(claim);
        JsonObject result = new JsonObject();
        result.addProperty("gold", gold);
        return result;
    }

    public static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
