package gradient

import androidx.compose.ui.graphics.Brush
import app.ui.theme.AppTheme

/** The design system's background gradients. */
object Gradients {
    /** A card's background: the light accent fading into the card colour. */
    fun background(): Brush = Brush.verticalGradient(listOf(AppTheme.accentLight(), AppTheme.cardColor()))

    /** A photo teaser's frame and text background. */
    fun accentBrush(): Brush = Brush.horizontalGradient(listOf(AppTheme.accentLight(), AppTheme.accent()))
}
