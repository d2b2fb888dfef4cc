/*
 * Draws a three-quarter ring whose start angle is driven by a repeating animator, which gives an
 * endless spinner. On each frame the animator updates the angle and invalidates the drawable.
 * start and stop only control the animator, so a stopped ring stays at its last angle.
 */
package progress

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * A spinning ring segment of one [color] with a stroke of [strokeWidthPx] pixels.
 */
class IndeterminateProgressDrawable(color: Int, strokeWidthPx: Float) : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
    }
    private val arc = RectF()
    private var angle = 0f
    /**
     * Makes one full turn of 360 degrees every 1000 ms at a constant speed, repeated without end.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { angle = it.animatedValue as Float; invalidateSelf() }
    }

    override fun draw(canvas: Canvas) {
        // The stroke is centred on the arc's path, so an inset of half its width keeps it inside
        // the bounds. With bounds from 0 to 100 and a stroke width of 8, the arc runs from 4 to
        // 96.
        val inset = paint.strokeWidth / 2
        arc.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        canvas.drawArc(arc, angle, 270f, false, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() = animator.start()

    override fun stop() = animator.cancel()

    override fun isRunning(): Boolean = animator.isRunning
}
