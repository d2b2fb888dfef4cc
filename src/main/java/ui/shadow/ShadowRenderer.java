/*
 * Paints soft shadow gradients: drawCorner fills a pie slice with a radial gradient, and drawEdge
 * fills a rectangle with a vertical linear gradient. Both fade between three tints of one color
 * that setShadowColor derives. Each draw runs under a caller-supplied transform. The tint fields
 * are per instance, while the static color and position arrays are shared and overwritten on every
 * call. Both draw methods change the caller's RectF.
 */
package ui.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public class ShadowRenderer {

    /**
     * Alpha of the densest tint. The three alphas step from 68 to 20 to 0 out of 255, ending fully
     * transparent.
     */
    private static final int START_COLOR_ALPHA = 68;

    private static final int MID_COLOR_ALPHA = 20;
    private static final int END_COLOR_ALPHA = 0;

    private int startColor;
    private int middleColor;
    private int endColor;

    private final Paint fillPaint;

    private final Paint shadowPaint;

    private final Paint cornerShadowPaint;
    private final Paint edgeShadowPaint;

    private final Path cornerPath = new Path();

    /**
     * Shared by all instances. drawCorner rewrites entries 1 and 2 of radialPositions, and both
     * draw methods fill the color arrays before building each gradient.
     */
    private static final float[] radialPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    private static final float[] linearPositions = new float[]{0.0F, 0.5F, 1.0F};
    private static final int[] radialColors = new int[4];
    private static final int[] linearColors = new int[3];

    public ShadowRenderer() {
        // -16777216 is 0xFF000000, opaque black. setShadowColor replaces the alpha, so only the
        // black RGB is used.
        this(-16777216);
    }

    public ShadowRenderer(int shadowColor) {
        this.fillPaint = new Paint();
        this.shadowPaint = new Paint();
        // Called after shadowPaint is created, because setShadowColor also sets its color.
        this.setShadowColor(shadowColor);
        this.fillPaint.setColor(0);
        this.cornerShadowPaint = new Paint(4);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
    }

    public void drawCorner(
            Canvas canvas, Matrix transform, RectF rect, int cornerRadius, float startAngle, float sweepAngle) {
        // A negative sweep selects the inverted case: colors run from end to start outward, no
        // cut-out path is built, and rect keeps its size.
        boolean hideCorner = sweepAngle < 0.0F;
        Path shadowPath = this.cornerPath;

        int[] colors;
        if (hideCorner) {
            colors = radialColors;
            colors[0] = 0;
            colors[1] = this.endColor;
            colors[2] = this.middleColor;
            colors[3] = this.startColor;
        } else {
            shadowPath.rewind();
            shadowPath.moveTo(rect.centerX(), rect.centerY());
            shadowPath.arcTo(rect, startAngle, sweepAngle);
            shadowPath.close();
            // A negative inset grows rect by cornerRadius on each side. For example, a 12-wide
            // rect with cornerRadius 4 becomes 20 wide.
            float inset = (float) (-cornerRadius);
            rect.inset(inset, inset);
            colors = radialColors;
            colors[0] = 0;
            colors[1] = this.startColor;
            colors[2] = this.middleColor;
            colors[3] = this.endColor;
        }

        float radius = rect.width() / 2.0F;
        // A zero or negative width leaves no gradient radius, so nothing is drawn.
        if (radius <= 0.0F) {
            return;
        }
            // Example: radius 10 and cornerRadius 4 give innerPercent 0.6 and positions {0, 0.6,
            // 0.8, 1}, so the tints fill the outer band that is cornerRadius wide.
            float innerPercent = 1.0F - (float) cornerRadius / radius;
            float[] positions = radialPositions;
            positions[1] = innerPercent;
            positions[2] = ((1.0F - innerPercent) / 2.0F) + innerPercent;

        RadialGradient gradient = new RadialGradient(
                rect.centerX(),
                rect.centerY(),
                radius,
                radialColors,
                radialPositions,
                Shader.TileMode.CLAMP
        );

        this.cornerShadowPaint.setShader(gradient);

        canvas.save();
        canvas.concat(transform);
        // Squashes the circular gradient into an ellipse that matches rect's aspect ratio.
        canvas.scale(1.0F, rect.height() / rect.width());
        if (!hideCorner) {
            // Clips out the original slice, so the shadow shows only in the ring around it.
            canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(shadowPath, this.fillPaint);
        }

        canvas.drawArc(rect, startAngle, sweepAngle, true, this.cornerShadowPaint);
        canvas.restore();
    }

    public void drawEdge(Canvas canvas, Matrix transform, RectF rect, int cornerRadius) {
        // Moves the top up by cornerRadius and leaves the bottom in place. For example, top 10 and
        // bottom 20 with radius 4 become top 6 and bottom 20.
        rect.bottom += (float) cornerRadius;
        rect.offset(0.0F, (float) (-cornerRadius));

            // The top gets the transparent end tint and the bottom gets the densest start tint.
            linearColors[0] = this.endColor;
            linearColors[1] = this.middleColor;
            linearColors[2] = this.startColor;

        float left = rect.left;
        LinearGradient gradient = new LinearGradient(
                left,
                rect.top,
                left,
                rect.bottom,
                linearColors,
                linearPositions,
                Shader.TileMode.CLAMP
        );

        this.edgeShadowPaint.setShader(gradient);
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(rect, this.edgeShadowPaint);
        canvas.restore();
    }

    /**
     * Returns the field itself, so changes made to it affect this renderer.
     */
    public Paint getShadowPaint() {
        return this.shadowPaint;
    }

    public void setShadowColor(int shadowColor) {
        // setAlphaComponent keeps shadowColor's RGB and replaces only its alpha.
        this.startColor = ColorUtils.setAlphaComponent(shadowColor, START_COLOR_ALPHA);
        this.middleColor = ColorUtils.setAlphaComponent(shadowColor, MID_COLOR_ALPHA);
        this.endColor = ColorUtils.setAlphaComponent(shadowColor, END_COLOR_ALPHA);

        this.shadowPaint.setColor(this.startColor);
    }
}
