/*
 * Fixed dp sizes; the dialog uses largeSpacing for its avatar and hairline for the border.
 */
package app.usergallery

import androidx.compose.ui.unit.dp

object SpacingTokens {
    val smallSpacing = 4.dp
    val largeSpacing = 80.dp
    val hairline = 1.dp
}
