/*
 * Fixed colours for labels and badges, independent of the theme.
 */
package tokens

import androidx.compose.ui.graphics.Color

/** Written from its caller (`ui.AddMessageInputBar`). */
object ColorTokens {
    val labelText: Color = Color(0xFF757575)
    val badgeText: Color = Color.White
}
