// Stand-in for the ReYun tracking SDK: logs what it receives.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

public class Tracking {
    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        // Only logs; the real call starts ReYun tracking.
        Log.d("ReYun", "init " + appKey + " " + channelId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.d("ReYun", "register " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.d("ReYun", "login " + accountId);
    }
}
