package compose.navigation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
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
