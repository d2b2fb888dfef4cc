/*
 * Draws a personality wheel and reports taps on its sectors to a listener. setIconColorMapper has
 * to run before setPersonality, which reads the lateinit mapper it creates, and before any
 * category arcs are drawn, since those read colorMapper. setPersonality turns a Personality into
 * DataToDraw and redraws. onDraw layers five things in order: a ring, filled slices, divider
 * wedges, colored outer arcs and a center disc, each angle walk starting at -90. Touches are
 * converted to centre-relative coordinates and matched against sectors walked in categoryData
 * order.
 */
package de.bravivan.soldafen.view.widget.wheel

import androidx.core.graphics.ColorUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import draratia.PermissionChecker
import app.mapping.PersonalityCategoryIdentifierMapper
import de.bravivan.soldafen.domain.model.Personality
import metrics.MetricUtils
import personality.ColorUtilsDecorator
import personality.DataToDraw
import personality.DataToDrawMapper
import personality.Point
import personality.Section
import personality.SectionContainmentChecker
import personality.SliceColorProvider
import soldafen.callbacks.PersonalityCategoryListener
import styling.CategoryResIds
import androidx.core.content.ContextCompat

class MatchingWheel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var segmentConverter: SliceColorProvider
    private var listener: PersonalityCategoryListener? = null
    private var hitTester: SectionContainmentChecker
    /**
     * Set only by setIconColorMapper; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drawingInformationConverter: DataToDrawMapper
    private lateinit var colorMapper: PersonalityCategoryIdentifierMapper
    private var fillPaint: Paint
    private var strokePaint: Paint
    private var innerFillPaint: Paint
    private var innerRingPaint: Paint
    /**
     * Both outerRadius and wheelSize are set in onLayout and stay 0 before the first layout.
     */
    private var outerRadius = 0f
    private var wheelSize = 0f

    private val densityConverter = MetricUtils(resources.displayMetrics.density)

    /**
     * Diameter of the center disc: 65 dp converted to pixels, then doubled.
     */
    private val innerSize = densityConverter.dpToPx(65f) * 2
    private var segmentRect = RectF(0f, 0f, 0f, 0f)
    /**
     * Holds an empty-constructed DataToDraw until setPersonality replaces it.
     */
    private var drawingInfo: DataToDraw = DataToDraw()

    init {
        fillPaint = Paint().apply {
            style = Paint.Style.FILL
        }
        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            isAntiAlias = true
            strokeWidth = 2f
        }
        innerFillPaint = Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, CategoryResIds.wheelCenterColor)
            isAntiAlias = true
        }
        innerRingPaint = Paint().apply {
            color = ContextCompat.getColor(context, CategoryResIds.wheelRingColor)
            style = Paint.Style.STROKE
            strokeWidth = 50f
            isAntiAlias = true
        }

        // Created once here. setIconColorMapper later hands this same provider to
        // DataToDrawMapper, so mapping and arc drawing share one color source.
        segmentConverter = SliceColorProvider(ColorUtilsDecorator(), PermissionChecker(context))
        hitTester = SectionContainmentChecker()
    }

    private fun getUnitScale(): Float {
        // The ring width in dp, divided into 80 units. For example, a 300 dp wheel and a 130 dp
        // inner disc give (150 - 65) / 80 ≈ 1.06 dp per unit.
        return (densityConverter.pxToDp(wheelSize) / 2 - densityConverter.pxToDp(innerSize) / 2) / 80
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touch position relative to the wheel centre, with the y axis pointing up
        val x = event.x - width / 2f
        val y = -1 * (event.y - height / 2f)
        val touch = Point(x, y)
        // sectionStart accumulates each category's angular span, so every Section begins where the
        // previous one ended. The first hit reports its identifier and stops the walk.
        var sectionStart = 0f
        for (sectionData in drawingInfo.categoryData) {
            // The radius is half the width, which assumes a square view.
            val section = Section(radius = width / 2,
                    startAngle = sectionStart,
                    endAngle = sectionStart + sectionData.scaleByCount(drawingInfo.sliceAngle))

            if (hitTester.containsPoint(touch, section)) {
                listener?.onCategoryClicked(sectionData.identifier)
                break
            }
            sectionStart += sectionData.scaleByCount(drawingInfo.sliceAngle)
        }
        // No event action is checked, so down, move and up events all run the hit test. The base
        // View's result is returned whether or not a sector matched.
        return super.onTouchEvent(event)
    }

    fun setListener(listener: PersonalityCategoryListener?) {
        this.listener = listener
    }

    fun setIconColorMapper(iconColorMapper: PersonalityCategoryIdentifierMapper) {
        colorMapper = iconColorMapper
        // Replacing the mapper rebuilds drawingInformationConverter around the shared
        // segmentConverter. The current drawingInfo is not remapped until setPersonality runs
        // again.
        segmentConverter.also {
            drawingInformationConverter = DataToDrawMapper(it, iconColorMapper)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, outerRadius / 2, innerRingPaint)
        drawIconSegments(canvas, drawingInfo)
        drawSegmentDividers(canvas, drawingInfo)
        drawColoredArcs(canvas, drawingInfo)
        // The center disc is drawn last so it covers the inner ends of the slices and dividers.
        canvas.drawCircle(width / 2f, height / 2f, innerSize / 2, innerFillPaint)
    }

    private fun drawColoredArcs(canvas: Canvas, data: DataToDraw) {
        val padding = 20
        // Canvas angles start at three o'clock and run clockwise, so -90 puts the first arc at the
        // top. The oval is the view bounds inset by 20 px on each side.
        val sectionStart = -90
        var sectionAccumulator = 0f
        strokePaint.strokeWidth = 4f
        data.categoryData.forEachIndexed { index, sectorData ->
            val colorIndex = colorMapper.map(data.categoryData[index].identifier)
            strokePaint.color = ColorUtils.HSLToColor(segmentConverter.getHslForColorIndex(colorIndex))

            // One degree gap between neighbouring arcs
            canvas.drawArc(padding.toFloat(),
                    padding.toFloat(),
                    (width - padding).toFloat(),
                    (height - padding).toFloat(),
                    sectionStart + sectionAccumulator + 1,
                    sectorData.scaleByCount(data.sliceAngle) - 1,
                    false,
                    strokePaint)
            sectionAccumulator += sectorData.scaleByCount(data.sliceAngle)
        }
        // These resets matter because drawIconSegments runs first on the next draw and outlines
        // slices with this paint. drawSegmentDividers changes the color and leaves it for this
        // method to restore.
        strokePaint.color = Color.WHITE
        strokePaint.strokeWidth = 2f
    }

    private fun drawIconSegments(canvas: Canvas, data: DataToDraw) {
        val sectionStart = -90
        var sectionAccumulator = 0f
        data.sliceData.forEach {
            // Each slice's radius comes from its colorIndex through getAnglePosition, so slices
            // differ in length. offset is the inset that centers a square oval of that radius, and
            // using width for both axes assumes a square view.
            val offset = width / 2f - densityConverter.dpToPx(getAnglePosition(it.colorIndex))
            segmentRect.set(offset,
                    offset,
                    width - offset,
                    width - offset)
            // Every slice has the same sweep, sliceAngle, unlike the category arcs, which scale it
            // by count.
            val sweepAngle = data.sliceAngle
            fillPaint.color = ColorUtils.HSLToColor(it.sliceHslColor)

            // Filled and then outlined with useCenter true, so each slice is a closed wedge.
            canvas.drawArc(segmentRect, sectionStart + sectionAccumulator, sweepAngle, true, fillPaint)
            canvas.drawArc(segmentRect, sectionStart + sectionAccumulator, sweepAngle, true, strokePaint)
            sectionAccumulator += sweepAngle
        }
    }


    private fun drawSegmentDividers(canvas: Canvas, data: DataToDraw) {
        val sectionStart = -90
        var sectionAccumulator = 0f
        strokePaint.color = ContextCompat.getColor(context, CategoryResIds.wheelDividerColor)

        data.borderData.forEach {
            // Stroked wedges on a 30 px inset, so each border gives two radial lines and an arc
            // rim. The sweep comes from scaleBySliceCount.
            canvas.drawArc(30f,
                    30f,
                    width - 30f,
                    height - 30f,
                    sectionStart + sectionAccumulator,
                    it.scaleBySliceCount(data.sliceAngle),
                    true,
                    strokePaint)
            sectionAccumulator += it.scaleBySliceCount(data.sliceAngle)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // wheelSize leaves 30 px on each side. For example, width 360 gives wheelSize 300; with
        // innerSize 260, outerRadius is 260 + (300 - 260) / 2 = 280, so the ring in onDraw has
        // radius 140.
        wheelSize = width - 60f
        outerRadius = innerSize + ((wheelSize - innerSize) / 2)
    }

    private fun getAnglePosition(index: Int): Float {
        // Maps an index to a dp radius: 60 lands on the inner disc edge, and each unit beyond adds
        // getUnitScale dp. Thus 140 reaches half the wheel, and indices below 60 fall inside the
        // center disc.
        return (index - 60) * getUnitScale() + densityConverter.pxToDp(innerSize) / 2
    }

    fun setPersonality(personality: Personality) {
        // Replaces the whole drawing model; later touches test against the new categoryData.
        drawingInfo = drawingInformationConverter.mapPersonality(personality)
        invalidate()
    }
}
