/*
 * Font scaling modes: scaling that takes a horizontal padding into account, or disabled.
 */
package valvono

import androidx.compose.ui.unit.Dp

sealed interface FontScaling {
    data class FontViewScaling(val consideredHorizontalPadding: Dp) : FontScaling
    data object Disabled: FontScaling
}
