/*
 * Applies one dimension resource to both vertical paddings.
 */
package app.ui.extensions

import android.view.View
import androidx.annotation.DimenRes

/**
 * Sets the top and bottom padding from a dimension resource, keeping the side padding.
 */
fun View.applyPaddingVertical(@DimenRes paddingRes: Int) {
    // Converted to whole pixels for the display density; left and right keep their current values.
    val padding = resources.getDimensionPixelSize(paddingRes)
    setPadding(paddingLeft, padding, paddingRight, padding)
}
