/*
 * Adds the system bar insets to a view's padding on every insets dispatch.
 */
package views

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view by the system bar insets on top of the padding it had when this was called, so it
 * stays clear of the status and navigation bars when drawn edge to edge.
 */
fun View.applyInsetsPadding() {
    // Captured once: top 16 with a 24 status bar gives 40, and a later 0 inset restores 16 instead
    // of stacking.
    val start = paddingLeft
    val top = paddingTop
    val end = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(start + bars.left, top + bars.top, end + bars.right, bottom + bars.bottom)
        insets
    }
}
