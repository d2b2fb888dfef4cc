package blurring

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * A canvas over a scaled-down bitmap: what a view draws into it lands at the bitmap's scale.
 */
class CanvasRecorder {

    private var canvas: Canvas? = null
    private var bitmap: Bitmap? = null

    fun record(target: Bitmap, scale: Float) {
        bitmap = target
        canvas = Canvas(target).apply { scale(scale, scale) }
    }

    fun canvas(): Canvas? = canvas

    fun bitmap(): Bitmap? = bitmap

    fun clear() {
        canvas = null
        bitmap = null
    }
}
