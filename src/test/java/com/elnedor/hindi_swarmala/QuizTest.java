/*
 * Checks the quiz screen under Robolectric. Four option buttons answer a picture question, and
 * each choice opens a result dialog with win or lose art, an animation and a sound while the
 * background music pauses. Pressing OK closes the dialog and resumes the music. A right choice
 * moves to the next question, a wrong one keeps the current one, and the activity's dialog field
 * is non-null only while a result is shown.
 */
package com.elnedor.hindi_swarmala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    ActivityController<quiz_activity> controller;
    quiz_activity activity;
    /**
     * Option buttons in order, so choice n (1..4) is options[n - 1], matching the 1-based answer
     * from quiz_item.
     */
    int[] options = {R.id.b_option1, R.id.b_option2, R.id.b_option3, R.id.b_option4};

    @Before
    public void open() {
        controller = Robolectric.buildActivity(quiz_activity.class).setup();
        activity = controller.get();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks option n (1..4) and checks the result dialog's art and sound. */
    Dialog choose(int n, int background, int frame1, int sound) {
        activity.findViewById(options[n - 1]).performClick();
        Dialog dialog = activity.dialog;
        assertTrue(dialog.isShowing());
        // Art is checked by the resource each drawable was created from; only the first animation
        // frame is compared.
        assertEquals(background, shadowOf(dialog.findViewById(R.id.rel_popup).getBackground()).getCreatedFromResId());
        AnimationDrawable animation = (AnimationDrawable) dialog.findViewById(R.id.img_dialog_pic).getBackground();
        assertTrue(animation.isRunning());
        assertEquals(frame1, shadowOf(animation.getFrame(0)).getCreatedFromResId());
        assertEquals(sound, shadowOf(activity.mp_result).getSourceResId());
        assertTrue(activity.mp_result.isPlaying());
        assertFalse(activity.mp_background.isPlaying());
        return dialog;
    }

    void ok(Dialog dialog) {
        dialog.findViewById(R.id.b_dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        // The activity drops its dialog reference once OK is pressed.
        assertNull(activity.dialog);
        assertTrue(activity.mp_background.isPlaying());
    }

    @Test
    public void rightOptionMovesOnAndWrongOneKeepsTheQuestion() {
        assertEquals("प्रश्न 1", text(R.id.tv_question_number));
        ImageView picture = activity.findViewById(R.id.img_question);
        assertEquals(R.drawable.aam, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals("अ", text(R.id.b_option1));
        assertEquals("आ", text(R.id.b_option2));
        assertEquals("उ", text(R.id.b_option3));
        assertEquals("ऐ", text(R.id.b_option4));

        // On question 1, option 2 is the right answer: it wins and moves to question 2. Option 1
        // there is wrong and keeps question 2.
        ok(choose(2, R.drawable.win_bg, R.drawable.great_job1, R.raw.s_win));
        assertEquals("प्रश्न 2", text(R.id.tv_question_number));
        assertEquals(R.drawable.aurat, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals("औ", text(R.id.b_option4));

        ok(choose(1, R.drawable.lose_bg, R.drawable.wrong1, R.raw.s_lose));
        assertEquals("प्रश्न 2", text(R.id.tv_question_number));
    }

    @Test
    public void anOpenDialogTakesNoSecondChoice() {
        Dialog dialog = choose(1, R.drawable.lose_bg, R.drawable.wrong1, R.raw.s_lose);
        // A second option clicked while the result shows leaves the same dialog open and adds no
        // answer; after OK the quiz is still on question 1.
        activity.findViewById(R.id.b_option2).performClick();
        assertSame(dialog, activity.dialog);
        assertTrue(dialog.isShowing());
        ok(dialog);
        assertEquals("प्रश्न 1", text(R.id.tv_question_number));
    }

    @Test
    public void allTwelveAnswerInTurnAndTheLastIsNeverPassed() {
        for (int question = 1; question <= 12; question++) {
            assertEquals("प्रश्न " + question, text(R.id.tv_question_number));
            quiz_item item = activity.arr_quiz.get(question - 1);
            // Uses each question's own answer index from arr_quiz, so every choice wins.
            ok(choose(item.getAnswer(), R.drawable.win_bg, R.drawable.great_job1, R.raw.s_win));
        }
        // A right answer on the twelfth question neither moves on nor wraps.
        assertEquals("प्रश्न 12", text(R.id.tv_question_number));
    }

    @Test
    public void musicAndSoundTurnedOffStayOffThroughTheDialog() {
        activity.findViewById(R.id.b_alpha_music).performClick();
        activity.findViewById(R.id.b_alpha_sound).performClick();
        // Option 2 is right on question 1, yet the result sound stays silent with sound off.
        activity.findViewById(R.id.b_option2).performClick();
        assertFalse(activity.mp_result.isPlaying());
        // Stopping and restarting the activity must not start the result sound or the muted music
        // again.
        controller.pause().stop().restart();
        assertFalse(activity.mp_result.isPlaying());
        controller.resume();
        activity.dialog.findViewById(R.id.b_dialog_ok).performClick();
        assertEquals("प्रश्न 2", text(R.id.tv_question_number));
        assertFalse(activity.mp_background.isPlaying());
    }
}
