/*
 * Draws an optional frame over a remotely loaded image. After the base image renders, onDraw
 * passes the canvas to QuateVelFrameDrawer along with a vertical gradient stroke paint, a rect
 * covering the whole view and a solid border paint. The gradient paint and rect are rebuilt in
 * onSizeChanged from the current width and height. onDraw reads them only when showUnlockFrame is
 * true. Callers set the three public properties, and the drawer decides how each one shapes the
 * frame.
 */
package de.bravivan.quatevel.view

import unlockframe.QuateVelFrameDrawer
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import de.bravivan.imageloading.view.RemoteImageView
import unlockresources.R

class QuateVelFrameImageView(context: Context, attrs: AttributeSet) : RemoteImageView(context, attrs) {

    private lateinit var linearGradientPaint: Paint
    private lateinit var linearGradientRect: RectF
    private val gradientStrokeWidth = resources.getDimension(R.dimen.gradientStrokeWidth)
    private val frameDrawer = QuateVelFrameDrawer()
    private val borderStrokeWidth = resources.getDimension(R.dimen.borderStrokeWidth)
    private val borderPaint: Paint = Paint().apply {
        color = resources.getColor(R.color.borderColor, null)
        isAntiAlias = true
        style = Paint.Style.STROKE
        // The width is doubled and rounded up to a whole pixel count, so a dimension of 1.5
        // becomes 3.
        strokeWidth = Math.ceil((borderStrokeWidth * 2).toDouble()).toFloat()
    }

    var showUnlockFrame = false

    var showAdditionalWhiteFrame = false

    var profileBorderRadius = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (showUnlockFrame) {
            frameDrawer.draw(
                canvas,
                linearGradientPaint,
                linearGradientRect,
                showAdditionalWhiteFrame,
                profileBorderRadius,
                borderPaint,
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initLinearGradient()
    }

    private fun initLinearGradient() {
        // The gradient runs from top to bottom over the view height. A null positions array
        // spreads the resource colors evenly, and CLAMP extends the end colors beyond that range.
        val linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            resources.getIntArray(R.array.gradientColors),
            null,
            Shader.TileMode.CLAMP
        )

        linearGradientPaint = Paint().apply {
            strokeWidth = Math.ceil((gradientStrokeWidth * 2).toDouble()).toFloat()
            isAntiAlias = true
            style = Paint.Style.STROKE
            shader = linearGradient
        }

        linearGradientRect = RectF(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )
    }
}
