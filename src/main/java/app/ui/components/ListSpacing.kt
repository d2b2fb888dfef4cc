/*
 * Thin wrappers over the Material 3 divider and Spacer.
 */
package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin line between list items. */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier) {
    // Fully qualified so the call reaches Material 3 rather than this same-named function, which
    // would recurse forever.
    androidx.compose.material3.HorizontalDivider(modifier)
}

/** Empty space, sized by its modifier. */
@Composable
fun SpacerBox(modifier: Modifier = Modifier) {
    Spacer(modifier)
}
