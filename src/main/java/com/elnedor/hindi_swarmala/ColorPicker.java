/*
 * Shows a dialog holding one horizontal row of seven square swatches: the given initial colour,
 * five fixed colours and the given default colour. Clicking a swatch passes its colour to the
 * listener and then dismisses the dialog.
 */
package com.elnedor.hindi_swarmala;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Dialog with a row of colours. Choosing one hands it to the listener and closes the dialog.
 */
public class ColorPicker extends Dialog {
    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    public ColorPicker(Context context, final OnColorChangedListener listener, String key,
                       int initialColor, int defaultColor) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        // 48 density-independent pixels converted to real pixels, for example 96 at density 2.0.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        int[] colors = {initialColor, 0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835, 0xFF8E24AA, defaultColor};
        // Each click listener captures its own loop colour; if the initial and default colours are
        // equal, two identical swatches appear.
        for (final int color : colors) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.colorChanged(color);
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(4, 4, 4, 4);
            row.addView(swatch, params);
        }
        setContentView(row);
    }
}
