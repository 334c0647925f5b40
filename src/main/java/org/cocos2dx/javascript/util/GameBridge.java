/*
 * Static entry points that the Cocos JavaScript side calls with integer type codes and JSON
 * strings. Each request goes either to the shared AppActivity.activity or to the analytics,
 * tracking and ad SDK classes. call maps a type index onto InterfCall and hands the JSON to
 * initSdkByType or loadVideo, which parse it and branch on its "type" field. Activity work is
 * posted to the UI thread, while callJsMethod posts script back onto the GL thread. Several
 * activity-facing methods do nothing when AppActivity.activity is null.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.lang.reflect.Method;
import java.util.Locale;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.MyApplication;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class GameBridge {

    /**
     * call selects a constant by its ordinal, so 0 is InitSdk, 1 is LoadVideo and 2 is UMeng; any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    enum InterfCall{
        InitSdk,
        LoadVideo,
        UMeng
    }

    /**
     * InitSdk and UMeng both reach initSdkByType, so the SDK is chosen by the JSON "type" field,
     * not by this code. The result is always an empty string.
     */
    public static String call(int type,String  para) {
        switch (InterfCall.values()[type]){
            case InitSdk:
            case UMeng:
                initSdkByType(para);
                break;
            case LoadVideo:
                loadVideo(para);
                break;
        }

        return "";
    }

    /**
     * The type argument is not read; p1 and id go to showAd on the UI thread, in that order.
     */
    public static void adCall(int type,final int id,final String p1){
        if(AppActivity.activity != null){
            AppActivity.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppActivity.activity.showAd(p1,id);
                }
            });
        }
    }
    public static int getChannelIndex(){
        return 11;
    }
    /**
     * Only result 1 skips the JS callback; every other value makes callJsMethod invoke
     * cc.on_trackingio_register_success.
     */
    public static void registerAndLogin(int result){
        if(AppActivity.activity != null){

            Log.d("sdkLog_sl", "registerAndLogin:"+result);
            switch(result){
                case 1: // 登录成功
                    break;
                default:// 注册成功
                    callJsMethod("cc.on_trackingio_register_success");
                    break;
            }
        }
    }

    public static void loginGame(String account){
    }

    public static void logoutGame(){

    }

    public static void setTDGAAcccount(String accountID){

    }
    public static void callJsMethod(String jsMethod) {
        // Appending "();" calls the JS function with no arguments. Because jsMethod becomes part
        // of the format string, any '%' in it is read as a format specifier.
        final String jsCallStr = String.format(Locale.getDefault(), jsMethod+"();");
        Log.d("sdkLog_sl", "jsCallStr:"+jsCallStr);
        // The script is evaluated on the GL thread rather than the caller's thread; the activity
        // is not null-checked here.
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);
            }
        });
    }
    public static void callVibrator(int milliseconds){
        if(AppActivity.activity != null){
            Vibrator vibrator = (Vibrator) AppActivity.activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(milliseconds);
        }
    }
    /**
     * Ordinals double as the JSON "type" codes: 0 baidu, 1 chuanSJ, 2 topon, 3 umeng. The first
     * two branches do nothing.
     */
    public enum SDKTYPE {
        baidu,chuanSJ,topon,umeng
    }
    /**
     * Expects JSON such as {"type":2,"key_video":"a","key_inters":"b"}, which leads to
     * initTopOnSDK("a","b"). Type 3 needs key_appkey, key_channel and key_secret. A missing key or
     * malformed JSON is caught and only printed, while an out-of-range type throws.
     */
    public static void initSdkByType(String para) {
        Log.d("sdkLog_sl",para);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(para);
            int msgType = jsonObject.getInt("type");
            switch (SDKTYPE.values()[msgType]){
                case baidu:
                    break;
                case chuanSJ:
                    break;
                case topon:
                    String videoKey = jsonObject.getString("key_video");
                    String interstitialKey = jsonObject.getString("key_inters");
                    initTopOnSDK(videoKey,interstitialKey);
                    break;
                case umeng:
                    String appkey = jsonObject.getString("key_appkey");
                    String channel = jsonObject.getString("key_channel");
                    String secret = jsonObject.getString("key_secret");
                    initUmeng(appkey,channel,secret);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    static void initTopOnSDK(final String keyforReward,final String keyforInterstitial){
        if(AppActivity.activity != null){
            AppActivity.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppActivity.activity.initSDK(keyforReward,keyforInterstitial);
                }
            });
        }
    }
    /**
     * Sets up UMConfigure on MyApplication.instance with the given key, channel and secret, and
     * turns on automatic page collection. It then logs the two entries from getTestDeviceInfo,
     * either of which may be null.
     */
    static void initUmeng(String appkey,String channel,String secret){
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(MyApplication.instance,appkey,channel,UMConfigure.DEVICE_TYPE_PHONE, secret);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        String[] deviceInfo = getTestDeviceInfo(MyApplication.instance);
        Log.d("sdkLog_sl", "id______"+deviceInfo[0]);
        Log.d("sdkLog_sl", "mac______"+deviceInfo[1]);
    }

    /**
     * Only the integer "type" is read and passed to AppActivity.activity.loadVideo on the caller's
     * thread, without a null check.
     */
    public static void loadVideo(String para) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(para);
            int msgType = jsonObject.getInt("type");
            AppActivity.activity.loadVideo(msgType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    public static void initReYun(String appId,String channelId){
        Tracking.initWithKeyAndChannelId(MyApplication.instance,appId, channelId);
        Log.d("sdkLog_sl","TrackingIO init！");
    }

    public static void registerReYun(String playerId){
        Tracking.setRegisterWithAccountID(playerId);
        Log.d("sdkLog_sl","热云SDK注册成功！");
    }

    public static void loginReYun(String playerId){
        Tracking.setLoginSuccessBusiness(playerId);
        Log.d("sdkLog_sl","热云SDK登录成功！");
    }

    public static void initCocosAnalytics(String appId, String channel){
        Log.d("sdkLog_sl","Cocos init "+channel);
    }
    /**
     * value is not sent. An empty eventTag records the event by id alone, and any other tag is
     * passed as its label.
     */
    public static void sendCocosEvent(String eventId, String eventTag,String value) throws JSONException {
        Log.d("sdkLog_sl","Cocos eventId -> "+eventId+" eventTag -> "+eventTag);
        if(eventTag.isEmpty()) {
            MobclickAgent.onEvent(MyApplication.instance, eventId);
        }else{
            MobclickAgent.onEvent(MyApplication.instance, eventId, eventTag);
        }
    }
    /**
     * Behaves like the String overload; the int value is likewise ignored.
     */
    public static void sendCocosEvent(String eventId, String eventTag,int value) throws JSONException {
        Log.d("sdkLog_sl","Cocos eventId -> "+eventId+" eventTag -> "+eventTag);
        if(eventTag.isEmpty()) {
            MobclickAgent.onEvent(MyApplication.instance, eventId);
        }else{
            MobclickAgent.onEvent(MyApplication.instance, eventId, eventTag);
        }
    }

    public static void initATSDK(String appId, String appKey){
        ATSDK.init(MyApplication.instance, appId, appKey);
    }

    /**
     * Looks up getImei(int) by reflection and requests index 0. Any exception is swallowed,
     * leaving the empty string as the result.
     */
    public static String getMachineImei(Context context) {
        TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = "";
        try {
            Method getImei = phoneMgr.getClass().getDeclaredMethod("getImei", int.class);
            getImei.setAccessible(true);
            deviceId = (String) getImei.invoke(phoneMgr, 0);
        } catch (Exception e) {
        }
        return deviceId;
    }
    public static String[] getTestDeviceInfo(Context context){
        // Index 0 holds the device id and index 1 the MAC. Both stay null when context is null or
        // a lookup throws.
        String[] deviceInfo = new String[2];
        try {
            if(context != null){
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            }
        } catch (Exception e){
        }
        return deviceInfo;
    }

}
