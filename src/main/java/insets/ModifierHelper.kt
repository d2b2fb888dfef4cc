/*
 * Thin named wrappers over Compose's inset padding modifiers; each returns the given modifier with
 * one padding added.
 */
package insets

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/**
 * Keeps a screen's content clear of the keyboard and its bottom bar clear of the navigation bar.
 */
object ModifierHelper {
    /**
     * contentInsetsPadding and imeInsets are identical, as are bottomBarInsetsPadding and
     * snackbarPadding.
     */
    fun contentInsetsPadding(modifier: Modifier): Modifier = modifier.imePadding()

    fun bottomBarInsetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    fun imeInsets(modifier: Modifier): Modifier = modifier.imePadding()

    /**
     * Pads for the status and navigation bars together.
     */
    fun systemInsets(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    fun snackbarPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
