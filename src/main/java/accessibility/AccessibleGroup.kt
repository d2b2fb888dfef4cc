package accessibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

/** Makes the element one group for screen readers, read out before moving on. */
fun Modifier.accessibleGroup(): Modifier = semantics { isTraversalGroup = true }
