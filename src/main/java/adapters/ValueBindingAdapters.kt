/*
 * Sets equal start and end margins from a dimension resource.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

/**
 * Binding adapters of the data-binding classes for a card's spacing.
 */
object ValueBindingAdapters {

    /** Keeps the given dimension free on both sides of the view; 0 leaves its margins as they are. */
    @JvmStatic
    fun setSpacing(view: View, @DimenRes spacing: Int) {
        // A view whose layout params cannot hold margins is left alone.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (spacing == 0) return
        // Resolves the dimension to whole pixels. For example, 8dp at density 3.0 gives 24 px.
        val size = view.resources.getDimensionPixelSize(spacing)
        params.marginStart = size
        params.marginEnd = size
        // Assigning layoutParams again requests a new layout, so the new margins take effect.
        view.layoutParams = params
    }
}
