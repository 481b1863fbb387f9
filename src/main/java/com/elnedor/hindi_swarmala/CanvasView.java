/*
 * Records finger strokes and redraws all of them on each draw. A touch down starts a new Path with
 * a Paint built from the path_details preferences, and moves extend the newest Path. clearCanvas
 * empties both lists together, so they always stay the same length and index i pairs a path with
 * its paint.
 */
package com.elnedor.hindi_swarmala;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Tracing surface of the workbook. Each stroke follows the finger and keeps the colour and width
 * that path_details held when it started.
 */
public class CanvasView extends View {
    /**
     * Runs parallel to paints: entry i is drawn with paints.get(i), so both lists are added to and
     * cleared together.
     */
    ArrayList<Path> paths = new ArrayList<Path>();
    ArrayList<Paint> paints = new ArrayList<Paint>();

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are drawn in the order they were made, so a later stroke covers an earlier one
        // where they cross.
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                SharedPreferences sh_path_details = getContext().getSharedPreferences("path_details", Context.MODE_PRIVATE);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(sh_path_details.getInt("color", Color.BLACK));
                // Missing keys fall back to black and a width of 32 pixels.
                paint.setStrokeWidth(sh_path_details.getFloat("stroke", 32));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                Path path = new Path();
                path.moveTo(x, y);
                // A touch without a move still leaves a dot.
                path.lineTo(x, y);
                paths.add(path);
                paints.add(paint);
                break;
            case MotionEvent.ACTION_MOVE:
                paths.get(paths.size() - 1).lineTo(x, y);
                break;
            // Up, cancel and other actions change no path, so they skip the redraw; returning true
            // still keeps the rest of the gesture coming to this view.
            default:
                return true;
        }
        invalidate();
        return true;
    }

    //removes every stroke
    public void clearCanvas() {
        paths.clear();
        paints.clear();
        invalidate();
    }
}
