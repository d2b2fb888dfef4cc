/*
 * Text view whose content can be drawn blurred through a CanvasBlurrer: with blur on and a
 * recording canvas available, the text is rendered into that canvas and the blurrer paints the
 * result onto the real one. The blur radius comes from the TextBlurStyleable attribute, with a
 * default of 2. It can be changed later with setBlurRadius, which reuses the scale computed at
 * construction. While blur is on, text longer than 1000 characters is cut down.
 */
package de.bravivan.ui.blur

import blurres.TextBlurStyleable
import blurring.BlurEngine
import blurring.BlurRenderer
import blurring.CanvasBlurrer
import blurring.CanvasRecorder
import metrics.MetricUtils
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import bitmaps.BitmapAllocator
import bitmaps.ImageBitmapFactory

class BlurrableTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    var blurEnabled = false
        set(value) {
            field = value

            if (value) {
                // Re-assigning the current text runs it through setText again, so the length cap
                // in onTextChanged applies to text that was set before blur was turned on.
                text = text
            }

            canvasBlurrer.update(width, height, value)

            invalidate()
        }

    private val canvasBlurrer: CanvasBlurrer =
        CanvasBlurrer(
            CanvasRecorder(),
            BlurRenderer(
                ImageBitmapFactory(
                    BitmapAllocator()
                ),
                BlurEngine()
            ),
            ImageBitmapFactory(
                BitmapAllocator()
            )
        )


    private var blurScale: Float = 1.0f
    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, TextBlurStyleable.ATTRS, 0, 0)

        try {
            setupCanvasContentBlurrer(typedArray)

            isDrawingCacheEnabled = true
        } finally {
            // Recycled in finally so the TypedArray is released even if configuring the blurrer
            // throws.
            typedArray.recycle()
        }
    }

    private fun setupCanvasContentBlurrer(typedArray: TypedArray) {
        val blurRadius = typedArray.getFloat(TextBlurStyleable.BLUR_RADIUS, 2f)

        blurScale = 0.6f / MetricUtils(resources.displayMetrics.density).scale(1f)
        canvasBlurrer.configure(blurScale, blurRadius)
    }

    override fun onDraw(canvas: Canvas) {
        val recordingCanvas = canvasBlurrer.recordingCanvas()

        if (blurEnabled && recordingCanvas != null) {
            super.onDraw(recordingCanvas)
            canvasBlurrer.drawTo(context, canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (w != oldw || h != oldh)
            canvasBlurrer.update(w, h, blurEnabled)
    }

    override fun onTextChanged(
        text: CharSequence,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        // Example: with blur on, a 1200-character text is replaced by its first 999 characters.
        // That setText call re-enters here with 999 characters and reaches super.
        if (blurEnabled && text.length > 1000)
            setText(text.subSequence(0, 999))
        else
            super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    fun setBlurRadius(blurRadius: Float) {
        canvasBlurrer.configure(blurScale, blurRadius)
    }
}
