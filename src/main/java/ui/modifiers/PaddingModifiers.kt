/*
 * Applies the shared defaults, then adds 20dp of top padding.
 */
package ui.modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.common.withDefaults

fun Modifier.withTopPadding(): Modifier = this.withDefaults().padding(
    top = 20.dp
)
