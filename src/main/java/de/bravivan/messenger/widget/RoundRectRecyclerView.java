/*
 * RecyclerView that clips its drawing to a rounded rectangle, built from per-corner radii whenever
 * its size changes to a non-zero value.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RoundRectRecyclerView extends RecyclerView {

    private float[] cornerRadii;
    private Path clipPath;

    public void setCornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Radii follow the x/y pair order of Path.addRoundRect. onSizeChanged reads this array to
        // build the clip path, so the radii must be set before the view is first sized. A later
        // change appears only after the next size change.
        cornerRadii = new float[] { topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft };
        invalidate();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (clipPath != null) canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if ((w != oldw) || (h != oldh)) {
            if ((w != 0) && (h != 0)) {
                clipPath = new Path();
                final RectF rect = new RectF(0f, 0f, (float)w, (float)h);
                clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
            }
        }
    }

    public RoundRectRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }
}
