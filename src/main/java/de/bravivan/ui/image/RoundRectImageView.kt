/*
 * Shows a remotely loaded image clipped to a rounded rectangle whose corners can each have their
 * own radius. The radii are kept in cornerRadii. A clip Path is built from them and the view size,
 * in setCornerRadii if the view already has a nonzero size, otherwise in onSizeChanged. onDraw
 * applies that path before the parent draws, and nothing is clipped until a path exists.
 */
package de.bravivan.ui.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import de.bravivan.imageloading.view.RemoteImageView
import uiresources.R

class RoundRectImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RemoteImageView(context, attrs, defStyleAttr) {
    /**
     * Stays null until both width and height are nonzero, and while it is null onDraw skips
     * clipping.
     */
    private var clipPath: Path? = null

    // Radii pairs in Path order: top-left, top-right, bottom-right, bottom-left
    private var cornerRadii: FloatArray = floatArrayOf(
        0.0f, 0.0f, 0.0f, 0.0f,
        context.getCornerRadiusDimension(),
        context.getCornerRadiusDimension(),
        context.getCornerRadiusDimension(),
        context.getCornerRadiusDimension()
    )

    /**
     * Reads the R.dimen.quiz_params dimension as whole pixels. By default only the two bottom
     * corners get this radius, and the top corners stay square.
     */
    private fun Context.getCornerRadiusDimension(): Float {
        return resources.getDimensionPixelSize(R.dimen.quiz_params).toFloat()
    }

    /**
     * Parameters come as top-left, top-right, bottom-left, bottom-right but are stored in Path
     * order, so the last two swap. Each value fills both the x and y radius of its corner.
     */
    fun setCornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        cornerRadii = floatArrayOf(
            topLeft,
            topLeft,
            topRight,
            topRight,
            bottomRight,
            bottomRight,
            bottomLeft,
            bottomLeft
        )
        if (width != 0 && height != 0) {
            clipPath = Path().apply {
                addRoundRect(RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()), cornerRadii, Path.Direction.CW)
            }
        }
        invalidate()
    }

    /**
     * Clipping before super.onDraw makes the image itself take the rounded shape.
     */
    override fun onDraw(canvas: Canvas) {
        clipPath?.let {
            canvas.clipPath(it)
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is rebuilt when the size changes, using the cornerRadii at that moment.
        if (w != oldw || h != oldh) {
            if (w != 0 && h != 0) {
                clipPath = Path().apply {
                    addRoundRect(
                        RectF(
                            0.0f,
                            0.0f,
                            w.toFloat(),
                            h.toFloat()
                        ),
                        cornerRadii,
                        Path.Direction.CW
                    )
                }
            }
        }
    }

    fun setCornerRadius(radius: Float) {
        setCornerRadii(radius, radius, radius, radius)
    }
}
