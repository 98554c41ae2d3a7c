/*
 * Loads Google Mobile Ads banners and interstitials for one context. loadBanner adds its AdView to
 * the given layout only after a successful load. Interstitials follow two paths: loadInterstitial
 * preloads ads into a per-instance list that showInterstitial drains oldest first, while
 * loadandshowInterstitial shows its ad as soon as it loads. The list and mInterstitialAd belong to
 * each instance; only isSwipeLoadAds and the unit IDs are shared statically.
 */
package com.tellezo.medicaldictionary.utility;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class AdUtility {
    /**
     * This is a static switch shared across all instances, and checkloadandshowInterstitial does
     * nothing while it is false.
     */
    public static boolean isSwipeLoadAds=false;

    public static String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    Context context;
    InterstitialAd mInterstitialAd;
    /**
     * Holds interstitials that have finished loading, in the order they loaded. showInterstitial
     * takes from index 0.
     */
    ArrayList<InterstitialAd> mListInterstitialAd = new ArrayList<>();


    public AdUtility(Context context) {
        this.context = context;
    }

    public void loadBanner(final RelativeLayout relative) {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B87F16951BBC86AF1E8AB7DC9CC1DBB0")
                .build();
        final AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(BANNER_ID);
        // The request passed to loadAd is built from this builder, not from adRequest.
        AdRequest.Builder builder = new AdRequest.Builder();
        // Optional: Add a device to your test device list by replacing this with your device ID:
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Code to be executed when the user is about to return
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed load clears the layout, so it shows nothing rather than an earlier ad.
                relative.removeAllViews();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clearing the layout first means repeated loads into the same layout leave
                // exactly one AdView in it.
                relative.removeAllViews();
                relative.addView(mAdView);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Code to be executed when the user has clicked on an ad.
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                // Code to be executed when an impression is recorded
                // for an ad.
            }
        });
        mAdView.loadAd(builder.build());
    }

    public void loadInterstitial() {
        AdRequest ar = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("B87F16951BBC86AF1E8AB7DC9CC1DBB0")
                .build();


        mInterstitialAd = newInterstitialAd();


        // This call replaces the empty listener that newInterstitialAd installed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // mInterstitialAd is read when the callback fires, so the list receives whatever
                // object the field holds at that moment.
                mListInterstitialAd.add(mInterstitialAd);
                Log.e("inner------>",""+mListInterstitialAd.size());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Each failure starts a fresh preload immediately, so the cycle repeats until a
                // load succeeds.
                loadInterstitial();
            }

        });

        mInterstitialAd.loadAd(ar);
    }

    public void checkloadandshowInterstitial(){
        if(isSwipeLoadAds)
            loadandshowInterstitial();
    }

    public void loadandshowInterstitial() {
        AdRequest ar = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("B87F16951BBC86AF1E8AB7DC9CC1DBB0")
                .build();


        mInterstitialAd = newInterstitialAd();


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown the moment it loads and is never added to mListInterstitialAd.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // After a failure nothing is shown on this call. A preload into the list begins
                // instead, and it also replaces mInterstitialAd.
                loadInterstitial();
            }

        });

        mInterstitialAd.loadAd(ar);
    }

    /**
     * Starts another preload, then shows the earliest loaded ad, if any, and drops it from the
     * list.
     */
    public void showInterstitial() {
        loadInterstitial();
        // The head ad is checked with isLoaded again. If it is not loaded, it stays in the list
        // and nothing is shown.
        if (!mListInterstitialAd.isEmpty() && mListInterstitialAd.get(0).isLoaded()) {
            // remove(0) both returns and drops the ad, so each preloaded ad is shown at most once.
            mListInterstitialAd.remove(0).show();
            Log.e("showinner------>",""+mListInterstitialAd.size()+"------------"+mInterstitialAd.getAdUnitId() );
        }
    }

    /**
     * Builds an ad bound to context and INTERSTITIAL_ID with an empty listener. Both callers
     * replace that listener before loading.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(INTERSTITIAL_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        return interstitialAd;
    }

}
