package compose.modifiers

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier

/**
 * ## [hiddenFromSemantics]
 *
 * Hides the calling composable and its descendants from accessibility services.
 *
 * Usage:
 *
 * ```
 * HeaderAccessory(
 *     modifier = Modifier
 *         .hiddenFromSemantics()
 *         .padding(pad.Small)
 *         .align(Alignment.CenterEnd)
 * ```
 */
public fun Modifier.hiddenFromSemantics(): Modifier = clearAndSetSemantics { emptySemantics() }

/**
 * Called as the properties block of the merged node; it sets no semantics property itself.
 */
private fun SemanticsPropertyReceiver.emptySemantics() {
}

/**
 * Reads the element and its children out as one.
 */
public fun Modifier.mergeSemantics(): Modifier = semantics(mergeDescendants = true) {}
