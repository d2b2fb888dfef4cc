/*
 * Makes a layout swallow clicks while enabled, sending each one to a callback instead, with no
 * visual press feedback.
 */
package compose.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import interaction.InteractionSources

fun Modifier.blockClicks(enabled: Boolean, onClickBlocked: () -> Unit): Modifier = composed {
    // Keeps the latest callback without rebuilding the modifier, because the remembered clickable
    // reads it only when a click happens.
    val currentOnClickBlocked = rememberUpdatedState(onClickBlocked)
    // Rebuilt only when enabled changes; when disabled it returns a bare Modifier so clicks pass
    // through.
    remember(enabled) {
        if (enabled) {
            Modifier.clickable(
                interactionSource = InteractionSources.createInteractionSource(),
                indication = null,
                onClick = { currentOnClickBlocked.value() }
            )
        } else {
            Modifier
        }
    }
}
