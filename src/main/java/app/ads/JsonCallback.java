/*
 * Receives a tagged payload, either as a JSONObject or as a Map.
 */
package app.ads;

import java.util.Map;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonReceived(String tag, JSONObject json);
    void onMapReceived(String tag, Map payload);
}
