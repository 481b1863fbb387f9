/*
 * A tracing workbook screen that steps through a fixed list of thirteen entries, each with a word,
 * a picture, a canvas background and a voice clip. onCreate wires the buttons, resets the pen
 * settings in the "path_details" preferences, fills arr_work and shows entry zero through
 * set_question. Back and next move the shared index count around the list with wraparound, and
 * each move goes through set_question, which redraws the views, clears the canvas and swaps the
 * voice player. The music and sound buttons keep their on/off state in their own text, "1" for on
 * and "0" for off, which onStart and set_question read.
 */
package com.elnedor.hindi_swarmala;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class workbook extends Activity implements View.OnClickListener,ColorPicker.OnColorChangedListener
{
	
	private CanvasView customCanvas;
	Button b_home,b_back,b_next,b_clear,b_color,b_music,b_sound;
	Activity activity;
    Typeface font;	
    /**
     * Entries in display order, filled once by add_item and indexed by count.
     */
    ArrayList<work_item> arr_work=new ArrayList<work_item>();
	Typeface face;
	ImageView canvas_back,img_picture;
	/**
	 * Index of the entry on screen; the back and next handlers keep it within 0 to
	 * arr_work.size()-1.
	 */
	int count=0;
	/**
	 * mp_alphabets holds the current entry's voice clip and is replaced on each set_question,
	 * while mp_background loops for the whole life of the activity.
	 */
	MediaPlayer mp_alphabets,mp_background;
	SharedPreferences.Editor editor_path_details;
	SharedPreferences sh_path_details;
	TextView tv_word;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.workbook);

		customCanvas = (CanvasView) findViewById(R.id.signature_canvas);
	    b_home=(Button)findViewById(R.id.b_alpha_home);
	    b_next=(Button)findViewById(R.id.b_alpha_next);
	    b_back=(Button)findViewById(R.id.b_alpha_back);
	    b_clear=(Button)findViewById(R.id.b_work_clear_all);
	    b_color=(Button)findViewById(R.id.b_work_color);
	    b_music=(Button)findViewById(R.id.b_alpha_music);
	    b_sound=(Button)findViewById(R.id.b_alpha_sound);
	    img_picture=(ImageView)findViewById(R.id.tv_alpha_text_icon);
	    tv_word=(TextView)findViewById(R.id.tv_alpha_alphabets);
	    canvas_back=(ImageView)findViewById(R.id.img_alpha_alphabets_bg);

	    b_home.setOnClickListener(this);
	    b_next.setOnClickListener(this);
	    b_back.setOnClickListener(this);
	    b_clear.setOnClickListener(this);
	    b_color.setOnClickListener(this);
	    b_sound.setOnClickListener(this);
	    b_music.setOnClickListener(this);
	    
	    font = Typeface.createFromAsset(getBaseContext().getAssets(),
				"font/KP672.TTF");
		tv_word.setTypeface(font);

	     mp_background = MediaPlayer.create(this, R.raw.bg_sound);
		 mp_background.setLooping(true);
	            try 
			    {
			    	mp_background.prepare();
			    } catch (IllegalStateException e1) 
			    {
					e1.printStackTrace();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
	    
	    face = Typeface.createFromAsset(getAssets(),
				"font/comic.ttf");
	    
	    // The pen settings are overwritten on every onCreate, so a color picked earlier lasts only
	    // until the activity is created again.
	    editor_path_details= getSharedPreferences("path_details",MODE_PRIVATE).edit();
	    editor_path_details.putInt("color", Color.parseColor("#000000"));
	    editor_path_details.putFloat("stroke", 32);
	    editor_path_details.putString("type", "PAINT");
	    editor_path_details.commit();
	    
	    sh_path_details=getSharedPreferences("path_details",MODE_PRIVATE);
	    canvas_back.setImageResource(R.drawable.work1);
	    
	    activity=this;
	    add_item();
	    set_question();
	    
	}
	public void add_item()
	{
		arr_work.add(new work_item("अनार", R.drawable.anar,R.drawable.work1,R.raw.voice1));
		arr_work.add(new work_item("आम", R.drawable.aam,R.drawable.work2,R.raw.voice2));
		arr_work.add(new work_item("इमली", R.drawable.imli,R.drawable.work3,R.raw.voice3));
		arr_work.add(new work_item("ईख", R.drawable.enkh,R.drawable.work4,R.raw.voice4));
		arr_work.add(new work_item("उल्लू", R.drawable.ullu,R.drawable.work5,R.raw.voice5));
		arr_work.add(new work_item("ऊन", R.drawable.uoon,R.drawable.work6,R.raw.voice6));
		arr_work.add(new work_item("\u090b\u0937\u093f", R.drawable.rishi,R.drawable.work7,R.raw.voice7));
		arr_work.add(new work_item("\u090f\u0921\u093c\u0940", R.drawable.aidi,R.drawable.work8,R.raw.voice8));
		arr_work.add(new work_item("ऐनक", R.drawable.ainak,R.drawable.work9,R.raw.voice9));
		arr_work.add(new work_item("ओखली", R.drawable.okhl,R.drawable.work10,R.raw.voice10));
		arr_work.add(new work_item("औरत", R.drawable.aurat,R.drawable.work11,R.raw.voice11));
		arr_work.add(new work_item("अंगूर", R.drawable.angur,R.drawable.work12,R.raw.voice12));
		arr_work.add(new work_item("अः", R.drawable.aa_khali,R.drawable.work13,R.raw.voice13));	
				
	}
	
	@Override
	protected void onStart() 
	{
		super.onStart();
		
		try
		{
		// The music button's text doubles as its on/off flag, so background music resumes on start
		// only when it reads "1".
		if(b_music.getText().equals("1"))
			 mp_background.start();
		
		}
		catch(Exception e)
		{
	 			
		}
		
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		 try
		    {
		    	mp_background.pause();
		    }catch(Exception e)
		    {
		    	 
		    }
		 
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		 try
		    {
			 // The null checks cover a voice player that was never created before the activity is
			 // destroyed.
			 if(mp_background!=null)
				 mp_background.release();
			 if(mp_alphabets!=null)
				 mp_alphabets.release();
		    }
		    catch(Exception e)
		    {
		    
		    }
	}
	
	@Override
	public void onClick(View v) {

		if(v.equals(b_clear))
		{
			try
			{
		      customCanvas.clearCanvas();
			}
			catch(Exception e)
			{
				
			}
		}
		
		if(v.equals(b_color))
		{
			try
			{
			new ColorPicker(activity, this, "", Color.BLACK, Color.WHITE).show();
			}
			catch(Exception e)
			{
				
			}
		}
		
		if(v.equals(b_back))
		{
			try
			{
			// Wraps backwards: from count 0, or any out-of-range value, it jumps to the last
			// entry, which is index 12 with thirteen items.
			if(count>0 && count<arr_work.size())
			{
				count--;
				set_question();	
			}
			else
			{
				count=arr_work.size()-1;
				set_question();
			}
			}
			catch(Exception e)
			{
				
			}
		}
		
		if(v.equals(b_next))
		{
			try
			{
			// Wraps forwards: at the last entry, index 12, the else branch resets count to 0.
			if(count>=0 && count<arr_work.size()-1)
			{
				count++;
				set_question();
			}
			else
			{
				count=0;
				set_question();
			}
			}
			catch(Exception e)
			{
				
			}
		}
		
		if(v.equals(b_music))
		{
			try
			{
				// Flips the flag text and the background image together, and pauses or starts the
				// looping player to match.
				if(b_music.getText().equals("1"))
				{
					b_music.setText("0");
					b_music.setBackgroundResource(R.drawable.btn_stop_music);
					mp_background.pause();
				}
				else
				{
					b_music.setText("1");
					mp_background.start();
					b_music.setBackgroundResource(R.drawable.btn_music_selecter);
				}
			}
			catch(Exception e)
			{
				
			}
		}
		
		if(v.equals(b_sound))
		{
			try
			{
				// Only flips the flag; the new state takes effect at the next set_question, which
				// plays the clip only when the text is "1".
				if(b_sound.getText().equals("1"))
				{
					b_sound.setText("0");
					b_sound.setBackgroundResource(R.drawable.btn_sound_stop);
				}
				else
				{
					b_sound.setText("1");
					b_sound.setBackgroundResource(R.drawable.btn_sound_selecter);
				}
			}
			catch(Exception e)
			{
				
			}
		}
		
		if(v.equals(b_home))
		{
			try
			{
				finish();
			}
			catch(Exception e)
			{
				
			}
		}
		
	}
	@Override
	public void colorChanged(int color) 
	{
		try
		{
			// Saved at once with commit so the next read of "path_details" sees the picked color.
			editor_path_details.putInt("color", color);
			editor_path_details.commit();
		}
		catch(Exception e)
		{
			
		}
		
	}
	public void set_question()
	{
		try
		{
			
			// Entry index 6 is shown with the default typeface instead of the asset font; every
			// other entry uses the font.
			if(count==6)
			{
				tv_word.setTypeface(null);
			}
			else
			{
				tv_word.setTypeface(font);	
			}

			tv_word.setText(arr_work.get(count).getWord());
			// Each new entry starts on an empty canvas, so strokes from the previous entry are
			// dropped.
			customCanvas.clearCanvas();
		
			try
			{
			// Loading the two images can run out of memory; that error is caught here on its own
			// and shown as a toast, so the voice clip still updates.
			canvas_back.setImageResource(arr_work.get(count).getWorkbook_back());
			img_picture.setImageResource(arr_work.get(count).getImg_id());
			}
			
			catch(OutOfMemoryError e)
			{
				Toast.makeText(this,"Error="+e.toString(),Toast.LENGTH_SHORT).show();	
			}
			
			// The previous voice player is paused and released before a new one is made, so only
			// one voice player is held at a time.
			if(mp_alphabets!=null)
			{
				mp_alphabets.pause();
				mp_alphabets.release();
				mp_alphabets=null;
			}

			mp_alphabets = MediaPlayer.create(this, arr_work.get(count).getAlpha_sound());
			if(b_sound.getText().toString().equals("1"))
			{
				mp_alphabets.start();
			}
		}
		
		catch(Exception e)
		{
			// Any other failure, such as an index outside the list, shows the error and closes the
			// screen.
			Toast.makeText(this,"Error="+e.toString(),Toast.LENGTH_SHORT).show();	
			finish();
		}
	}
	
}
