/*
 * Adds one lazy-list item holding a 16 dp tall spacer, so the gap scrolls along with the sections
 * around it.
 */
package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap after a section of the own profile (not in the tree: written from `addMySongSection`). */
fun LazyListScope.addSectionSpacer() {
    item { Spacer(Modifier.height(16.dp)) }
}
