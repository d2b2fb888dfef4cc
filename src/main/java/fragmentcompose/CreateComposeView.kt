/*
 * Wraps Compose content in a view for a fragment's onCreateView.
 */
package fragmentcompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * The fragment's view showing [content]; the composition ends with the view's lifecycle.
 */
fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView =
    ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle ends, so it is not kept past
        // onDestroyView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }
