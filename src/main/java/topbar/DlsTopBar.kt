/*
 * Builds a Material 3 TopAppBar whose title slot shows text from a string resource and whose
 * navigation slot holds a back arrow button. Tapping the arrow pops the current destination off
 * the NavController's back stack. The caller's modifier goes straight to the app bar.
 */
package topbar

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

/**
 * Top bar with a title and a back button that pops the navigation back stack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DlsTopBar(
    modifier: Modifier = Modifier,
    navController: NavController,
    @StringRes titleRes: Int,
) {
    TopAppBar(
        modifier = modifier,
        title = { Text(text = stringResource(titleRes)) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                // The AutoMirrored arrow flips to point the other way in right-to-left layouts.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
