/*
 * Draws a row of tabs whose selection indicator is sized to the selected tab's text width. The
 * public stateless entry point forwards to a private body, which builds one tab per config. Each
 * tab reports its laid-out text width in dp, and the body keeps it in remembered state only when
 * it comes from the selected index. The indicator combines that width with the selected tab's left
 * edge and full width from TabRow's positions. Selection is not held here: callers pass the index
 * and handle clicks.
 */
package app.compose.tablayout

import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import app.flow.Logger
import app.ui.theme.DlsThemeAccessor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.bravivan.uicomponentscompose.tablayout.model.TabConfig
import de.bravivan.uicomponentscompose.tablayout.model.TabDimension
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import units.pxToDp

@Composable
private fun TabRowBody(
    tabs: List<TabConfig>,
    selectedTabIndex: Int,
    modifier: Modifier,
    onTabClick: (Int) -> Unit = ::ignoreTabSelection
) {
    // Text width of the selected tab, reported by its text layout
    val indicatorOffset = remember { mutableStateOf(0.dp) }
    // The indicator indexes tabPositions directly, so selectedTabIndex must be within the tabs'
    // range. The brush lookup uses getOrNull, with a black SolidColor as the fallback argument.
    // The empty divider lambda means no divider is drawn.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = DlsThemeAccessor.colors.tabRowBackground,
        indicator = { tabPositions ->
            val dimension = tabDimension(tabPositions[selectedTabIndex], indicatorOffset.value)

            TabBarIndicator(
                backgroundBrush = Logger.orDefault(tabs.getOrNull(selectedTabIndex)?.brush, SolidColor(Color.Black)),
                modifier = Modifier.tabIndicatorOffset(dimension)
            )
        },
        divider = {},
        tabs = {
            tabs.forEachIndexed { index, tab ->
                TabRowTab(
                    title = tab.title,
                    index = index,
                    onClick = {
                        onTabClick(it)
                    },
                    onPositioned = { position, offset ->
                        if (position == selectedTabIndex) {
                            // Widths reported by unselected tabs are dropped. Until the selected
                            // tab's text lays out, the indicator width stays 0.dp.
                            indicatorOffset.value = offset
                        }
                    },
                    selected = index == selectedTabIndex
                )
            }
        }
    )
}

@Composable
private fun TabRowTab(
    title: String,
    index: Int,
    selected: Boolean,
    onClick: (Int) -> Unit,
    onPositioned: (Int, Dp) -> Unit
) {
    // Density is captured during composition so the layout callback can convert pixels to dp.
    val density = LocalDensity.current
    Tab(
        selected = selected,
        onClick = { onClick(index) },
        text = {
            TabText(
                title = title,
                selected = selected,
                onTextLayout = {
                    val tabWidth = pxToDp(it.size.width, density)
                    onPositioned(index, tabWidth)
                }
            )
        },
        selectedContentColor = Color.White,
    )
}

@Composable
fun TabsRowStateless(
    pages: List<TabConfig>,
    selectedTabIndex: Int,
    modifier: Modifier,
    onTabClick: (index: Int) -> Unit = ::ignoreStatelessTabSelection,
) {
    TabRowBody(pages, selectedTabIndex, modifier, onTabClick)
}

/**
 * The padding argument becomes the indicator width, while offset and width come from the tab
 * position. For example, left 96.dp, width 120.dp and padding 64.dp give TabDimension(64.dp,
 * 96.dp, 120.dp).
 */
private fun tabDimension(tabPosition: TabPosition, padding: Dp): TabDimension {
    return TabDimension(indicatorWidth = padding, tabOffset = tabPosition.left, tabWidth = tabPosition.width)
}

/**
 * No-op defaults, so clicks do nothing unless a handler is passed.
 */
private fun ignoreTabSelection(@Suppress("UNUSED_PARAMETER") index: Int) {}
private fun ignoreStatelessTabSelection(@Suppress("UNUSED_PARAMETER") index: Int) {}
