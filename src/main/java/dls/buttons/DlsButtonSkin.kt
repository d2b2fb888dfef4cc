/*
 * Contract for a button's look by enabled state. Content color, content brush, background brush
 * and an optional border are returned as Compose State, while isAnimated is a plain flag.
 */
package dls.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

interface DlsButtonSkin {
    @Composable
    fun getContentColor(enabled: Boolean): State<Color>

    @Composable
    fun getBackgroundBrush(enabled: Boolean): State<Brush>

    @Composable
    fun getContentBrush(enabled: Boolean): State<Brush>

    fun isAnimated(): Boolean

    @Composable
    fun getBorderStroke(enabled: Boolean): State<BorderStroke?>
}
