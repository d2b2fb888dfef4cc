/*
 * Draws the primary icon: e_2.c receives CommonResources.iconPrimary, and h0_2.b receives that
 * result plus the SearchStrings.iconPrimaryDescription text.
 */
package profilereport.reasonselection

import androidx.compose.runtime.Composable
import O0.e_2
import W.h0_2
import app.resources.CommonResources
import app.resources.StringResources
import app.search.SearchStrings

object ReasonSelectionLambda2 {
    @Composable
    fun render() {
        h0_2.b(
            e_2.c(CommonResources.iconPrimary),
            StringResources.stringResource(SearchStrings.iconPrimaryDescription)
        )
    }
}
