/*
 * Remote image view that clips its drawing to a rounded rectangle with a separate radius for each
 * corner. By default the top corners are square and the bottom ones use a dimension-resource
 * radius. onSizeChanged builds the clip path, setCornerRadii rebuilds it once the view has a size,
 * and onDraw applies it when one exists.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.parship.android.R;

import de.bravivan.imageloading.view.RemoteImageView;

public class RoundRectImageView extends RemoteImageView {

    /**
     * Radii come in x/y pairs in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left. The constructor replaces this initial value.
     */
    private float[] cornerRadii = { 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f };
    private Path clipPath;

    public RoundRectImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initCornerRadii(context);
    }

    private void initCornerRadii(Context context) {
        cornerRadii = new float[]{ 0f, 0f, 0f, 0f, getDefaultRadius(context), getDefaultRadius(context), getDefaultRadius(context), getDefaultRadius(context)};
    }

    /**
     * Corner radius in pixel for each corner.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // The arguments are reordered into path order, so bottomRight fills indices 4 and 5 before
        // bottomLeft fills 6 and 7.
        cornerRadii = new float[] { topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft };
        // Rebuild the clip path right away when the view already has a size.
        if ((getWidth() != 0) && (getHeight() != 0)) {
            clipPath = new Path();
            clipPath.addRoundRect(new RectF(0f, 0f, (float)getWidth(), (float)getHeight()), cornerRadii, Path.Direction.CW);
        }
        invalidate();
    }

    public void setCornerRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // Before the first non-zero size there is no path, and the image draws without clipping.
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
                // Radii are read here; setCornerRadii rebuilds this path when they change.
                clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
            }
        }
    }

    private int getDefaultRadius(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.round_rect_image_view_default_radius);
    }
}
