/*
 * Holds the two fixed text colours that the settings footer draws with.
 */
package de.bravivan.dls

import androidx.compose.ui.graphics.Color

/**
 * Text colours of the settings footer.
 */
object DlsColors {
    val textColor: Color = Color(0xFFFFFFFF)
    val secondaryColor: Color = Color(0xFFB0B0B0)
}
