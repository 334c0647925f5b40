/*
 * Keeps the running game screen reachable from static code and owns one rewarded video and one
 * interstitial ad. initSDK creates and loads both and must come before loadVideo or showAd, whose
 * fields stay null until then. Each of those shows its ad when ready; otherwise it starts a load,
 * so a later call can show it.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and null until the activity has been created.
     */
    public static AppActivity activity;

    private ATRewardVideoAd rewardVideoAd;
    private ATInterstitial interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    public void initSDK(String rewardPlacementId, String interstitialPlacementId) {
        rewardVideoAd = new ATRewardVideoAd(this, rewardPlacementId);
        interstitialAd = new ATInterstitial(this, interstitialPlacementId);
        rewardVideoAd.load();
        interstitialAd.load();
    }

    /**
     * type is only logged and does not change which ad is used.
     */
    public void loadVideo(int type) {
        Log.d("sdkLog_sl", "loadVideo:" + type);
        if (rewardVideoAd.isAdReady()) {
            rewardVideoAd.show(this);
        } else {
            rewardVideoAd.load();
        }
    }

    public void showAd(String p1, int id) {
        Log.d("sdkLog_sl", "showAd:" + p1 + " id:" + id);
        if (interstitialAd.isAdReady()) {
            interstitialAd.show(this);
        } else {
            interstitialAd.load();
        }
    }
}
