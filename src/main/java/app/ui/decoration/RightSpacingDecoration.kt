/*
 * Adds a fixed right offset after each RecyclerView item except the last one, unless includeLast
 * is set.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RightSpacingDecoration(
    private val spacing: Int,
    private val includeLast: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        // For example, with 3 items, positions 0 and 1 always get the spacing, and position 2 gets
        // it only when includeLast is true.
        if (parent.getChildAdapterPosition(view) != adapter.itemCount - 1 || includeLast) {
            outRect.right = spacing
        }
    }
}
