/*
 * Two top bars. One is tied to a NavController and leaves the screen with navigateUp; the other is
 * a free-form row whose back action, leading icon and trailing actions come from the caller.
 */
package compose.navigation

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import navigation.NavigationBackButton

/**
 * The top bar of a screen inside a navigation graph: its title and a back button that leaves the
 * screen.
 */
@Composable
fun NavigationTopBar(navController: NavController, @StringRes title: Int) {
    NavigationBackButton(titleRes = title, onClick = { navController.navigateUp() })
}

/**
 * A top bar with its own [navigationIcon], the [title] and the [actions] at its end.
 */
@Composable
fun NavigationTopBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: () -> Unit,
    navigationIcon: @Composable () -> Unit = { NavigationIcon.Back(onClick = onBackClick) },
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The default navigationIcon is a back arrow that runs onBackClick. Passing a custom icon
    // replaces it, and onBackClick then runs only if the custom icon calls it.
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        navigationIcon()
        // The title takes the remaining width, which pushes the actions to the end of the row.
        Text(title, Modifier.weight(1f))
        actions()
    }
}
