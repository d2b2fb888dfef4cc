/*
 * Stateless helpers that read dimensions and density from view or context resources;
 * convertPixelsToDp truncates, e.g. 100 px at density 2.625 gives 38.
 */
package util

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

/**
 * View helpers of the suggestion list's decks.
 */
object ViewUtils {
    /** Sets the same padding, read from a dimension resource, on all four sides. */
    fun setPaddingDimen(view: View, @DimenRes paddingRes: Int) {
        // getDimensionPixelSize rounds the dimension to whole pixels.
        val padding = view.resources.getDimensionPixelSize(paddingRes)
        // This replaces any earlier padding on all four sides.
        view.setPadding(padding, padding, padding, padding)
    }

    /** Pixels to density-independent pixels on the context's display. */
    fun convertPixelsToDp(context: Context, px: Int): Int =
        (px / context.resources.displayMetrics.density).toInt()
}
