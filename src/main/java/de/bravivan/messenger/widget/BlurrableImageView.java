/*
 * Remote image view that can draw its image through a blur pipeline and clip it to rounded
 * corners. Each view builds its own pipeline, and the constructor sets its parameters through
 * setBlurParams. updateBlur hands the pipeline the current size, blur flag and rounding mode
 * whenever the size, blur flag or corner radius changes. onDraw then either draws the image
 * normally, or draws it into the pipeline's canvas and lets the pipeline paint the blurred result.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import de.bravivan.imageloading.view.RemoteImageView;

import bitmaps.BitmapCache;
import bitmaps.BitmapLoader;

import blur.BlurInputStage;
import blur.BlurOutputStage;
import blur.BlurPassStage;
import blur.BlurPipeline;

import dimensions.DpConverter;

public class BlurrableImageView extends RemoteImageView {

    private BlurPipeline blurProcessor = new BlurPipeline(
            new BlurInputStage(),
            new BlurPassStage(new BitmapCache(new BitmapLoader()), new BlurOutputStage()),
            new BitmapCache(new BitmapLoader()));
    private boolean blurEnabled = false;

    private Path clipPath = null;
    private RectF clipRect = null;

    private float cornerRadius = 0;

    public BlurrableImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupBlur();
    }

    private void setupBlur() {
        setDrawingCacheEnabled(true);
        // The radius is 0.6 divided by the converter's pixel count for one dp, so a converter
        // giving 3 px per dp yields 0.2.
        float defaultRadius   = (0.6f / new DpConverter(getResources().getDisplayMetrics().density, getResources().getDisplayMetrics().scaledDensity).dpToPx(1f));
        float defaultSampling = 2f;
        setBlurParams(defaultRadius, defaultSampling);
    }

    private void updateBlur() {

        // A positive corner radius selects the pipeline's rounded update, and zero or a negative
        // radius uses the plain one.
        if (cornerRadius > 0) {
            blurProcessor.updateRounded(getWidth(), getHeight(), blurEnabled, -1);
        } else {
            blurProcessor.update(getWidth(), getHeight(), blurEnabled);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {

        if (clipPath != null && cornerRadius > 0) {
            clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }

        // Blur needs both the flag and an existing blur canvas; without the canvas the image is
        // drawn unblurred.
        if (isBlurEnabled() && blurProcessor.getBlurCanvas() != null) {
            super.onDraw(blurProcessor.getBlurCanvas());
            blurProcessor.drawBlurred(getContext(), canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw || h != oldh) {
            // Zero sizes are skipped, so the clip path stays null until the view first has a real
            // size, and onDraw does not clip before then.
            if (w != 0 && h != 0) {
                clipPath = new Path();
                clipRect = new RectF(0f, 0f, getWidth(), getHeight());

                updateBlur();
            }
        }
    }

    public void setBlurEnabled(final boolean enabled) {
        blurEnabled = enabled;
        updateBlur();
        invalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateBlur();
    }

    public boolean isBlurEnabled() {
        return blurEnabled;
    }

    public void setBlurParams(final float radius, final float downSampling) {
        blurProcessor.setParams(radius, downSampling);
    }
}
