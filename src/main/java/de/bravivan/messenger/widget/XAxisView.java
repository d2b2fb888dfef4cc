/*
 * Horizontal axis view that draws a thick bar, four labelled ticks and a centered free-text label.
 * The constructor reads colors and label text size from styled attributes, takes pixel sizes from
 * the display density, and creates the paints once. onLayout turns the fixed tick positions and a
 * middle position into x coordinates for the current width. onDraw draws ticks and labels on a
 * shared baseline, then the center label, then the bar.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.parship.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import styleables.XAxisStyleable;

import dimensions.DpConverter;

public class XAxisView extends View {

    private static final Float[] TICK_POSITIONS = {0f, 37.25f, 62.5f, 100f};
    /**
     * Labels pair with TICK_POSITIONS by index, so both arrays must keep the same length, because
     * drawTicksAndLabels indexes TICK_LABELS by each computed position's index.
     */
    private static final String[]  TICK_LABELS  = {"60", "90", "110", "140"};

    private final PositionInterpolator tickDistributor         = new PositionInterpolator(Arrays.asList(TICK_POSITIONS));
    private final PositionInterpolator centerDistributor       = new PositionInterpolator(Collections.singletonList(50f));
    private final RectF                tickRect                = new RectF();
    private final RectF                axisRect                = new RectF();
    private final int                  axisColor;
    private final int                  labelColor;
    private final int                  labelGapPx;
    private final int                  strokeWidthPx;
    private final int                  tickHeightPx;
    private final float                labelTextSize;
    /**
     * This list is replaced on every layout and is empty before the first one, so an earlier draw
     * shows no ticks.
     */
    private       List<Float>          tickXPositions          = new ArrayList<>();
    private       String               label;
    private       float                centerLabelX;
    private       Paint                axisPaint;
    private       Paint                startLabelPaint;
    private       Paint                centerLabelPaint;
    private       Paint                endLabelPaint;

    public XAxisView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, XAxisStyleable.X_AXIS_VIEW, 0, 0);
        try {
            axisColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.support_dark_400));
            labelColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.support_dark_100));
            // TypedArray.getDimension returns the default unchanged, so the fallback is 13 pixels,
            // not 13 sp.
            labelTextSize = typedArray.getDimension(3, 13);
            label = "";
        } finally {
            typedArray.recycle();
        }

        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final DpConverter dpConverter = new DpConverter(displayMetrics.density, displayMetrics.scaledDensity);
        labelGapPx = dpConverter.dpToPxInt(3);
        strokeWidthPx = dpConverter.dpToPxInt(2);
        tickHeightPx = dpConverter.dpToPxInt(9);

        initPaints();
    }

    private Paint createAxisPaint(){
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(axisColor);
        paint.setStrokeWidth(strokeWidthPx);
        return paint;
    }

    private Paint createLabelPaint(final Paint.Align align){
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(labelColor);
        paint.setStrokeWidth(strokeWidthPx);
        paint.setTextSize(labelTextSize);
        paint.setTextAlign(align);
        return paint;
    }

    private void drawTicksAndLabels(final Canvas canvas, final float y) {
        for(int i = 0, size = tickXPositions.size(); i < size; i++) {

            float tickX = tickXPositions.get(i);
            tickRect.set(tickX, 0, tickX + strokeWidthPx, tickHeightPx);
            canvas.drawRect(tickRect, axisPaint);

            // Odd indices use right alignment so the text ends at the tick, and even ones use left
            // alignment so it starts there. With four ticks, labels 0 and 2 extend rightward and
            // labels 1 and 3 extend leftward.
            if(isOddIndex(i)) {
                canvas.drawText(TICK_LABELS[i], tickX, y, endLabelPaint);
            } else {
                canvas.drawText(TICK_LABELS[i], tickX, y, startLabelPaint);
            }
        }
    }

    private boolean isOddIndex(final int index) {
        return (index & 1) != 0;
    }

    private void initPaints() {
        axisPaint = createAxisPaint();
        startLabelPaint = createLabelPaint(Paint.Align.LEFT);
        centerLabelPaint = createLabelPaint(Paint.Align.CENTER);
        endLabelPaint = createLabelPaint(Paint.Align.RIGHT);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // The baseline is half the height, minus the tick height, plus text size and gap. Height
        // 60, tick 27, text 39 and gap 9 give 30 - 27 + 39 + 9 = 51.
        final float y = (getHeight() / 2f) - tickHeightPx + labelTextSize + labelGapPx;
        drawTicksAndLabels(canvas, y);
        canvas.drawText(label, centerLabelX, y, centerLabelPaint);
        // The bar is drawn last, so it paints over the ticks where they overlap.
        canvas.drawRect(axisRect, axisPaint);
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Positions depend on the width, so they are recomputed on each layout even when changed
        // is false.
        tickXPositions = tickDistributor.calculatePositions(getWidth(), 0, -strokeWidthPx / 2, -strokeWidthPx);
        centerLabelX = centerDistributor.calculatePositions(getWidth(), 0, -strokeWidthPx / 2, -strokeWidthPx).get(0);
        updateAxisRect(getWidth());
    }

    private void updateAxisRect(final int width) {
        // The bar spans the full width, with stroke thickness centered on half the tick height, so
        // tick 27 and stroke 6 give top 10.5 and bottom 16.5.
        axisRect.set(0, tickHeightPx / 2f - strokeWidthPx / 2f, width, tickHeightPx / 2f + strokeWidthPx / 2f);
    }

    public void setText(final String text){
        label = text;
        // The label's x position is fixed at layout, so only a redraw is requested.
        invalidate();
    }
}
