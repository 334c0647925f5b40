// Stand-in for Umeng analytics' configuration: logs what it is started with.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Ignored; the real call toggles Umeng's logging.
     */
    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("Umeng", "init " + appKey + " " + channel + " " + deviceType + " " + pushSecret);
    }
}
