/*
 * Resolves the title from its string resource, then forwards it with the back handler to the
 * String-titled NavigationTopBar in compose.navigation. That bar is reached through its
 * package-qualified name.
 */
package navigationbar

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A top bar with back and the title [title]. */
@Composable
fun NavigationTopBar(@StringRes title: Int, onBackClick: () -> Unit) {
    compose.navigation.NavigationTopBar(title = stringResource(title), onBackClick = onBackClick)
}
