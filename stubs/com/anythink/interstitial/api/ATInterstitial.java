// Stand-in for TopOn's interstitial ad.
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.StandInAd;

public class ATInterstitial extends StandInAd {
    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }
}
