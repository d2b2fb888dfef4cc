/*
 * Wraps the Material 3 medium top app bar in the app's typography, colors and fixed heights, and
 * drives its collapse from a TopAppBarScrollBehavior that defaults to exit-until-collapsed. The
 * title styles are swapped in through a nested MaterialTheme because the bar takes its expanded
 * and collapsed text styles from the theme. getCollapsedHeight exposes the collapsed height so
 * other layouts can match it, and a private preview renders the bar at its expanded height.
 */
package compose.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import compose.modifiers.hiddenFromSemantics
import designsystem.AppColors
import designsystem.AppDimensions
import app.ui.theme.AppTheme
import designsystem.AppTypography

/**
 * The bar moves between these two heights as the scroll behavior consumes scroll, so the 56 dp gap
 * is how far it can collapse.
 */
private val EXPANDED_HEIGHT = 112.dp
private val COLLAPSED_HEIGHT = 56.dp

/** Height of the toolbar when collapsed. */
fun getCollapsedHeight(): Dp = COLLAPSED_HEIGHT

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopLevelToolbar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior = TopLevelToolbarDefaults.scrollBehavior(),
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = { },
    showNavigation: Boolean = false,
    onNavigationClick: () -> Unit = { },
) {
    // The medium app bar draws its expanded title with headlineSmall and its collapsed title with titleLarge
    MaterialTheme(
        typography = MaterialTheme.typography.copy(
            headlineSmall = AppTypography.headline(Color.Unspecified),
            titleLarge = AppTypography.title(Color.Unspecified),
        ),
    ) {
        // The typography colors are Unspecified, so titleContentColor below decides the title
        // color.
        MediumTopAppBar(
            title = { Text(text = title) },
            modifier = modifier.hiddenFromSemantics(),
            navigationIcon = {
                if (showNavigation) {
                    IconButton(onClick = onNavigationClick) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            },
            actions = actions,
            collapsedHeight = COLLAPSED_HEIGHT,
            expandedHeight = EXPANDED_HEIGHT,
            colors = TopAppBarDefaults.mediumTopAppBarColors(titleContentColor = AppColors.current.toolbarTitle),
            scrollBehavior = scrollBehavior,
        )
    }
}

/**
 * Lays the bar out in a Box with the theme background, spacing padding and the expanded height,
 * using the scroll behavior it is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopLevelToolbarPreview(scrollBehavior: TopAppBarScrollBehavior) {
    Box(
        modifier = Modifier
            .background(AppTheme.background)
            .padding(AppDimensions.spacing)
            .height(EXPANDED_HEIGHT),
    ) {
        TopLevelToolbar(
            title = "Title",
            scrollBehavior = scrollBehavior,
            actions = { },
        )
    }
}
