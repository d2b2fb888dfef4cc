/*
 * Shows a remote image that can be drawn blurred and clipped to rounded corners. When blur is on
 * and the CanvasBlurrer offers a recording canvas, the superclass draws into that canvas and the
 * blurrer then paints the result onto the real one; otherwise drawing goes straight through. Size
 * changes and the property setters call updateBlur so the blurrer tracks the current size and
 * settings. A rounded clip is applied only after a first non-zero size has been seen.
 */
package de.bravivan.ui.blur

import blurring.BlurEngine
import blurring.BlurRenderer
import blurring.CanvasBlurrer
import blurring.CanvasRecorder
import metrics.MetricUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import de.bravivan.imageloading.view.RemoteImageView
import bitmaps.BitmapAllocator
import bitmaps.ImageBitmapFactory

class BlurrableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RemoteImageView(context, attrs) {

    var blurEnabled = false
        set(value) {
            field = value

            updateBlur()
            invalidate()
        }

    var cornerRadius = 0f
        set(value) {
            field = value

            updateBlur()
        }

    private val canvasBlurrer =
        CanvasBlurrer(
            CanvasRecorder(),
            BlurRenderer(
                ImageBitmapFactory(
                    BitmapAllocator()
                ),
                BlurEngine()
            ),
            imageBitmapFactory = ImageBitmapFactory(
                bitmapAllocator = BitmapAllocator()
            )
        )

    private var clipPath: Path? = null
    private var clipRect: RectF? = null

    init {
        @Suppress("DEPRECATION")
        isDrawingCacheEnabled = true

        val baseBlurRadius = 2f
        // Blur scale is 0.6 divided by what MetricUtils returns for 1 at this screen density. The
        // radius of 2 is fixed here, but configureBlur can replace both later.
        val blurScale = 0.6f / MetricUtils(resources.displayMetrics.density).scale(1f)
        configureBlur(blurScale, baseBlurRadius)
    }

    private fun updateBlur() {
        // White is passed as an extra argument only when the corners are rounded.
        if (cornerRadius > 0f)
            canvasBlurrer.update(width, height, blurEnabled, Color.WHITE)
        else
            canvasBlurrer.update(width, height, blurEnabled)
    }

    public fun configureBlur(scale: Float, radius: Float) {
        canvasBlurrer.configure(scale, radius)
    }

    override fun onDraw(canvas: Canvas) {
        // Copied to locals so the null checks below smart-cast.
        val clipPath = this.clipPath
        val clipRect = this.clipRect
        val recordingCanvas = canvasBlurrer.recordingCanvas()

        if (clipPath != null && cornerRadius > 0f && clipRect != null) {
            clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.clipPath(clipPath)
        }

        if (blurEnabled && recordingCanvas != null) {
            super.onDraw(recordingCanvas)
            canvasBlurrer.drawTo(context, canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Skips unchanged sizes and any zero dimension, so clipPath and clipRect stay null until
        // the view has a real size.
        if (w == oldw && h == oldh || w == 0 || h == 0)
            return

        clipPath = Path()
        clipRect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        updateBlur()
    }
}
