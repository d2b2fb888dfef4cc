/*
 * Runs the supplied callback whenever an adapter inserts items starting at position 0, then passes
 * the event to the base observer.
 */
package app.settings

import androidx.recyclerview.widget.RecyclerView

class BottomInsertObserver(private val onItemInsertedAtBottom: () -> Unit) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(startPosition: Int, itemCount: Int) {
        if (startPosition == 0) {
            onItemInsertedAtBottom()
        }
        super.onItemRangeInserted(startPosition, itemCount)
    }
}
