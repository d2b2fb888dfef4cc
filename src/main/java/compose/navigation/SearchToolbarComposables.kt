/*
 * Holds fixed composable content: search and close icons tinted with the theme color, and two
 * search toolbars whose callbacks do nothing, one with an empty query and one with text.
 */
package compose.navigation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import closeicon.close
import app.ui.theme.AppTheme
import icons.IconSets
import icons.SearchIcons
import localization.stringResource
import searchicon.search
import strings.SearchStrings

object SearchToolbarComposables {
    val lambda1Content: @Composable () -> Unit = {
        Icon(
            imageVector = SearchIcons.search,
            contentDescription = stringResource(SearchStrings.search),
            tint = AppTheme.color,
        )
    }
    /**
     * Both icons take their content description from SearchStrings through stringResource, so each
     * icon carries a label rather than null.
     */
    val lambda2Content: @Composable () -> Unit = {
        Icon(
            imageVector = IconSets.IconResources.close,
            contentDescription = stringResource(SearchStrings.close),
            tint = AppTheme.color,
        )
    }
    /**
     * onQueryChanged ignores its input, so the query passed here stays the empty string.
     */
    val lambda3Content: @Composable () -> Unit = {
        SearchToolbar(
            query = "",
            placeholder = "Search",
            onQueryChanged = { },
            onSearchClicked = { },
            onBackClicked = { },
        )
    }
    val lambda4Content: @Composable () -> Unit = {
        SearchToolbar(
            query = "Hey!",
            placeholder = "Search",
            onQueryChanged = { },
            onSearchClicked = { },
            onBackClicked = { },
        )
    }
}
