/*
 * The title is a composable getter, so it can be read only from composable code and resolves
 * through the current composition's resources.
 */
package strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Not in the tree; written from its caller (SearchSettingsScreen): the search settings' title.
 */
object SearchSettingsStrings {
    val title: String
        @Composable get() = stringResource(R.string.search_settings_title)
}
