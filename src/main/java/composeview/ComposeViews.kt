package composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import compose.createComposeView

/**
 * The fragment's compose view showing [content].
 */
fun Fragment.create(content: @Composable () -> Unit): ComposeView = createComposeView(content)
