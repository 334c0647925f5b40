// Stand-in for the TopOn ad SDK's entry point: logs what it is started with.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
        // Only logs; real init starts the SDK.
        Log.d("TopOn", "init " + appId + " " + appKey);
    }
}
