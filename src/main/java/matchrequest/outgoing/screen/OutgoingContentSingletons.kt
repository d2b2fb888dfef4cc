/*
 * Keeps two lazy-list item lambdas in an object so callers reuse one instance of each: a divider
 * padded vertically by theme spacing, and a spacer.
 */
package matchrequest.outgoing.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.HorizontalDivider
import app.ui.components.SpacerBox
import app.ui.theme.SpacingTokens

// Stable lambda hoists for the outgoing content list items.
internal object OutgoingContentSingletons {

    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier
                .wrapContentHeight()
                .padding(vertical = SpacingTokens.verticalSpacing())
        )
    }

    /**
     * Top padding is the theme's top spacing minus ScreenMetrics.spacingOffset, so this gap
     * shrinks by that offset; Modifier.padding requires the difference to stay non-negative.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        SpacerBox(modifier = Modifier.padding(top = (SpacingTokens.topSpacing() - ScreenMetrics.spacingOffset())))
    }
}
