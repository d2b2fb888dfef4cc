/*
 * Builds a RecyclerView decoration that draws a divider under every visible row except the last,
 * inset from both sides. The drawable is loaded on the first draw and cached in that decoration
 * instance.
 */
package decoration

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** Dividers between a list's rows from a drawable, inset by [startInsetDp] and [endInsetDp]. */
class EnhancedDividerItemDecorationFactory {
    fun create(dividerDrawableRes: Int, startInsetDp: Int, endInsetDp: Int): RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            private var divider: Drawable? = null

            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // Resolves the resource once and keeps it; if it resolves to null, nothing is
                // drawn on that pass.
                val drawable = divider ?: ContextCompat.getDrawable(parent.context, dividerDrawableRes)?.also { divider = it } ?: return
                val density = parent.resources.displayMetrics.density
                val left = parent.paddingLeft + (startInsetDp * density).toInt()
                // Insets are in dp, so 16 dp at density 2.0 moves each edge 32 px in from the
                // padding.
                val right = parent.width - parent.paddingRight - (endInsetDp * density).toInt()
                // The last visible child is skipped; with zero or one child the loop never runs.
                for (i in 0 until parent.childCount - 1) {
                    val bottom = parent.getChildAt(i).bottom
                    // Falls back to 1 px when the drawable reports no intrinsic height, as a plain
                    // colour does.
                    drawable.setBounds(left, bottom, right, bottom + maxOf(drawable.intrinsicHeight, 1))
                    drawable.draw(canvas)
                }
            }
        }
}
