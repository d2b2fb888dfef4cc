/*
 * A LinearLayout that lays its children out in a row and switches to a column when the visible
 * children, measured at their natural widths, would not fit inside its padding.
 */
package de.bravivan.messenger.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

class ButtonGroupLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {

    private fun isContentTooWide(): Boolean {
        // UNSPECIFIED with size 0 lets each child report its natural width without the parent's
        // limit.
        val measuringSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var childWidthSum = 0

        this.children
            .filter { it.visibility != View.GONE }
            .forEach { child ->
                child.measure(measuringSpec, measuringSpec)
                childWidthSum += child.measuredWidth
            }
        val contentWidth = childWidthSum
        // This uses measuredWidth from the preceding super.onMeasure. For example, 300 px wide
        // with 16 px padding on each side leaves 268 px, so children summing to 280 px switch the
        // layout to vertical.
        val maxWidth = measuredWidth - paddingLeft - paddingRight

        return contentWidth > maxWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass sets the measuredWidth that isContentTooWide reads.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val oldOrientation = orientation
        val newOrientation = if(isContentTooWide()) VERTICAL else HORIZONTAL

        if(oldOrientation != newOrientation) {
            orientation = newOrientation
            forceLayout()
        }
        // Measuring again applies the chosen orientation and re-measures the children under the
        // real constraints.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
