/*
 * Draws a horizontal axis: a thin bar across the full width, a tick and text label at each
 * position from ProgressDefaults.defaultPercentages, and one centered caption set through setText.
 * Colors and text size come from styled attributes, falling back to CategoryResIds colors and 13
 * pixels. onLayout turns the positions into x values for the current width and builds the bar
 * rectangle, while onDraw only reads those cached values. A draw before the first layout therefore
 * has no ticks and an empty bar.
 */
package de.bravivan.soldafen.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.ColorInt
import app.progress.PositionScaler
import app.progress.ProgressDefaults
import metrics.MetricUtils
import styling.CategoryResIds
import styling.XAxisViewStyleable
import androidx.core.content.ContextCompat

class XAxisView : View {
    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    private val densityConverter = MetricUtils(displayMetrics.density)
    /**
     * These sizes are converted from dp once, at construction, and stay fixed for the view's
     * lifetime.
     */
    private val labelOffset = densityConverter.dpToPxInt(3)
    private val barThickness = densityConverter.dpToPxInt(2)
    private val tickHeight = densityConverter.dpToPxInt(9)

    @ColorInt
    private var lineColor: Int = 0

    @ColorInt
    private var textColor: Int = 0

    private var textSize: Float = 0.toFloat()

    /**
     * tickLayout scales the default percentages, while labelLayout scales a single position of 50,
     * whose result is the x of the centered caption.
     */
    private val tickLayout = PositionScaler(ProgressDefaults.defaultPercentages)
    private val labelLayout = PositionScaler(listOf(50f))
    private val tickRect = RectF()
    private val barRect = RectF()
    /**
     * Filled in onLayout and empty until then, so drawLabels draws nothing before the first
     * layout.
     */
    private var tickPositions: List<Float> = ArrayList()

    private var labelX: Float = 0.toFloat()
    private var text: String = ""

    private val linePaint: Paint
    private val centerLabelPaint: Paint
    private val leftLabelPaint: Paint
    private val rightLabelPaint: Paint

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val styleable = XAxisViewStyleable.styleable

        // Defaults apply when an attribute is absent, and the typed array is recycled right after
        // the three reads.
        val typedArray = context.obtainStyledAttributes(attrs, styleable, 0, 0)
        lineColor = typedArray.getColor(XAxisViewStyleable.lineColor, ContextCompat.getColor(context, CategoryResIds.axisLineColor))
        textColor = typedArray.getColor(XAxisViewStyleable.textColor, ContextCompat.getColor(context, CategoryResIds.axisTextColor))
        textSize = typedArray.getDimension(XAxisViewStyleable.textSize, 13f)
        typedArray.recycle()

        // Paints are built only after the attributes are read because they copy lineColor,
        // textColor and textSize at creation. Building them earlier would freeze the zero
        // defaults, and later changes to those fields would not reach them.
        linePaint = createLinePaint()
        centerLabelPaint = createLabelPaint(Paint.Align.CENTER)
        leftLabelPaint = createLabelPaint(Paint.Align.LEFT)
        rightLabelPaint = createLabelPaint(Paint.Align.RIGHT)
    }

    private fun updateBarRect(width: Int) {
        // Centers the bar vertically on the tick. For example, with tickHeight 18 and barThickness
        // 4, the bar spans y 7 to 11, the middle of the 0..18 tick.
        barRect.set(0f, tickHeight / 2f - barThickness / 2f, width.toFloat(), tickHeight / 2f + barThickness / 2f)
    }

    private fun createLinePaint(): Paint {
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.color = lineColor
        linePaint.strokeWidth = barThickness.toFloat()
        return linePaint
    }

    private fun createLabelPaint(align: Paint.Align): Paint {
        val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        labelPaint.color = textColor
        labelPaint.strokeWidth = barThickness.toFloat()
        labelPaint.textSize = textSize
        labelPaint.textAlign = align
        return labelPaint
    }

    /**
     * Labels are read by tick index, so ProgressDefaults.labels needs at least as many
     * entries as the tick positions, or indexing throws.
     */
    private fun drawLabels(canvas: Canvas, labelsY: Float) {
        // Each tick is a barThickness-wide rect starting at its x, so it extends to the right of
        // the position rather than being centered on it. Even indices start their text at the tick
        // and odd indices end it there.
        for (i in tickPositions.indices) {
            val tickCenterX = tickPositions[i]
            tickRect.set(tickCenterX, 0f, tickCenterX + barThickness, tickHeight.toFloat())
            canvas.drawRect(tickRect, linePaint)
            if (isOddIndex(i)) {
                canvas.drawText(ProgressDefaults.labels[i], tickCenterX, labelsY, rightLabelPaint)
            } else {
                canvas.drawText(ProgressDefaults.labels[i], tickCenterX, labelsY, leftLabelPaint)
            }
        }
    }

    private fun isOddIndex(index: Int): Boolean {
        // index.mod(2) is 0 for even indices and 1 for odd ones.
        return index.mod(2) != 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Shared baseline for all text: start at the vertical middle, move up by tickHeight, then
        // down by textSize and labelOffset. For example, height 60, tickHeight 18, textSize 13 and
        // labelOffset 6 give 30 - 18 + 13 + 6 = 31.
        val y = height / 2f - tickHeight + textSize + labelOffset

        drawLabels(canvas, y)

        // The caption is drawn after the tick labels, and the bar last, so the bar paints over any
        // text that reaches into it.
        canvas.drawText(text, labelX, y, centerLabelPaint)
        canvas.drawRect(barRect, linePaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputed on every layout pass, not only when changed is true, so tick x values always
        // follow the current width.
        tickPositions = tickLayout.scalePositions(
                progress = width.toFloat(),
                leftPadding = 0,
                rightPadding = -(barThickness / 2),
                topPadding = -barThickness
        )

        // Uses the same scaling arguments as the ticks so the caption sits on the same scale. Only
        // the single result is kept.
        labelX = labelLayout.scalePositions(
                progress = width.toFloat(),
                leftPadding = 0,
                rightPadding = -(barThickness / 2),
                topPadding = -barThickness
        )[0]

        updateBarRect(width)
    }

    fun setText(text: String) {
        this.text = text
        // Only redraws; labelX is left alone because it depends on width alone.
        invalidate()
    }
}
