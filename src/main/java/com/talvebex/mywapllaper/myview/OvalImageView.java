/*
 * Draws an ImageView's picture with its corners rounded to 8 dp by clipping the canvas to a
 * rounded rectangle before the normal drawing.
 */
package com.talvebex.mywapllaper.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is drawn with rounded corners.
 */
public class OvalImageView extends AppCompatImageView {
    /**
     * Reused on every draw and reset first, so a size change is picked up without allocating a new
     * path.
     */
    private final Path path = new Path();
    private final float radius;

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // The clip has to come before super.onDraw, because only drawing done after it is cut to
        // the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
