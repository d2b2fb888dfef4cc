/*
 * Lets Compose semantics blocks read string resources for their labels. The composable wrappers
 * capture the current context's resources during composition. They then wrap each semantics
 * receiver in a SemanticsScope, which delegates every property to that receiver and adds
 * getString.
 */
package accessibility

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * The semantics block of [Modifier.semantics], able to read the app's strings for its labels.
 */
class SemanticsScope(
    receiver: SemanticsPropertyReceiver,
    private val resources: Resources,
) : SemanticsPropertyReceiver by receiver {
    /**
     * Resolves the string against the resources captured from LocalContext when the modifier was
     * composed.
     */
    fun getString(@StringRes id: Int): String = resources.getString(id)
}

/**
 * Adds semantics properties whose labels come from string resources.
 */
@Composable
fun Modifier.semantics(properties: SemanticsScope.() -> Unit): Modifier {
    // The resources are read here, during composition, because LocalContext is a composition local
    // and cannot be read inside the semantics block.
    val resources = LocalContext.current.resources
    return semantics { SemanticsScope(this, resources).properties() }
}

/**
 * [semantics] with the choice to merge the descendants into one node.
 */
@Composable
fun Modifier.resourceSemantics(mergeDescendants: Boolean = false, properties: SemanticsScope.() -> Unit): Modifier {
    val resources = LocalContext.current.resources
    // When mergeDescendants is true, the node and its children are read out as one accessibility
    // node.
    return semantics(mergeDescendants) { SemanticsScope(this, resources).properties() }
}
