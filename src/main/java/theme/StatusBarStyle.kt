/*
 * Each style carries a colour resource id; because the interface is sealed, a when over the styles
 * must cover every case.
 */
package theme

import androidx.annotation.ColorRes

/**
 * How a screen colours the status bar.
 */
sealed interface StatusBarStyle {
    @get:ColorRes
    val colorRes: Int

    /** The screen's own background colour behind the status bar. */
    data object Default : StatusBarStyle {
        override val colorRes: Int = R.color.status_bar_default
    }
}
