// Stand-in for Umeng analytics' event agent: logs the events it is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    /**
     * Ignores mode; the real call sets page collection.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d("Umeng", "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d("Umeng", "event " + eventId + " " + label);
    }
}
