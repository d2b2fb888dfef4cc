package insets

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/**
 * Keeps a screen's content clear of the keyboard and its bottom bar clear of the navigation bar.
 */
object ModifierHelper {
    fun contentInsetsPadding(modifier: Modifier): Modifier = modifier.imePadding()

    fun bottomBarInsetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
