package profilereport.reasonselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.M_2
import C.P_2
import D.c_2
import app.ui.theme.SpacingTokens

object ReasonsSelectionLambda1 {
    /**
     * The item is not read; only top spacing is applied.
     */
    @Composable
    fun render(item: c_2) {
        P_2.a(
            M_2.i(
                Modifier,
                SpacingTokens.topSpacing
            )
        )
    }
}
