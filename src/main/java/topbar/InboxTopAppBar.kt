/*
 * Renders a tab screen's title as a single text that fills the width, padded 16 dp horizontally
 * and 14 dp vertically.
 */
package topbar

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The title bar of a top-level tab screen; it has no back button, the tab bar leads away.
 */
@Composable
fun InboxTopAppBar(
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") mainNavController: NavController,
    @StringRes title: Int,
) {
    // This is a plain Text rather than a TopAppBar, so it has no app bar container and no
    // navigation slot.
    Text(
        text = stringResource(title),
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
    )
}
