/*
 * Drives GameBridge's static entry points under Robolectric and checks each effect by reading the
 * log lines the SDK classes write under their own tags. Every test starts AppActivity first, so
 * both static instances are set. Some tests then null the activity to check that calls needing it
 * do nothing.
 */
package org.cocos2dx.javascript.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.MyApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameBridgeTest {

    @Before
    public void start() {
        // Setting up the activity runs onCreate, which sets AppActivity.activity for every test.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Joins all messages under tag, each ending in a newline, so an empty result means nothing was
     * logged.
     */
    private static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void appStartsFromManifest() {
        assertSame(MyApplication.instance, AppActivity.activity.getApplication());
    }

    /**
     * Init loads both ads. The first type 5 call shows the ready video, and the second finds it
     * spent and only reloads it. adCall then shows the interstitial. With the activity gone, one
     * more adCall must log nothing, so the count stays at five.
     */
    @Test
    public void topOnAdsLoadAndShowOnce() {
        GameBridge.call(0, "{\"type\":2,\"key_video\":\"v1\",\"key_inters\":\"i1\"}");
        GameBridge.call(1, "{\"type\":5}");
        GameBridge.call(1, "{\"type\":5}");
        GameBridge.adCall(0, 7, "pos");
        assertEquals("ATRewardVideoAd load v1\nATInterstitial load i1\nATRewardVideoAd show v1\n"
                + "ATRewardVideoAd load v1\nATInterstitial show i1\n", log("TopOn"));

        AppActivity.activity = null;
        GameBridge.adCall(0, 7, "pos");
        assertEquals(5, ShadowLog.getLogsForTag("TopOn").size());
    }

    /**
     * A type that does not fit the first argument, or a missing key_secret, must start nothing.
     * Only the full key set logs init with device type 1.
     */
    @Test
    public void umengStartsOnlyForItsTypeWithAllKeys() {
        // Fixes the Android ID so the device line logged under sdkLog_sl can be matched exactly.
        Settings.Secure.putString(MyApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
        GameBridge.call(2, "{\"type\":0}");
        GameBridge.call(0, "{\"type\":1}");
        GameBridge.call(2, "{\"type\":3,\"key_appkey\":\"k\",\"key_channel\":\"c\"}");
        assertEquals("", log("Umeng") + log("TopOn"));

        GameBridge.call(2, "{\"type\":3,\"key_appkey\":\"k\",\"key_channel\":\"c\",\"key_secret\":\"s\"}");
        assertEquals("init k c 1 s\n", log("Umeng"));
        String mac = MyApplication.instance.getSystemService(WifiManager.class).getConnectionInfo().getMacAddress();
        assertTrue(log("sdkLog_sl").endsWith("id______dev42\nmac______" + mac + "\n"));
    }

    /**
     * Type 1 must make no script call, while type 2 evaluates the registration callback in script.
     */
    @Test
    public void registerCallsBackIntoScriptButLoginDoesNot() {
        GameBridge.registerAndLogin(1);
        assertEquals("", log("Cocos2dx"));
        GameBridge.registerAndLogin(2);
        assertEquals("evalString cc.on_trackingio_register_success();\n", log("Cocos2dx"));
    }

    @Test
    public void sdkCallsReachTheirSdks() throws Exception {
        GameBridge.sendCocosEvent("win", "", "x");
        GameBridge.sendCocosEvent("lose", "lv3", 1);
        assertEquals("event win\nevent lose lv3\n", log("Umeng"));
        GameBridge.initReYun("app", "ch");
        GameBridge.registerReYun("p1");
        GameBridge.loginReYun("p1");
        assertEquals("init app ch\nregister p1\nlogin p1\n", log("ReYun"));
        GameBridge.initATSDK("id", "key");
        assertEquals("init id key\n", log("TopOn"));
        // Null input must give an array of two nulls.
        assertArrayEquals(new String[2], GameBridge.getTestDeviceInfo(null));
    }

    /**
     * Only slot 0 gets an IMEI, so a match shows getMachineImei reads the first slot.
     */
    @Test
    public void imeiComesFromSlotZero() {
        shadowOf(MyApplication.instance.getSystemService(TelephonyManager.class)).setImei(0, "356938035643809");
        assertEquals("356938035643809", GameBridge.getMachineImei(MyApplication.instance));
    }

    /**
     * Once the activity is nulled, callVibrator must not vibrate, so the last duration stays 40
     * ms.
     */
    @Test
    public void vibratorRunsOnlyWithActivity() {
        Vibrator vibrator = AppActivity.activity.getSystemService(Vibrator.class);
        GameBridge.callVibrator(40);
        assertEquals(40, shadowOf(vibrator).getMilliseconds());

        AppActivity.activity = null;
        GameBridge.callVibrator(90);
        assertEquals(40, shadowOf(vibrator).getMilliseconds());
    }
}
