package reaction.dialog.compose

import androidx.compose.runtime.Composable

/**
 * Accepts a content slot but never invokes it.
 */
object ReactionDialogLambda2 {
    @Composable
    fun Content(content: @Composable () -> Unit) {
        // Renders nothing; the given content is ignored
    }
}
