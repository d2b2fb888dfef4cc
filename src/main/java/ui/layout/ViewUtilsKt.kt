/*
 * Helpers that set up views from resource ids. They attach a linear list with spacing between
 * items, toggle text blur, and replace left or right padding while keeping the other sides.
 */
package ui.layout

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.BottomSpacingDecoration
import app.ui.decoration.RightSpacingDecoration
import android.view.View
import de.bravivan.ui.blur.BlurrableTextView

fun setupRecyclerView(recyclerView: RecyclerView, adapter: ListAdapter<*, *>, @RecyclerView.Orientation orientation: Int, @DimenRes spacingResId: Int) {
    recyclerView.adapter = adapter
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).also {
        it.orientation = orientation
    }
    // Spacing is added only when the list has no decoration yet. Calling this again does not stack
    // spacing, but any existing decoration also blocks it.
    if (recyclerView.itemDecorationCount == 0) {
        // Horizontal lists put the space on each item's right edge, vertical lists on its bottom
        // edge.
        val spacingDecoration = if (orientation == RecyclerView.HORIZONTAL) {
            RightSpacingDecoration(recyclerView.resources.getDimensionPixelSize(spacingResId), false)
        } else {
            BottomSpacingDecoration(recyclerView.resources.getDimensionPixelSize(spacingResId), false)
        }
        recyclerView.addItemDecoration(spacingDecoration)
    }
}

fun setTextBlurEnabled(blurrableTextView: BlurrableTextView, textBlurEnabled: Boolean) {
    blurrableTextView.blurEnabled = textBlurEnabled
}

fun setPaddingLeft(view: View, @DimenRes dimenId: Int) {
    // getDimension returns float pixels and toInt truncates them, so 12.75 becomes 12.
    val padding = view.resources.getDimension(dimenId).toInt()
    view.setPadding(padding, view.paddingTop, view.paddingRight, view.paddingBottom)
}

fun setPaddingRight(view: View, @DimenRes dimenId: Int) {
    val padding = view.resources.getDimension(dimenId).toInt()
    view.setPadding(view.paddingLeft, view.paddingTop, padding, view.paddingBottom)
}
