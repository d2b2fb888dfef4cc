/*
 * Wraps Material 3's TopAppBar for the report screens. The title string becomes a Text, and the
 * given icon sits inside an IconButton that calls onBackClick. The caller's actions and modifier
 * pass through unchanged.
 */
package compose.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The report screens' top bar: the title, a back button with the given icon and the actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportTopAppBarLayout(
    title: String,
    onBackClick: () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // Only the container colour is set here; every other colour keeps its TopAppBarDefaults value.
    TopAppBar(
        title = { Text(title) },
        modifier = modifier,
        navigationIcon = { IconButton(onClick = onBackClick) { navigationIcon() } },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor),
    )
}
