package compose.modifiers

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.Role
import interaction.InteractionSources

/**
 * Similar to [Modifier.clickable] but accepts nullable onClick value.
 * The modifier is no-op when onClick is null.
 */
fun Modifier.clickableOrNull(onClick: (() -> Unit)?, label: String? = null) = if (onClick != null) {
    // Passing null leaves the modifier unchanged, so no click semantics or ripple are added.
    this.clickable(onClickLabel = label, onClick = onClick)
} else {
    this
}

/**
 * Version of [clickable] that remembers its own interaction source and shows the current
 * [LocalIndication] only when [displayIndicator] is true.
 */
fun Modifier.clickableImpl(
    enabled: Boolean = true,
    displayIndicator: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed(
    inspectorInfo = if (isDebugInspectorInfoEnabled) {
        {
            // Inspector entries are built only when debug inspection is on, avoiding allocations
            // otherwise.
            name = "clickable"
            properties["enabled"] = enabled
            properties["onClickLabel"] = onClickLabel
            properties["role"] = role
            properties["onClick"] = onClick
            properties["displayIndicator"] = displayIndicator
        }
    } else {
        NoInspectorInfo
    }
) {
    // Remembered so press state survives recomposition instead of resetting each frame.
    val interactionSource = androidx.compose.runtime.remember { InteractionSources.createInteractionSource() }
    // A null indication disables the ripple while keeping the click itself.
    val indication = if (displayIndicator) LocalIndication.current else null
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick
    )
}

/**
 * Like [clickableOrNull], with the ripple shown only when [withRipple] is true.
 */
fun Modifier.clickableOrNull(withRipple: Boolean, onClick: (() -> Unit)?) = if (onClick != null) {
    this.clickableImpl(displayIndicator = withRipple, onClick = onClick)
} else {
    this
}
