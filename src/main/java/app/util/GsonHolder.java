/*
 * Builds one shared Gson and one JsonParser in a static initializer when the class first loads.
 * The Gson skips every field marked final, static, transient or volatile, so only plain instance
 * fields are converted, and RetrofitClient uses it for JSON.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.lang.reflect.Modifier;

public class GsonHolder {

    public static Gson gson;
    public static JsonParser jsonParser;

    static {
        gson = new GsonBuilder()
                .excludeFieldsWithModifiers(
                        Modifier.FINAL,
                        Modifier.STATIC,
                        Modifier.TRANSIENT,
                        Modifier.VOLATILE)
                .create();

        jsonParser = new JsonParser();
    }

    public static Gson getGson() {
        return gson;
    }

}
