/*
 * Supplies the default scroll behavior for TopLevelToolbar.
 */
package compose.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
object TopLevelToolbarDefaults {

    /**
     * Exit-until-collapsed shrinks the bar to its collapsed height as content scrolls up and grows
     * it again when scrolling back. The default state is remembered across recompositions.
     */
    @Composable
    fun scrollBehavior(
        state: TopAppBarState = rememberTopAppBarState(),
    ): TopAppBarScrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state = state)
}
