/*
 * An object entry point to the createComposeView extension, for call sites that pass the fragment
 * as an argument.
 */
package compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * Creates the compose view a fragment shows as its content.
 */
object ComposeViews {
    fun create(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
        fragment.createComposeView(content)
}
