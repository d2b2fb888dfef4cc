package app.ui.theme

import androidx.compose.foundation.shape.CornerBasedShape

/**
 * Holds three shape slots read through DlsTheme.shapes.
 */
data class DlsShapes(
    val small: CornerBasedShape,
    val medium: CornerBasedShape,
    val large: CornerBasedShape,
)
