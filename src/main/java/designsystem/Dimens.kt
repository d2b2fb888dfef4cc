package designsystem

import resources.R

/**
 * String resources of the design system's dialogs.
 */
object Dimens {
    val positiveButtonText: Int = R.string.sydevel_open_google_play
    val cancelButtonText: Int = R.string.sydevel_cancel
}
