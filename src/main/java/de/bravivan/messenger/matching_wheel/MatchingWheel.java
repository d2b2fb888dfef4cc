/*
 * Draws a circular wheel from a Personality and reports which outer segment a touch lands in.
 * setPersonality maps the personality to WheelData through WheelMapper and requests a redraw.
 * onDraw then paints a background ring, the ring sectors, the dark slice wedges, the colored
 * segment arcs and finally the center disc, in that order, so later layers cover earlier ones.
 * onLayout derives wheelSize and wheelRadius from the view width, and the sector radii depend on
 * those values, so a layout pass must come before a correct draw. Touches are converted to
 * center-relative coordinates and tested against the same accumulated segment angles the arcs use.
 */
package de.bravivan.messenger.matching_wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.parship.android.R;

import de.bravivan.personalitytraits.domain.model.Personality;

import java.util.Arrays;
import java.util.List;

import palette.ColorPalette;

import units.DpConverter;

import util.ContextResources;

import wheelselection.WheelSelectionListener;

public class MatchingWheel extends View {

    /**
     * Indexed by segment position in drawCategoryArcs, so the wheel can hold at most four
     * segments.
     */
    private static final List<Integer> categoryColors = Arrays.asList(
            R.color.matching_wheel_category_1,
            R.color.matching_wheel_category_2,
            R.color.matching_wheel_category_3,
            R.color.matching_wheel_category_4);

    // Converts between dp and px; the center circle's diameter is kept in px
    private final DpConverter dimens = new DpConverter(getResources().getDisplayMetrics().density, getResources().getDisplayMetrics().scaledDensity);
    /**
     * Twice 65 dp converted to pixels; the center disc is drawn with half of this value as its
     * radius.
     */
    private final float centerDiameter = dimens.dpToPx(65) * 2;
    private float wheelSize;
    private float wheelRadius;

    private Paint ringPaint;
    private Paint sectorPaint;
    private Paint outlinePaint;
    private Paint centerPaint;
    private HitTester hitTester;
    private RectF arcBounds;
    private WheelFactory wheelFactory;
    private WheelMapper wheelMapper;
    private WheelSelectionListener listener;

    private WheelData wheel;

    private void drawCategoryArcs(Canvas canvas, WheelData wheel) {
        outlinePaint.setStrokeWidth(4);

        float startAngle = 0f;
        for (int i = 0; i < wheel.getSegments().size(); i++) {
            Segment slice = wheel.getSegments().get(i);
            outlinePaint.setColor(androidx.core.graphics.a_2.a(wheelFactory.getCategoryColor(categoryColors.get(i))));
            // The -90 offset puts angle 0 at the top, because Canvas measures 0 degrees at three
            // o'clock and runs clockwise. Each arc starts 1 degree past its boundary and is 1
            // degree shorter, which leaves a gap between neighbours. For example, a segment with
            // sweep 90 starting at 0 is drawn from -89 through 0.
            canvas.drawArc(20f, 20f, getWidth() - 20, getHeight() - 20, -90f + startAngle + 1f, slice.getSweep(wheel.total) - 1f, false, outlinePaint);
            startAngle += slice.getSweep(wheel.total);
        }

        // Restores the white, 2 px outline that drawCategorySectors expects on the next frame,
        // because all three drawing passes share outlinePaint.
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStrokeWidth(2);
    }

    private void drawCategorySectors(Canvas canvas, WheelData wheel) {
        float startAngle = 0f;

        for (Ring sector : wheel.getRings()) {
            // The sector radius in px is dpToPx(getLabelOffset(index)). Subtracting it from half
            // the width gives the inset of a square bounding box around the center.
            float inset = getWidth() / 2f - dimens.dpToPx(this.getLabelOffset(sector.getIndex()));
            float bottomRight = getWidth() - inset;
            arcBounds.set(inset, inset, bottomRight, bottomRight);
            float sweep = sector.getSweep(wheel.total);

            sectorPaint.setColor(androidx.core.graphics.a_2.a(sector.getColor()));

            // Each wedge is filled with the ring color and then stroked with the outline paint to
            // give it a border. useCenter true makes both draws pie-shaped.
            canvas.drawArc(arcBounds, -90f + startAngle, sweep, true, sectorPaint);
            canvas.drawArc(arcBounds, -90f + startAngle, sweep, true, outlinePaint);

            startAngle += sweep;
        }
    }

    private void drawSegmentBackgrounds(Canvas canvas, WheelData wheel) {
        // Switches the shared outline paint to dark; drawCategoryArcs resets it afterwards.
        outlinePaint.setColor(ContextCompat.getColor(getContext(), R.color.support_dark_500));

        float startAngle = 0f;

        for (Slice slice : wheel.getSlices()) {
            // The wedges use a 30 px inset, inside the 20 px inset of the colored arcs, so the
            // arcs sit just outside them.
            canvas.drawArc(30f, 30f, getWidth() - 30f, getHeight() - 30f, -90f + startAngle, slice.getSweep(wheel.total), true, outlinePaint);
            startAngle += slice.getSweep(wheel.total);
        }
    }

    /**
     * Maps an index onto a radius in dp: 60 lands on the rim of the center disc and 140 on half of
     * wheelSize. Example with wheelSize 300 dp and center 130 dp: the scale is (150 - 65) / 80 =
     * 1.0625, so index 100 gives 1.0625 * 40 + 65 = 107.5 dp.
     */
    private float getLabelOffset(int index) {
        return this.getPixelScale() * (index - 60) + this.dimens.pxToDp(this.centerDiameter) / 2f;
    }

    private void initPaints() {
        hitTester = new HitTester();

        arcBounds = new RectF(0f, 0f, 0f, 0f);

        ringPaint = new Paint();
        ringPaint.setColor(ContextCompat.getColor(getContext(), R.color.support_dark_600));
        ringPaint.setStyle(Style.STROKE);
        ringPaint.setStrokeWidth(50);
        ringPaint.setAntiAlias(true);

        sectorPaint = new Paint();
        sectorPaint.setStyle(Style.FILL);

        outlinePaint = new Paint();
        outlinePaint.setStyle(Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeWidth(2);

        centerPaint = new Paint();
        centerPaint.setStyle(Style.FILL);
        centerPaint.setColor(ContextCompat.getColor(getContext(), R.color.support_light_100));
        centerPaint.setAntiAlias(true);

        wheelFactory = new WheelFactory(new ColorPalette(), new ContextResources(getContext()));
        wheelMapper = new WheelMapper(wheelFactory);

        // Gives onDraw and onTouchEvent a wheel object before setPersonality is first called.
        wheel = new WheelData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // The ring is drawn at half of wheelRadius with a 50 px stroke. For example, width 660 and
        // a center of 260 px give wheelSize 600, wheelRadius 430 and a ring radius of 215.
        canvas.drawCircle(centerX, centerY, wheelRadius / 2f, ringPaint);
        drawCategorySectors(canvas, wheel);
        drawSegmentBackgrounds(canvas, wheel);
        drawCategoryArcs(canvas, wheel);
        canvas.drawCircle(centerX, centerY, centerDiameter / 2f, centerPaint);
    }

    /**
     * The field initializers for dimens and centerDiameter run after super() and before
     * initPaints, so getResources is already available to them.
     */
    public MatchingWheel(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Leaves a 30 px margin on each side; wheelRadius is the midpoint between the center
        // diameter and wheelSize.
        wheelSize = getWidth() - 60;
        wheelRadius = centerDiameter + (wheelSize - centerDiameter) / 2;
    }

    public void setPersonality(Personality personality) {
        wheel = wheelMapper.map(personality);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Moves the origin to the view center and negates y so that up is positive; a touch at the
        // top-middle pixel becomes (0, height/2).
        float x = event.getX() - getWidth() / 2f;
        float y = (event.getY() - getHeight() / 2f) * -1;

        Point p = new Point(x, y);

        float start = 0f;
        for (Segment slice : wheel.getSegments()) {
            // The sector radius is half the width, and the angles accumulate in the same order as
            // the drawn segments. The first hit wins and ends the loop.
            Sector sector = new Sector(getWidth() / 2, start, start + slice.getSweep(wheel.total));

            if (hitTester.contains(p, sector)) {
                if (listener != null) {
                    listener.onSegmentSelected(slice.getCategory());
                }
                break;
            }
            start += slice.getSweep(wheel.total);
        }

        // Every event action is tested, so a drag can report segments repeatedly; the return value
        // comes from View itself.
        return super.onTouchEvent(event);
    }

    public void setListener(WheelSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Dp per index step: the band between the rim of the center disc and half the wheel, divided
     * into 80 steps. It is negative until onLayout has set wheelSize.
     */
    private float getPixelScale() {
        return (this.dimens.pxToDp(this.wheelSize) / 2 - this.dimens.pxToDp(this.centerDiameter) / 2) / 80;
    }
}
