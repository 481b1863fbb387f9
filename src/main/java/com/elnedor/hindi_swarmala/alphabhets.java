/*
 * Shows the Hindi vowels one at a time from a fixed list, each with its letter, a word, a picture
 * and a voice clip, stepped by next/back taps or by a repeating timer. The shared index count
 * picks the entry; onClick and the timer task move it, and set_question reads it to fill the
 * views. Timer ticks are posted through handler, so every change to count and the views happens on
 * the main thread. The play, music and sound buttons keep their on/off state as the text "1" or
 * "0", which onClick flips and onStart and set_question read.
 */
package com.elnedor.hindi_swarmala;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class alphabhets extends Activity implements OnClickListener {
    TextView tv_alpha_text;
    ImageView img_alpha_alphabets_bg;
    TextView tv_alpha_text_icon;
    Button b_home, b_music, b_sound, b_back, b_next, b_play;
    MediaPlayer mp_background, mp_alphabets;
    Typeface font;
    Timer timer;
    TimerTask timerTask;
    /**
     * Filled once by add_list during onCreate; the order of entries fixes the indexes that count,
     * the wrap-around and the index-6 check in set_question depend on.
     */
    ArrayList<alpha_item> arr_alpha = new ArrayList<alpha_item>();
    /**
     * Created with the activity on the main thread, so runnables posted from the timer thread run
     * where views may be touched.
     */
    final Handler handler = new Handler();
    /**
     * Stays within 0..size-1 through the wrap rules; onCreate never calls set_question, so nothing
     * from the list is shown until the first next, back or timer step.
     */
    int count = 0;
	private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alphabets);
        try {
            b_home = (Button) findViewById(R.id.b_alpha_home);
            b_music = (Button) findViewById(R.id.b_alpha_music);
            b_sound = (Button) findViewById(R.id.b_alpha_sound);
            b_back = (Button) findViewById(R.id.b_alpha_back);
            b_next = (Button) findViewById(R.id.b_alpha_next);
            b_play = (Button) findViewById(R.id.b_alpha_play);
            // These buttons store their toggle state in their text, so the text is made invisible
            // and only the background image shows the state.
            b_play.setTextColor(Color.TRANSPARENT);
            b_music.setTextColor(Color.TRANSPARENT);
            b_sound.setTextColor(Color.TRANSPARENT);

            tv_alpha_text_icon = (TextView) findViewById(R.id.tv_alpha_text_icon);
            tv_alpha_text = (TextView) findViewById(R.id.tv_alpha_alphabets);
            img_alpha_alphabets_bg = (ImageView) findViewById(R.id.img_alpha_alphabets_bg);
            b_home.setOnClickListener(this);
            b_music.setOnClickListener(this);
            b_sound.setOnClickListener(this);
            b_back.setOnClickListener(this);
            b_next.setOnClickListener(this);
            b_play.setOnClickListener(this);
            // Loaded once and reused by set_question, which switches between this font and the
            // default.
            font = Typeface.createFromAsset(getBaseContext().getAssets(), "font/KP672.TTF");
            tv_alpha_text_icon.setTypeface(font);
            tv_alpha_text.setTypeface(font);
            mp_background = MediaPlayer.create(this, R.raw.bg_sound);
            // Only prepared here; onStart starts it when the music toggle reads "1".
            mp_background.setLooping(true);

            add_list();
        } catch (Exception e) {
            Toast.makeText(this, "Error=" + e.toString(), Toast.LENGTH_LONG).show();
            finish();
        }
		// The banner request runs after the try block, so it is attempted even when setup failed.
		mAdView = (AdView) findViewById(R.id.adView);
AdRequest adiRequest = new AdRequest.Builder()
	.build();
mAdView.loadAd(adiRequest);
    }

    //this method add the list to the array list
    public void add_list() {
        try {
            // Each entry holds the letter, a word, a picture id and a voice id; the seventh entry
            // (index 6) is the one set_question shows without the asset font.
            arr_alpha.add(new alpha_item("अ", "अनार", R.drawable.anar, R.raw.voice1));
            arr_alpha.add(new alpha_item("आ", "आम", R.drawable.aam, R.raw.voice2));
            arr_alpha.add(new alpha_item("इ", "इमली", R.drawable.imli, R.raw.voice3));
            arr_alpha.add(new alpha_item("ई", "ईख", R.drawable.enkh, R.raw.voice4));
            arr_alpha.add(new alpha_item("उ", "उल्लू", R.drawable.ullu, R.raw.voice5));
            arr_alpha.add(new alpha_item("ऊ", "ऊन", R.drawable.uoon, R.raw.voice6));
            arr_alpha.add(new alpha_item("ऋ", "ऋषि", R.drawable.rishi, R.raw.voice7));
            arr_alpha.add(new alpha_item("ए", "एड़ी", R.drawable.aidi, R.raw.voice8));
            arr_alpha.add(new alpha_item("ऐ", "ऐनक", R.drawable.ainak, R.raw.voice9));
            arr_alpha.add(new alpha_item("ओ", "ओखली", R.drawable.okhl, R.raw.voice10));
            arr_alpha.add(new alpha_item("औ", "औरत", R.drawable.aurat, R.raw.voice11));
            arr_alpha.add(new alpha_item("अं", "अंगूर", R.drawable.angur, R.raw.voice12));
            arr_alpha.add(new alpha_item("अः", "अः", R.drawable.aa_khali, R.raw.voice13));
        } catch (Exception e) {
            Toast.makeText(this, "Error=" + e.toString(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Coming back to the screen resumes music only if its toggle is on, and restarts the
            // slideshow only if play reads "0", the value set while it was running.
            if (b_music.getText().equals("1")) {
                mp_background.start();
            }
            if (b_play.getText().equals("0")) {
                startTimer();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Error=" + e.toString(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //start the timer
    public void startTimer() {
        try {
            // First tick after 1 second, then every 4 seconds; from count 0 the entries change at
            // 1 s, 5 s, 9 s and so on.
            timer = new Timer();
            initializeTimerTask();
            timer.schedule(timerTask, 1000, 4000);
        } catch (Exception e) {
        }
    }

    //stop the timer
    public void stoptimertask() {
        try {
            // Clearing the reference makes a second stop call do nothing; onPause stops the timer
            // so no ticks run while the screen is hidden.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            stoptimertask();
            // Paused rather than released so onStart can resume it; release happens only in
            // onDestroy.
            mp_background.pause();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mp_background != null)
                mp_background.release();
            if (mp_alphabets != null)
                mp_alphabets.release();
        } catch (Exception e) {
        }
    }

    //this method called onclick of button
    @Override
    public void onClick(View v) {
        if (v.equals(b_next)) {
            try {
                // Steps forward and wraps: with 13 entries, count 12 goes to 0 and any other valid
                // index goes up by one.
                if (count >= 0 && count < arr_alpha.size() - 1) {
                    count++;
                    set_question();
                } else {
                    count = 0;
                    set_question();
                }
            } catch (Exception e) {
            }
        }
        if (v.equals(b_back)) {
            try {
                // Steps back and wraps: count 0 goes to 12 (the last index), otherwise it goes
                // down by one.
                if (count > 0 && count < arr_alpha.size()) {
                    count--;
                    set_question();
                } else {
                    count = arr_alpha.size() - 1;
                    set_question();
                }
            } catch (Exception e) {
            }
        }

        if (v.equals(b_play)) {
            try {
                // "1" means the slideshow is stopped; a tap shows the pause icon, stores "0" and
                // starts the timer, and the next tap reverses it.
                if (b_play.getText().equals("1")) {
                    b_play.setBackgroundResource(R.drawable.pause);
                    b_play.setText("0");
                    startTimer();
                } else if (b_play.getText().equals("0")) {
                    b_play.setBackgroundResource(R.drawable.btn_play_selecter);
                    b_play.setText("1");
                    stoptimertask();
                }
            } catch (Exception e) {
            }
        }
        if (v.equals(b_music)) {
            try {
                // Music toggle: "1" means playing, so a tap pauses it and stores "0", or starts it
                // and stores "1".
                if (b_music.getText().equals("1")) {
                    b_music.setText("0");
                    b_music.setBackgroundResource(R.drawable.btn_stop_music);
                    mp_background.pause();
                } else {
                    b_music.setText("1");
                    mp_background.start();
                    b_music.setBackgroundResource(R.drawable.btn_music_selecter);
                }
            } catch (OutOfMemoryError b) {
                Toast.makeText(this, "Error=" + b.toString(), Toast.LENGTH_LONG).show();
                finish();
            }
        }
        if (v.equals(b_sound)) {
            try {
                // Only the flag changes here; set_question reads it before playing a voice, and a
                // clip already playing is not stopped.
                if (b_sound.getText().equals("1")) {
                    b_sound.setText("0");
                    b_sound.setBackgroundResource(R.drawable.btn_sound_stop);

                } else {
                    b_sound.setText("1");
                    b_sound.setBackgroundResource(R.drawable.btn_sound_selecter);

                }
            } catch (OutOfMemoryError b) {
                Toast.makeText(this, "Error=" + b.toString(), Toast.LENGTH_LONG).show();
                finish();
            }
        }

        // Closing the activity returns to whatever screen started it.
        if (v.equals(b_home)) {
            try {
                finish();
            } catch (Exception b) {
            }
        }
    }

    //initialise the timer
    public void initializeTimerTask() {
        try {
            // The task runs on the timer's own thread, so it only posts the step to the
            // main-thread handler instead of touching count or views directly.
            timerTask = new TimerTask() {
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {
                            // Same wrap-around rule as the next button, so timed and manual steps
                            // share one sequence.
                            if (count >= 0 && count < arr_alpha.size() - 1) {
                                count++;
                                set_question();
                            } else {
                                count = 0;
                                set_question();
                            }
                        }
                    });
                }
            };
        } catch (Exception e) {
            Toast.makeText(this, "Error=" + e.toString(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    //this method load the data according to count value
    public void set_question() {
        try {
            // Index 6 is drawn in the default typeface and every other index gets the asset font
            // back, since the same view is reused for all entries.
            if (count == 6) {
                tv_alpha_text.setTypeface(null);
            } else {
                tv_alpha_text.setTypeface(font);
            }
            tv_alpha_text.setText(arr_alpha.get(count).getValues_name());
            tv_alpha_text_icon.setText(arr_alpha.get(count).getValues());

            try {
                // A failed image decode is caught separately, shows the error and closes the
                // screen.
                img_alpha_alphabets_bg.setImageResource(arr_alpha.get(count).getImg_id());
            } catch (OutOfMemoryError q) {
                Toast.makeText(this, "Error=" + q.toString(), Toast.LENGTH_LONG).show();
                finish();
            }
            // The voice plays only when the sound toggle is "1"; the previous player is released
            // first so at most one clip player is held.
            if (b_sound.getText().toString().equals("1")) {
                if (mp_alphabets != null) {
                    mp_alphabets.release();
                    mp_alphabets = null;
                }
                mp_alphabets = MediaPlayer.create(getBaseContext(), arr_alpha.get(count).getAlpha_sound());
                mp_alphabets.start();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Error=" + e.toString(), Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
