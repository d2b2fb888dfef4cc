/*
 * Fills Material's five shape slots from three Dls shapes, reusing small and medium.
 */
package app.theme.mapping

import androidx.compose.material3.Shapes
import app.ui.theme.DlsShapes2

fun DlsShapes2.toBorderStyle(): Shapes =
    Shapes(
        extraSmall = small,
        small = small,
        medium = medium,
        large = medium,
        extraLarge = large
    )
