/*
 * Home screen: four image tiles each open another screen through startActivity, and a banner ad is
 * loaded. The background image is set inside its own try block so that running out of memory only
 * drops the background.
 */
package com.elnedor.hindi_swarmala;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class welcome extends Activity implements OnClickListener{
	RelativeLayout RelativeLayout1; 
	ImageView  img_alphabet,img_workbook,img_quiz,img_other_app;
    private InterstitialAd interstitial;
    private AdView mAdView;
	  AdRequest adIRequest1;
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.welcome_activity);
    try{

    	RelativeLayout1=(RelativeLayout)findViewById(R.id.RelativeLayout1);

    	
    	img_alphabet=(ImageView)findViewById(R.id.img_alphabet);
    	img_workbook=(ImageView)findViewById(R.id.img_workbook);
    	img_quiz=(ImageView)findViewById(R.id.img_quiz);
    	try {
            // Out of memory here is swallowed, leaving the screen without this background while
            // the listeners below are still attached.
            RelativeLayout1.setBackgroundResource(R.drawable.bg_welcome);
        }catch (OutOfMemoryError e){}
    	img_other_app=(ImageView)findViewById(R.id.img_other_app);
    	img_alphabet.setOnClickListener(this);
    	img_workbook.setOnClickListener(this);
    	img_quiz.setOnClickListener(this);
    	img_other_app.setOnClickListener(this);
    }catch (Exception e){
    	Toast.makeText(this, "Error="+e.toString(), Toast.LENGTH_LONG).show();
    }
	// The banner loads after the try block, so it is requested even if setup failed.
	mAdView = (AdView) findViewById(R.id.adView);
AdRequest adiRequest = new AdRequest.Builder()
	.build();
mAdView.loadAd(adiRequest);
}

//this method called onclick of button
@Override
public void onClick(View v) {
	// Each tile starts its screen on top of this one, so finishing that screen returns here;
	// launch failures are swallowed.
	if(v.equals(img_alphabet)){
		try {
			startActivity(new Intent(getBaseContext(), alphabhets.class));
		}catch (Exception e){}
	}
	if(v.equals(img_quiz)){
		try {
			startActivity(new Intent(getBaseContext(), quiz_activity.class));
		}catch (Exception e){}
	}
	if(v.equals(img_workbook)){
		try {
			startActivity(new Intent(getBaseContext(),workbook.class));
		}catch (Exception e){}
	}
	if(v.equals(img_other_app)){
		try {
			startActivity(new Intent(getBaseContext(), more_apps.class));
		}catch (Exception e){}
	}

}
@Override
public void onBackPressed() {
	// Back keeps the default behaviour, which finishes this screen.
	super.onBackPressed();
}

}
