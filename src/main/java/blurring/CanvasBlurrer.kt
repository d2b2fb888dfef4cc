/*
 * Coordinates scaled-down recording and blurred drawing for a view. configure sets the scale and
 * radius, and update sizes or drops the recording bitmap. recordingCanvas hands out the cleared
 * canvas to draw into. drawTo blurs the recording through BlurRenderer and stretches it back over
 * the full width and height. configure must come before update, because update uses the scale to
 * size the bitmap.
 */
package blurring

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import bitmaps.ImageBitmapFactory
import kotlin.math.roundToInt

/**
 * Lets a view draw into a scaled-down recording canvas and draws the blurred result back at full
 * size. The recording bitmap exists only while blur is enabled and the view has a size.
 */
class CanvasBlurrer(
    private val canvasRecorder: CanvasRecorder,
    private val blurRenderer: BlurRenderer,
    private val imageBitmapFactory: ImageBitmapFactory
) {
    private var scale = 1f
    private var radius = 0f
    private var backgroundColor = Color.TRANSPARENT
    private var width = 0
    private var height = 0
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    fun configure(scale: Float, radius: Float) {
        this.scale = scale
        this.radius = radius
    }

    fun update(width: Int, height: Int, enabled: Boolean, backgroundColor: Int = Color.TRANSPARENT) {
        this.width = width
        this.height = height
        this.backgroundColor = backgroundColor
        val bitmap = if (enabled) {
            // Example: a 400 by 300 view at scale 0.25 records into a 100 by 75 bitmap. A size
            // that rounds below one pixel gives null and releases everything.
            imageBitmapFactory.create((width * scale).roundToInt(), (height * scale).roundToInt())
        } else {
            null
        }
        if (bitmap == null) {
            // Disabled or too small: the recorder, the recording bitmap and the blur output are
            // all released.
            canvasRecorder.clear()
            imageBitmapFactory.release()
            blurRenderer.release()
        } else {
            // Hands the recorder the bitmap and scale; recordingCanvas and drawTo read the bitmap
            // back through it.
            canvasRecorder.record(bitmap, scale)
        }
    }

    /**
     * The canvas to draw into, cleared to the background colour; null while there is nothing to
     * record into.
     */
    fun recordingCanvas(): Canvas? {
        val bitmap = canvasRecorder.bitmap() ?: return null
        // Erased on every call so the previous frame never shows through.
        bitmap.eraseColor(backgroundColor)
        return canvasRecorder.canvas()
    }

    fun drawTo(context: Context, canvas: Canvas) {
        val recorded = canvasRecorder.bitmap() ?: return
        val blurred = blurRenderer.render(recorded, radius) ?: return
        // The destination is the full stored size, so the small blurred bitmap is stretched up,
        // and the paint's bitmap filter smooths the scaling.
        canvas.drawBitmap(blurred, null, Rect(0, 0, width, height), paint)
    }
}
