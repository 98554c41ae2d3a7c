// Stand-in for the mobile ads SDK: no ad service runs here. Only the members that AdUtility calls.
package com.google.android.gms.ads;

/**
 * Callbacks of an ad load; each does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
