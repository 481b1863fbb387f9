/*
 * Runs a picture quiz over twelve fixed questions: each shows a picture and four letter buttons,
 * and a tap opens a result dialog with a win or lose animation and sound. count picks the current
 * question; set_question fills the views from it, check_answer grades the tapped button and builds
 * the dialog, and the dialog's OK button moves count forward only after a correct answer. The
 * dialog field also acts as a lock, because option taps are ignored while it is non-null. The
 * music and sound toggles keep their state as "1" or "0" button text, read by onStart and
 * check_answer.
 */
package com.elnedor.hindi_swarmala;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class quiz_activity extends Activity implements OnClickListener {
    Button b_home, b_music, b_sound,b_option1,b_option2,b_option3,b_option4;
    TextView tv_question_number;
    ImageView img_question_pic;
    AnimationDrawable frameAnimation;
    /**
     * mp_background is the looping music. mp_result plays the win or lose sound of the result
     * dialog.
     */
    MediaPlayer mp_background, mp_result;
    /**
     * Entries serve both as questions and as the pool that option labels are taken from by index.
     */
    ArrayList<quiz_item> arr_quiz=new ArrayList<quiz_item>();
    /**
     * Null whenever no result dialog is open; onClick and onStart test it.
     */
    Dialog dialog=null;
    /**
     * count is the current question index; ans is 1 when the last graded answer was right and is
     * read by the OK handler.
     */
    int count=0,ans=0;
	private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_activity);
        try {
            mp_result=null;
            b_home = (Button) findViewById(R.id.b_alpha_home);
            b_music = (Button) findViewById(R.id.b_alpha_music);
            b_sound = (Button) findViewById(R.id.b_alpha_sound);
            tv_question_number=(TextView)findViewById(R.id.tv_question_number);
            b_option1=(Button)findViewById(R.id.b_option1);
            b_option2=(Button)findViewById(R.id.b_option2);
            b_option3=(Button)findViewById(R.id.b_option3);
            b_option4=(Button)findViewById(R.id.b_option4);
            img_question_pic=(ImageView)findViewById(R.id.img_question);
            b_home.setOnClickListener(this);
            b_music.setOnClickListener(this);
            b_sound.setOnClickListener(this);
            b_option1.setOnClickListener(this);
            b_option2.setOnClickListener(this);
            b_option3.setOnClickListener(this);
            b_option4.setOnClickListener(this);
            // Looping music is prepared here and started in onStart only if the music toggle reads
            // "1".
            mp_background = MediaPlayer.create(this, R.raw.bg_sound);
            mp_background.setLooping(true);
            // The list must be filled before set_question, which reads it by index, so the first
            // question shows at once.
            add_item();
            set_question();
        }catch (Exception e){
            Toast.makeText(this, "Error="+e.toString(), Toast.LENGTH_LONG).show();
        }
		mAdView = (AdView) findViewById(R.id.adView);
AdRequest adiRequest = new AdRequest.Builder()
	.build();
mAdView.loadAd(adiRequest);
    }
    public void add_item(){
        try {
            // The option string lists four indexes into this list for buttons 1 to 4, and answer
            // is the 1-based number of the correct button; here button 2 shows the letter of entry
            // 1, "आ".
            arr_quiz.add(new quiz_item("अ", R.drawable.aam, "0,1,4,8", 2));
            arr_quiz.add(new quiz_item("आ", R.drawable.aurat, "9,3,8,10", 4));
            arr_quiz.add(new quiz_item("इ", R.drawable.anar, "6,0,4,2", 2));
            arr_quiz.add(new quiz_item("ई", R.drawable.imli, "5,6,2,11", 3));
            arr_quiz.add(new quiz_item("उ", R.drawable.aidi, "7,2,4,3", 1));
            arr_quiz.add(new quiz_item("ऊ", R.drawable.okhl, "8,5,3,9", 4));
            arr_quiz.add(new quiz_item("ऋ", R.drawable.uoon, "4,5,8,6", 2));
            arr_quiz.add(new quiz_item("ए", R.drawable.rishi, "1,3,0,6", 4));
            arr_quiz.add(new quiz_item("ऐ", R.drawable.ainak, "8,5,2,9", 1));
            arr_quiz.add(new quiz_item("ओ", R.drawable.ullu, "4,6,5,2", 1));
            arr_quiz.add(new quiz_item("औ", R.drawable.angur, "7,4,7,11", 4));
            arr_quiz.add(new quiz_item("अं", R.drawable.enkh, "3,6,8,5", 1));
        }catch (Exception e){}
    }
    @Override
    public void onClick(View v) {
        try {
        // Music toggle: "1" means playing, so a tap pauses it and stores "0", or starts it and
        // stores "1".
        if (v.equals(b_music)) {
            try {
                if (b_music.getText().equals("1")) {
                    b_music.setText("0");
                    b_music.setBackgroundResource(R.drawable.btn_stop_music);
                    mp_background.pause();
                } else {
                    b_music.setText("1");
                    mp_background.start();
                    b_music.setBackgroundResource(R.drawable.btn_music_selecter);
                }
            }catch (OutOfMemoryError b){
                Toast.makeText(this, "Error="+b.toString(), Toast.LENGTH_LONG).show();
                finish();
            }
        }
        // Only the flag changes; check_answer and onStart read it before playing the result sound.
        if (v.equals(b_sound)) {
            try {
                if (b_sound.getText().equals("1")) {
                    b_sound.setText("0");
                    b_sound.setBackgroundResource(R.drawable.btn_sound_stop);

                } else {
                    b_sound.setText("1");
                    b_sound.setBackgroundResource(R.drawable.btn_sound_selecter);
                }
            }catch (OutOfMemoryError b){
                Toast.makeText(this, "Error="+b.toString(), Toast.LENGTH_LONG).show();
            }
        }

        if(v.equals(b_home)){
            finish();
        }
        if(v.equals(b_option1)){
            // A tap is graded only when no result dialog is open, so one answer cannot be checked
            // twice.
            if(dialog==null)
                check_answer(1);
        }
        if(v.equals(b_option2)){
            if(dialog==null)
                check_answer(2);
        }
        if(v.equals(b_option3)){
            if(dialog==null)
                check_answer(3);
        }
        if(v.equals(b_option4)){
            if(dialog==null)
                check_answer(4);
        }
        }catch (Exception e){}
    }

    //set the quiz data according to the count
    public void set_question(){
        try {
            // The label is 1-based: count 0 shows question 1.
            tv_question_number.setText("प्रश्न " + (count + 1));
            try {
                img_question_pic.setImageResource(arr_quiz.get(count).getImg_id());
            }catch (OutOfMemoryError b){
                Toast.makeText(this, "Error="+b.toString(), Toast.LENGTH_LONG).show();
            }
            // Each of the four parsed numbers looks up another entry's letter; a non-number or
            // fewer than four parts throws, the catch swallows it and the later buttons keep their
            // old text.
            String[] temp=arr_quiz.get(count).getOption().split(",");
                b_option1.setText(arr_quiz.get(Integer.parseInt(temp[0])).getValues());
                b_option2.setText(arr_quiz.get(Integer.parseInt(temp[1])).getValues());
                b_option3.setText(arr_quiz.get(Integer.parseInt(temp[2])).getValues());
                b_option4.setText(arr_quiz.get(Integer.parseInt(temp[3])).getValues());
        }catch (Exception e){}
    }
    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Music resumes only when its toggle is on.
            if (b_music.getText().equals("1")) {
                mp_background.start();
            }
            // The result sound resumes only while its dialog is still shown and the sound is on.
            if (dialog != null && mp_result != null && b_sound.getText().equals("1")) {
                mp_result.start();
            }
        } catch (Exception e) {
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Both players are paused, not released, so onStart can resume them.
            if(mp_background!=null)
                mp_background.pause();
            if(mp_result!=null) {
                mp_result.pause();
            }
        } catch (Exception e) {
        }
    }

    //this method checks the chosen option and shows the result dialog
    public void check_answer(int choice){
        try {
            // Reset first so the answer counts as wrong unless grading reaches the correct branch.
            ans=0;
            // Music pauses while the result sound plays and is restarted by the OK button if it is on.
            mp_background.pause();
            // Any earlier result sound and dialog are dropped so only one of each is held.
            if (mp_result != null) {
                mp_result.release();
                mp_result = null;
            }

            if (dialog != null) {
                dialog.cancel();
                dialog = null;
            }
            // The dialog takes the custom style and the inflated layout, and its window background
            // is made transparent so only the layout's own background shows.
            dialog = new Dialog(this,
                    R.style.FullHeightDialog);
            LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogview = li.inflate(R.layout.dialog_ui, null, false);
            dialog.setContentView(dialogview);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            // The user can close the dialog only through OK, so advancing and resuming the music
            // happen on that path alone.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Button b_dialog_ok = (Button) dialog.findViewById(R.id.b_dialog_ok);
            RelativeLayout rel_popup = (RelativeLayout) dialog
                    .findViewById(R.id.rel_popup);
            ImageView img_dialog = (ImageView) dialog
                    .findViewById(R.id.img_dialog_pic);
            try {
                // The stored 1-based answer is compared with the number of the tapped button.
                if (arr_quiz.get(count).getAnswer()==choice) {
                    rel_popup.setBackgroundResource(R.drawable.win_bg);
                    img_dialog.setBackgroundResource(R.drawable.great_job);
                    // The background must be an animation-list drawable; otherwise the cast
                    // throws, the outer catch shows the error and the screen closes.
                    frameAnimation = (AnimationDrawable) img_dialog.getBackground();
                    frameAnimation.start();
                    // The win sound is created even with sound off, so onStart can still play it
                    // later if the toggle is on.
                    mp_result = MediaPlayer.create(this, R.raw.s_win);
                    if (b_sound.getText().equals("1"))
                        mp_result.start();
                    ans=1;

                } else {
                    img_dialog.setBackgroundResource(R.drawable.wrong_anim);
                    frameAnimation = (AnimationDrawable) img_dialog.getBackground();
                    frameAnimation.start();
                    // Lose path: same steps with the wrong-answer animation and sound, so the
                    // dialog looks the same either way apart from these resources.
                    mp_result = MediaPlayer.create(this, R.raw.s_lose);
                    if (b_sound.getText().equals("1"))
                        mp_result.start();
                    rel_popup.setBackgroundResource(R.drawable.lose_bg);
                    ans=0;
                }
            }catch (OutOfMemoryError b){
                Toast.makeText(this, "Error="+b.toString(), Toast.LENGTH_LONG).show();
            }
            b_dialog_ok.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing the dialog and clearing the field reopens option taps before the
                    // next question is set.
                    dialog.cancel();
                    dialog=null;
                    if(ans==1) {
                        // Only a correct answer advances, and never past the last index (11); a
                        // wrong answer leaves the same question for another try.
                        if (count >= 0 && count < arr_quiz.size() - 1) {
                            count++;
                            set_question();
                        }
                    }
                    // The result player is released and the music restarted only if its toggle is
                    // on.
                    mp_result.release();
                    if (b_music.getText().equals("1"))
                        mp_background.start();
                    frameAnimation.stop();

                }
            });
            // Shown last, after the listener is attached, so OK always has a handler.
            dialog.show();
        }catch (Exception e){
            Toast.makeText(this, "Error dialog="+e.toString(), Toast.LENGTH_LONG).show();
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Both players are released and an open result dialog closed when the screen is destroyed.
            if(dialog!=null)
                dialog.dismiss();
            if(mp_background!=null)
                mp_background.release();
            if(mp_result!=null)
                mp_result.release();
        }catch (Exception e){
            // A failure during cleanup is reported and the activity is finished.
            Toast.makeText(this, "Error="+e.toString(), Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
