package compose.modifiers

import androidx.compose.ui.Modifier

public fun Modifier.conditional(
    condition: Boolean,
    block: Modifier.() -> Modifier,
): Modifier = if (condition) {
    // The receiver is passed in, so block must chain onto it for earlier modifiers to be kept.
    block(this)
} else {
    this
}

/**
 * Same as [conditional], under the name most screens use.
 */
public fun Modifier.thenIf(
    condition: Boolean,
    block: Modifier.() -> Modifier,
): Modifier = conditional(condition, block)
