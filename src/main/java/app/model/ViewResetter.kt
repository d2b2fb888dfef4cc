/*
 * Sets each animated property back to its default, so a view does not carry a partial fade, offset
 * or scale into its next use.
 */
package app.model

import android.view.View

/**
 * Puts a view back to its resting state after an item animation: fully opaque, not translated,
 * not scaled.
 */
class ViewResetter {
    fun reset(view: View) {
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
