/*
 * Draws a settings-screen header as one full-width row: a back arrow button, then the screen title
 * read from a string resource. Tapping the arrow asks the NavController to navigate up. The row
 * centres both children vertically and pads itself 4 dp on every side.
 */
package toolbar

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The title bar of a settings screen: back to the previous screen, then the title.
 */
@Composable
fun ScreenTitle(modifier: Modifier, navController: NavController, @StringRes title: Int) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // navigateUp moves up the navigation hierarchy, whereas DlsTopBar's arrow calls
        // popBackStack.
        IconButton(onClick = { navController.navigateUp() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // The title is resolved from the resource on composition, so it follows configuration
        // changes such as a locale switch.
        Text(text = stringResource(title))
    }
}
