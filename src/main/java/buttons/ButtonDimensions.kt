/*
 * Dp sizes that MatchingButtonStyles.text100 passes into its text button style.
 */
package buttons

import androidx.compose.ui.unit.dp

val buttonMinHeight = 32.dp

val iconSmallSize = 20.dp
val spacingXs = 4.dp
val iconSize = 8.dp

val borderWidth = 2.dp
