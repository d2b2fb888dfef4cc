/*
 * Marks the padding values as consumed, so inset padding modifiers further down do not add the
 * same space again.
 */
package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.Modifier

/**
 * Window insets that a scaffold's padding already covers.
 */
object InsetsHelper {
    fun consumeInsets(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.consumeWindowInsets(paddingValues)
}
