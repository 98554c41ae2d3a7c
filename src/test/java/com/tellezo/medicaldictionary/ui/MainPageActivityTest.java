/*
 * Checks the home screen built by Robolectric. The banner sits in its slot once queued work has
 * run. The two tiles open MainActivity with "click" set to "1" and "2". Share sends a chooser
 * around a plain-text send of the store link. Rate only shows a toast.
 */
package com.tellezo.medicaldictionary.ui;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.tellezo.medicaldictionary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly set up
     * activity.
     */
    private final MainPageActivity activity = Robolectric.setupActivity(MainPageActivity.class);

    @Test
    public void bannerFillsItsSlotOnceLoaded() {
        // The ad view's load answer is posted to the main queue, so it is run before the slot is
        // checked.
        shadowOf(getMainLooper()).idle();
        RelativeLayout slot = activity.findViewById(R.id.rlads);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof AdView);
    }

    @Test
    public void tilesOpenDrugsAndDiseases() {
        // The extras here are the ones DrugFragment reads: "1" for drugs, anything else for
        // diseases.
        activity.findViewById(R.id.rlDrug).performClick();
        Intent drugs = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), drugs.getComponent().getClassName());
        assertEquals("1", drugs.getStringExtra("click"));

        activity.findViewById(R.id.rlDieces).performClick();
        // getNextStartedActivity hands out started intents in order, so this is the one from the
        // second click.
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("click"));
    }

    @Test
    public void shareSendsStoreLinkOfThisPackage() {
        activity.findViewById(R.id.shareMain).performClick();
        // The chooser wraps the real send intent, which is taken from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Medical Dictionary", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end is fixed, so text placed before the link may change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.tellezo.medicaldictionary"));
    }

    @Test
    public void rateShowsToast() {
        activity.findViewById(R.id.rateMain).performClick();
        assertEquals("Rate this app with 5 star.!", ShadowToast.getTextOfLatestToast());
    }
}
