/*
 * Checks that one interstitial preload leaves exactly one loaded ad in AdUtility's list. The load
 * answer arrives only after the posted callback runs.
 */
package com.tellezo.medicaldictionary.utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdUtilityTest {
    @Test
    public void preloadKeepsOneLoadedInterstitial() {
        AdUtility ads = new AdUtility(RuntimeEnvironment.getApplication());
        ads.loadInterstitial();
        // isLoaded turns true only when the posted load callback runs, so the queue must be
        // drained first.
        shadowOf(getMainLooper()).idle();
        // Reads the list field directly, which works because the test is in the same package.
        assertEquals(1, ads.mListInterstitialAd.size());
        assertTrue(ads.mListInterstitialAd.get(0).isLoaded());
    }
}
