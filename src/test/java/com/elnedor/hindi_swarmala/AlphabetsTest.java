/*
 * Drives the alphabet screen under Robolectric through its buttons and checks the shown letter,
 * word and picture, the voice and music players, and the play timer. Each test starts from a
 * freshly set-up activity on the first entry. The timer test waits in real time, because ticks
 * come from another thread and reach the main looper only when it is idled.
 */
package com.elnedor.hindi_swarmala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlphabetsTest {
    ActivityController<alphabhets> controller;
    alphabhets activity;

    @Before
    public void open() {
        // setup() runs the activity through create, start, resume and visible, so the players and
        // the first entry are ready.
        controller = Robolectric.buildActivity(alphabhets.class).setup();
        activity = controller.get();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    void assertEntry(String letter, String word, int picture) {
        assertEquals(letter, ((TextView) activity.findViewById(R.id.tv_alpha_text_icon)).getText().toString());
        assertEquals(word, ((TextView) activity.findViewById(R.id.tv_alpha_alphabets)).getText().toString());
        ImageView image = activity.findViewById(R.id.img_alpha_alphabets_bg);
        // The picture is checked by the drawable resource it was created from.
        assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nextAndBackStepAndWrapWithTheVoice() {
        assertEntry("अ", "अनार", R.drawable.anar);
        // Back from the first entry wraps to the last one, which uses aa_khali and voice13.
        click(R.id.b_alpha_back);
        assertEntry("अः", "अः", R.drawable.aa_khali);
        assertEquals(R.raw.voice13, shadowOf(activity.mp_alphabets).getSourceResId());
        assertTrue(activity.mp_alphabets.isPlaying());
        click(R.id.b_alpha_next);
        assertEntry("अ", "अनार", R.drawable.anar);
        click(R.id.b_alpha_next);
        assertEntry("आ", "आम", R.drawable.aam);
        click(R.id.b_alpha_back);
        assertEntry("अ", "अनार", R.drawable.anar);
        assertNull(ShadowToast.getLatestToast());
    }

    /** Waits in real time for the timer thread's tick to reach the main looper. */
    void waitForCount(int expected) throws InterruptedException {
        // Tries up to 60 rounds of 100 ms, about six seconds, before the final assert checks the
        // count.
        for (int i = 0; i < 60 && activity.count != expected; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, activity.count);
    }

    @Test
    public void playAdvancesUntilPauseOrLeaving() throws InterruptedException {
        click(R.id.b_alpha_play);
        assertEquals("0", ((TextView) activity.findViewById(R.id.b_alpha_play)).getText().toString());
        waitForCount(1);
        assertEntry("आ", "आम", R.drawable.aam);
        click(R.id.b_alpha_play);
        // A second press stops the timer; waiting 1.5 s then shows that no further tick moved the
        // count past 1.
        assertNull(activity.timer);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.count);

        click(R.id.b_alpha_play);
        // Leaving stops the timer and the music; coming back restarts the timer, and the count
        // goes on from 1 to 2 rather than starting over.
        controller.pause().stop();
        assertNull(activity.timer);
        assertFalse(activity.mp_background.isPlaying());
        controller.restart().resume();
        waitForCount(2);
    }

    @Test
    public void musicSoundAndHome() {
        assertTrue(activity.mp_background.isPlaying());
        assertTrue(activity.mp_background.isLooping());
        click(R.id.b_alpha_music);
        assertFalse(activity.mp_background.isPlaying());
        click(R.id.b_alpha_music);
        assertTrue(activity.mp_background.isPlaying());

        click(R.id.b_alpha_sound);
        click(R.id.b_alpha_next);
        assertNull(activity.mp_alphabets);
        click(R.id.b_alpha_sound);
        click(R.id.b_alpha_next);
        // With sound off the first next plays nothing; with sound on the second next reaches the
        // third entry, whose voice is voice3.
        assertEquals(R.raw.voice3, shadowOf(activity.mp_alphabets).getSourceResId());
        assertTrue(activity.mp_alphabets.isPlaying());

        click(R.id.b_alpha_home);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the activity releases both players.
        assertEquals(State.END, shadowOf(activity.mp_background).getState());
        assertEquals(State.END, shadowOf(activity.mp_alphabets).getState());
    }
}
