/*
 * Recolors an image as a seek bar moves. Subclasses map a normalized offset, roughly -1..1, to
 * saturation and brightness, and the factory turns these into the image's color filter. User input
 * within neutralZone of the center snaps to the center, and that band counts as zero offset. While
 * the bar is touched, a lazily created label in the seek bar's grandparent shows the offset times
 * 100 above the thumb. The label is removed when tracking stops.
 */
package widget.seekbar

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import colorfilter.ColorFilterFactory
import metrics.MetricUtils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Subclasses supply only the two mappings from normalized progress to saturation and brightness.
 */
internal abstract class ColorFilterSeekBarListener(
    private val colorFilterFactory: ColorFilterFactory,
    private val ivImage: ImageView,
    private val metricUtils: MetricUtils,
) : SeekBar.OnSeekBarChangeListener {
    /**
     * The floating value label, or null when it is not shown; it is created on first use and
     * cleared by removeLabel.
     */
    private var tvProgress: TextView? = null

    /**
     * Units: textSize is sp, labelWidth is dp, and neutralZone is in seek bar progress steps.
     */
    private val textSize = 17
    private val labelWidth = 50
    private val neutralZone = 10
    abstract fun getSaturation(relativeProgress: Float): Float
    abstract fun getBrightness(relativeProgress: Float): Float

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean,
    ) {
        var changedProgress = progress
        // Snap user input near the center back to the center.
        if (fromUser && abs(changedProgress - seekBar.max / 2) <= neutralZone) {
            changedProgress = seekBar.max / 2
            // Writing progress makes the seek bar report the change again with fromUser false, so
            // the snapped value is not snapped twice.
            seekBar.progress = changedProgress
        }
        // Reads the bar's current progress, which is already snapped when the snap applied.
        val valueFloat = getNormalizedProgress(seekBar)
        val saturation = getSaturation(valueFloat)
        val brightness = getBrightness(valueFloat)
        val colorFilter = colorFilterFactory.createColorFilter(saturation, brightness)
        ivImage.colorFilter = colorFilter
        showValueText(seekBar, valueFloat, changedProgress)
    }

    private fun showValueText(
        seekBar: SeekBar,
        value: Float,
        progress: Int,
    ) {
        // Assumes the grandparent is a ViewGroup whose children get RelativeLayout layout params;
        // the cast below depends on it.
        val parent = seekBar.parent.parent as ViewGroup
        if (tvProgress == null) {
            val label = TextView(parent.context)
            label.setTextColor(parent.context.resources.getColor(coreui.R.color.seekbar_label_text, null))
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            label.gravity = Gravity.CENTER_HORIZONTAL
            tvProgress = label
            parent.addView(label)
        }
        val params =
            (tvProgress!!.layoutParams as RelativeLayout.LayoutParams).apply {
                width = metricUtils.dpToPxInt(labelWidth)
                leftMargin =
                    seekBar.left + seekBar.thumbOffset * 2 + progress * (seekBar.width - seekBar.thumbOffset * 4) / seekBar.max -
                    (width / 2)
            }
        tvProgress!!.layoutParams = params
        tvProgress!!.text = value.times(100).roundToInt().toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        showValueText(seekBar, getNormalizedProgress(seekBar), seekBar.progress)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        removeLabel()
    }

    /**
     * Example with max 100 and neutralZone 10: zero is 50. Progress 100 gives (50-10)*2/80 = 1.0,
     * progress 0 gives -1.0, and progress 45 to 55 gives 0.
     */
    fun computeOffset(
        progress: Int,
        max: Int,
    ): Float {
        val zero = max / 2

        // Progress inside the neutral zone around the center counts as zero.
        val leveledProgress =
            when {
                progress - zero < -neutralZone -> progress - zero + neutralZone
                progress - zero > neutralZone -> progress - zero - neutralZone
                else -> return 0f
            }

        // The divisor subtracts both neutral bands, so the ends of the bar map to ±1 when max is
        // even.
        return 2f * leveledProgress / (max - 2f * neutralZone)
    }

    fun getNormalizedProgress(skb: SeekBar): Float {
        return computeOffset(skb.progress, skb.max)
    }

    private fun removeLabel() {
        // Detaches the label from whatever parent holds it, so the next showValueText builds a
        // fresh one.
        tvProgress?.let {
            (it.parent as ViewGroup).removeView(tvProgress)
            tvProgress = null
        }
    }
}
