package modifiers

import androidx.compose.ui.Modifier
import compose.modifiers.clickableImpl

/**
 * The design system's clickable: shows the current indication unless [showIndication] is false.
 */
fun Modifier.dlsClickable(
    enabled: Boolean = true,
    showIndication: Boolean = true,
    onClick: () -> Unit
): Modifier = clickableImpl(enabled = enabled, displayIndicator = showIndication, onClick = onClick)
