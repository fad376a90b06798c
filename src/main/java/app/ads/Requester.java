/*
 * Holds an executor, clock, capability and context, plus a JsonCallback whose two methods store
 * each incoming JSON object or map under its tag in one shared map.
 */
package app.ads;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/** Requests signals; what arrives through its callback is kept by tag. */
public class Requester {
    public final Executor executor;
    public final WallClock clock;
    public final Capability capability;
    public final Context context;
    /**
     * ConcurrentHashMap lets callbacks from several threads write safely; a second payload for the
     * same tag replaces the first, and a null tag or payload throws NullPointerException.
     */
    public final Map<String, Object> received = new ConcurrentHashMap<>();
    public final JsonCallback callback = new JsonCallback() {
        @Override
        public void onJsonReceived(String tag, JSONObject json) {
            received.put(tag, json);
        }

        @Override
        public void onMapReceived(String tag, Map payload) {
            received.put(tag, payload);
        }
    };

    public Requester(Executor executor, WallClock clock, Capability capability, Context context) {
        this.executor = executor;
        this.clock = clock;
        this.capability = capability;
        this.context = context;
    }
}
