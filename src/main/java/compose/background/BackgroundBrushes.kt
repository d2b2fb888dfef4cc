/*
 * Both brushes are built once, when the object is first used, so the theme colors are read at that
 * moment and stay fixed afterwards.
 */
package compose.background

import androidx.compose.ui.graphics.Brush
import app.ui.theme.AppColors
import app.ui.theme.AppTheme

/** Brushes of the animated background: the blob and the ovals fade from a theme color to clear. */
object BackgroundBrushes {
    val blobBrush: Brush = Brush.verticalGradient(listOf(AppColors.primary, AppTheme.accent()))
    val ovalBrush: Brush = Brush.radialGradient(listOf(AppTheme.primaryLight(), AppTheme.primaryLight().copy(alpha = 0f)))
}
