/*
 * Holds two dialog button string ids from resources.R and four Dp values for the photo upload's
 * focus card; the Dp values are Compose units, not pixels.
 */
package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import resources.R

/**
 * String resources of the design system's dialogs.
 */
object Dimens {
    val positiveButtonText: Int = R.string.sydevel_open_google_play
    val cancelButtonText: Int = R.string.sydevel_cancel

    /** The photo upload's focus card: its elevation and the padding of the name, age and occupation over the photo. */
    val cardElevation: Dp = 4.dp
    val infoHorizontalPadding: Dp = 16.dp
    val infoTopPadding: Dp = 32.dp
    val infoBottomPadding: Dp = 16.dp
}
