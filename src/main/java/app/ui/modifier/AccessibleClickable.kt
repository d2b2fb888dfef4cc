package app.ui.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Clickable announced as a button, with [onClickLabel] naming the click action for accessibility
 * services.
 */
fun Modifier.accessibleClickable(
    onClickLabel: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = this.clickable(
    enabled = enabled,
    onClickLabel = onClickLabel,
    role = Role.Button,
    onClick = onClick,
)
