/*
 * Renders a spacer whose height is SpacingTokens.topSpacing; because it takes a LazyItemScope, it
 * fits the item slot of a lazy list.
 */
package profilereport.reasonselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.theme.SpacingTokens

object ReasonsSelectionLambda1 {
    @Composable
    fun render(item: LazyItemScope) {
        Spacer(
            Modifier.height(
                SpacingTokens.topSpacing
            )
        )
    }
}
