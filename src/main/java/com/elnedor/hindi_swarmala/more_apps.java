package com.elnedor.hindi_swarmala;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Opens the app store's listing of the maker's apps, then closes.
 */
public class more_apps extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Elnedor")));
        } catch (Exception e) {
            // No app store on the device can take the intent.
            Toast.makeText(this, "Error=" + e.toString(), Toast.LENGTH_LONG).show();
        }
        finish();
    }
}
