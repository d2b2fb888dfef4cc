package util

import android.view.View
import androidx.annotation.DimenRes

/**
 * View helpers of the suggestion list's decks.
 */
object ViewUtils {
    /** Sets the same padding, read from a dimension resource, on all four sides. */
    fun setPaddingDimen(view: View, @DimenRes paddingRes: Int) {
        val padding = view.resources.getDimensionPixelSize(paddingRes)
        view.setPadding(padding, padding, padding, padding)
    }
}
