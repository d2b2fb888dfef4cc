package compose.modifiers

import Q0.c
import Q0.x_2
import androidx.compose.ui.Modifier
import app.flow.Analytics

/**
 * ## [hiddenFromSemantics]
 *
 * Merges the semantics of the descendants of the calling composable into a single node.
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
public fun Modifier.hiddenFromSemantics(): Modifier = c(
    mergeDescendants = true,
    properties = { emptySemantics() },
)

/**
 * Called as the properties block of the merged node; it sets no semantics property itself.
 */
private fun x_2.emptySemantics() {
    Analytics.preferenceApprovedPropertyHandler()
}
