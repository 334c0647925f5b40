// Stand-in for TopOn's rewarded video ad.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.StandInAd;

public class ATRewardVideoAd extends StandInAd {
    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }
}
