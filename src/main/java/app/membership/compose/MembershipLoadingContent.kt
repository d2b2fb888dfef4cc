/*
 * Renders the membership loading state as a full-width, vertically scrollable column holding three
 * fixed-height loading placeholders.
 */
package app.membership.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.loading.LoadingPlaceholder
import app.ui.theme.SpacingTokens

@Composable
fun MembershipLoadingContent(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and the horizontal padding is applied after
    // verticalScroll, so the padding sits inside the scrolling content rather than around the
    // scroll container.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = SpacingTokens.horizontalPadding)
    ) {
        // The three placeholders have the distinct heights 187, 209 and 149 dp.
        LoadingPlaceholder(187.dp, true)
        LoadingPlaceholder(209.dp, true)
        LoadingPlaceholder(149.dp, true)
    }
}
