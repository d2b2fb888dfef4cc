package dimens

import androidx.compose.ui.unit.dp

/**
 * Basic spacings
 */
object Dimens {
    /**
     * Both spacings are dp values and differ only in the argument: 2 here, 1 for spacingSmall.
     */
    val spacingLarge = 2.dp

    val spacingSmall = 1.dp
}
