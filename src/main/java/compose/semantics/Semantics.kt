package compose.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics as composeSemantics

/**
 * Adds the given semantics properties to the node, without merging its descendants.
 */
fun Modifier.semantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    composeSemantics(mergeDescendants = false, properties = properties)
