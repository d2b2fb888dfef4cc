package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

/** Semantics of an element that does not merge its children's (written from `IcebreakerResponseMessageItem`). */
fun Modifier.plainSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = semantics(mergeDescendants = false, properties)

/** Replaces the children's semantics with the given ones. */
fun Modifier.plainClearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = clearAndSetSemantics(properties)
