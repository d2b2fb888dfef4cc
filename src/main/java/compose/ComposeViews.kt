/*
 * Creates a ComposeView from the fragment's context and sets its content once. requireContext
 * means the fragment must be attached when this runs.
 */
package compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * A view showing [content] for this fragment; the composition ends with the fragment's view.
 */
fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView =
    ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so the content
        // does not outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }
