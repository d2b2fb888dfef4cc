package interaction

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes the whole element one click target. */
fun Modifier.clickableArea(onClick: () -> Unit): Modifier =
    clickable(interactionSource = InteractionSources.createInteractionSource(), indication = null, onClick = onClick)
