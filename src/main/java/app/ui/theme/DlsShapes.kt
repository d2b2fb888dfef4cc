package app.ui.theme

import J.a_2

/**
 * Holds three shape slots read through DlsTheme.shapes.
 */
data class DlsShapes(
    val small: a_2,
    val medium: a_2,
    val large: a_2,
)
