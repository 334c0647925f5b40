// The TopOn stand-ins' shared ad: load makes it ready, show shows it once, then it must load again.
package com.anythink.core.api;

import android.app.Activity;
import android.util.Log;

public class StandInAd {
    private final String placementId;
    private boolean ready;

    protected StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public void load() {
        // Ready at once; the real ads load asynchronously over the network.
        ready = true;
        Log.d("TopOn", getClass().getSimpleName() + " load " + placementId);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (ready) {
            ready = false;
            Log.d("TopOn", getClass().getSimpleName() + " show " + placementId);
        }
    }
}
