/*
 * Checks under Robolectric that the start screen requests its banner ad on creation and that each
 * of its four images starts its own screen. Also checks that the more-apps screen opens a store
 * link and finishes, and shows an error toast when nothing can open that link.
 */
package com.elnedor.hindi_swarmala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start screen, run as the launcher under Robolectric, and the "more apps" screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Test
    public void imagesOpenTheirScreensAndBannerLoads() {
        welcome activity = Robolectric.buildActivity(welcome.class).setup().get();
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());
        // images[i] must start screens[i]. getNextStartedActivity removes each intent as it is
        // read, so each pass of the loop sees only the intent from its own click.
        int[] images = {R.id.img_alphabet, R.id.img_workbook, R.id.img_quiz, R.id.img_other_app};
        Class<?>[] screens = {alphabhets.class, workbook.class, quiz_activity.class, more_apps.class};
        for (int i = 0; i < images.length; i++) {
            activity.findViewById(images[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void moreAppsOpensTheStoreAndCloses() {
        more_apps activity = Robolectric.buildActivity(more_apps.class).setup().get();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsWithoutAStoreSaysSo() {
        // Makes Robolectric throw ActivityNotFoundException for intents that no activity resolves,
        // as on a device without a store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        more_apps activity = Robolectric.buildActivity(more_apps.class).setup().get();
        // The toast holds "Error=" followed by the exception's text, which begins with its class
        // name; the screen still finishes.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error=android.content.ActivityNotFoundException"));
        assertTrue(activity.isFinishing());
    }
}
