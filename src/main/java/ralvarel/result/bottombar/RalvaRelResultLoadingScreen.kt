/*
 * Shows a placeholder layout while a result loads: a skeleton photo, title and footer stacked with
 * the theme's content spacing, faded in once when first composed.
 */
package ralvarel.result.bottombar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.SpacingTokens
import skeleton.SkeletonFooter
import skeleton.SkeletonPhoto
import skeleton.SkeletonTitle

@Composable
fun RalvaRelResultSkeletonLoadingScreen(modifier: Modifier = Modifier) {
    // Starts hidden and targets visible, so the skeleton fades in on first composition
    val visibleState = remember {
        MutableTransitionState(false).apply { targetState = true }
    }

    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn()
    ) {
        // The caller's modifier goes on the inner Column, not on AnimatedVisibility. The column
        // centers its children horizontally, and the photo and footer override that with start
        // alignment.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.contentSpacing()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SkeletonPhoto(
                modifier = Modifier.align(Alignment.Start)
            )

            SkeletonTitle()

            SkeletonFooter(
                modifier = Modifier.align(Alignment.Start)
            )
        }
    }
}
