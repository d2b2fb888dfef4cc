package app.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Shadow elevations come from here: spaceLarge on API 28 and above, spaceMedium below.
 */
object DlsSpacing {
    val spaceSmall = 6.dp
    val spaceMedium = 9.dp
    /** The scam notice's padding and spacing. */
    val small = spaceSmall
    val medium = spaceMedium
    val spaceMediumLarge = 12.dp
    val spaceLarge = 24.dp
    val spaceExtraLarge = 32.dp
    val verticalPadding = 8.dp
    val horizontalPadding = 24.dp
    val bottomPadding = 24.dp

    /** Spacings by the layout roles screens name: between rows of a column, items of a row, the screen's edges. */
    val columnM = spaceMediumLarge
    val rowS = spaceSmall
    val screenHorizontal = horizontalPadding
    val screenVertical = bottomPadding
}
