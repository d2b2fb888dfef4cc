package buttontheme

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.theme.AppTheme
import androidx.compose.ui.unit.dp

/**
 * The primary button's look: accent background, text on accent.
 */
object ButtonTheme {
    val colors: ButtonColors
        @Composable get() = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colors.accent,
            contentColor = AppTheme.colors.onAccent,
        )

    val size: Dp = 48.dp
}
