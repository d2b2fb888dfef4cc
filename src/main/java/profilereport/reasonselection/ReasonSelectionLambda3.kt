/*
 * Draws the secondary icon through h0_2.b with named painter, tint and contentDescription
 * arguments; unlike the primary variant, it also passes AppTheme.colors.iconTint as the tint.
 */
package profilereport.reasonselection

import androidx.compose.runtime.Composable
import O0.e_2
import W.h0_2
import app.resources.CommonResources
import app.resources.StringResources
import app.ui.theme.AppTheme
import app.ui.dimens.Dimens

object ReasonSelectionLambda3 {
    @Composable
    fun render() {
        h0_2.b(
            painter = e_2.c(CommonResources.iconSecondary),
            tint = AppTheme.colors.iconTint,
            contentDescription = StringResources.stringResource(Dimens.iconSecondaryDescription)
        )
    }
}
