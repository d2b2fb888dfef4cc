/*
 * Wraps Material 3's experimental TopAppBar, which is why the opt-in is needed. The back arrow is
 * auto-mirrored and has a localized description for screen readers.
 */
package compose.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dls.R

/** The design system's top bar: [title] and a back button running [backButtonAction]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DlsTopAppBar(title: String, backButtonAction: () -> Unit) {
    // Only the title and navigation icon are set; actions and colors keep TopAppBar's defaults.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = backButtonAction) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.dls_top_app_bar_back))
            }
        },
    )
}
