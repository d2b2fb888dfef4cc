package composehost

import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import compose.createComposeView

/**
 * The fragment's compose view for a screen that draws its own top bar.
 */
fun Fragment.goldTopbarComposeHost(content: @Composable () -> Unit): View = createComposeView(content)
