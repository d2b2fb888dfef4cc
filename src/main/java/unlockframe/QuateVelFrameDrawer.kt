/*
 * Paints three rounded rectangles onto one canvas in a fixed order, each later layer over the
 * earlier, all with the same corner radius.
 */
package unlockframe

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * Draws the unlock frame around a profile picture: the gradient stroke, an optional white frame
 * inside it, and the thin border along the bounds.
 */
class QuateVelFrameDrawer {

    fun draw(
        canvas: Canvas,
        gradientPaint: Paint,
        rect: RectF,
        showAdditionalWhiteFrame: Boolean,
        borderRadius: Float,
        borderPaint: Paint,
    ) {
        canvas.drawRoundRect(rect, borderRadius, borderRadius, gradientPaint)
        if (showAdditionalWhiteFrame) {
            // A stroke straddles its path, so half the gradient's width reaches inside rect; e.g.
            // an 8px stroke gives a 4px inset on every side.
            val inset = gradientPaint.strokeWidth / 2
            // A copy of the border paint, so the caller's paint keeps its colour while the white
            // shape keeps its width and style.
            val whitePaint = Paint(borderPaint).apply { color = android.graphics.Color.WHITE }
            val inner = RectF(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset)
            canvas.drawRoundRect(inner, borderRadius, borderRadius, whitePaint)
        }
        // Drawn last so the thin border stays on top of both earlier layers.
        canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint)
    }
}
