/*
 * Wraps NavigationTopBar and routes both the bar's own back click and an IconButton around the
 * caller's icon to onNavigateBack, so either path goes back.
 */
package galvora

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import compose.navigation.NavigationTopBar

/**
 * The top bar of a screen one level below a list: back icon, title and the screen's actions.
 */
@Composable
fun SecondLevelToolbar(
    navigationTitle: String,
    onNavigateBack: () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    NavigationTopBar(
        title = navigationTitle,
        onBackClick = onNavigateBack,
        navigationIcon = { IconButton(onClick = onNavigateBack) { navigationIcon() } },
        actions = actions,
    )
}
