package buttons

import androidx.compose.ui.unit.dp

/**
 * Despite the name, this is used as a 32 dp size, not as a gap.
 */
val spacingS = 32.dp

val iconSmallSize = 20.dp
val spacingXs = 4.dp
val iconSize = 8.dp

val borderWidth = 2.dp
