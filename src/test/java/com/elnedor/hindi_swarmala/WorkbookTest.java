/*
 * Checks the tracing workbook under Robolectric with native graphics, so drawn strokes can be read
 * back as real pixel colours. Strokes are simulated touch sequences on the canvas, and the colour
 * picker is reached through the latest shown dialog. Moving between entries is checked by the
 * word, the letter picture and the tracing background, and the music and voice players are checked
 * too.
 */
package com.elnedor.hindi_swarmala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkbookTest {
    workbook activity;
    CanvasView canvas;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(workbook.class).setup().get();
        canvas = activity.findViewById(R.id.signature_canvas);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** A finger drawn across the canvas from (20, y) to (120, y). */
    void stroke(float y) {
        // Down, two moves and up along one line. The default 32-pixel width covers y ± 16, so
        // strokes at 40 and 100 never overlap.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 70, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 120, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 120, y, 0));
    }

    int pixel(int x, int y) {
        // Renders the canvas into a fresh transparent ARGB_8888 bitmap, so a pixel that no stroke
        // covers reads 0.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void tracingDrawsInThePickedColourAndClearWipes() {
        stroke(40);
        assertEquals(Color.BLACK, pixel(70, 40));

        click(R.id.b_work_color);
        ColorPicker picker = (ColorPicker) ShadowDialog.getLatestDialog();
        // The dialog's content frame holds the swatch row; child 1 is the first fixed colour,
        // coming after the initial-colour swatch.
        View swatch = ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        swatch = ((ViewGroup) swatch).getChildAt(1);
        int picked = ((ColorDrawable) swatch.getBackground()).getColor();
        swatch.performClick();
        assertFalse(picker.isShowing());

        stroke(100);
        // The picked colour reaches only strokes begun after the pick; the earlier black stroke
        // keeps its own paint.
        assertEquals(picked, pixel(70, 100));
        assertEquals(Color.BLACK, pixel(70, 40));

        click(R.id.b_work_clear_all);
        // Clear all removes every stroke, leaving both lines transparent.
        assertEquals(0, pixel(70, 40));
        assertEquals(0, pixel(70, 100));
    }

    void assertEntry(String word, int picture, int background) {
        assertEquals(word, ((TextView) activity.findViewById(R.id.tv_alpha_alphabets)).getText().toString());
        // Here the letter view is an image, unlike the alphabet screen's text view.
        ImageView icon = activity.findViewById(R.id.tv_alpha_text_icon);
        assertEquals(picture, shadowOf(icon.getDrawable()).getCreatedFromResId());
        ImageView back = activity.findViewById(R.id.img_alpha_alphabets_bg);
        assertEquals(background, shadowOf(back.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nextAndBackWrapAndWipeTheCanvas() {
        assertEntry("अनार", R.drawable.anar, R.drawable.work1);
        assertTrue(activity.mp_alphabets.isPlaying());
        stroke(40);
        click(R.id.b_alpha_back);
        // Back from the first entry wraps to the entry using work13, and changing entry wipes the
        // earlier stroke.
        assertEntry("अः", R.drawable.aa_khali, R.drawable.work13);
        assertEquals(0, pixel(70, 40));
        click(R.id.b_alpha_next);
        assertEntry("अनार", R.drawable.anar, R.drawable.work1);
        click(R.id.b_alpha_next);
        assertEntry("आम", R.drawable.aam, R.drawable.work2);
    }

    @Test
    public void musicSoundAndHome() {
        assertTrue(activity.mp_background.isPlaying());
        click(R.id.b_alpha_music);
        assertFalse(activity.mp_background.isPlaying());
        click(R.id.b_alpha_music);
        assertTrue(activity.mp_background.isPlaying());

        click(R.id.b_alpha_sound);
        click(R.id.b_alpha_next);
        // With sound off the voice player exists but stays silent; with sound on, the next entry's
        // voice plays.
        assertFalse(activity.mp_alphabets.isPlaying());
        click(R.id.b_alpha_sound);
        click(R.id.b_alpha_next);
        assertTrue(activity.mp_alphabets.isPlaying());

        click(R.id.b_alpha_home);
        assertTrue(activity.isFinishing());
    }
}
