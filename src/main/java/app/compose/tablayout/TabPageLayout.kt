/*
 * Lays out a tab row above the content for the selected tab and holds no state itself. The caller
 * owns the selected index and updates it from the click callback, and the same index goes to both
 * the row and the content.
 */
package app.compose.tablayout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.bravivan.uicomponentscompose.tablayout.model.TabConfig

@Composable
fun TabPageLayoutStateless(
    tabsConfigs: List<TabConfig>,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    onTabClickCallback: (Int) -> Unit,
    content: @Composable (Int) -> Unit
) {
    // An empty tab list renders nothing at all, so the row is never built with zero tabs.
    if (tabsConfigs.isNotEmpty()) {
        TabPageLayoutBody(
            tabsConfigs = tabsConfigs,
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            onTabClickCallback = onTabClickCallback,
            content = content
        )
    }
}

@Composable
private fun TabPageLayoutBody(
    tabsConfigs: List<TabConfig>,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    onTabClickCallback: (Int) -> Unit,
    content: @Composable (Int) -> Unit
) {
    // The row and the content are stacked vertically and centered horizontally.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        TabsRowStateless(
            pages = tabsConfigs,
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            onTabClick = onTabClickCallback
        )
        // Content gets the same index the row highlights, so the page shown always matches the
        // selected tab.
        content.invoke(selectedTabIndex)
    }
}
