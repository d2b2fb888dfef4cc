/*
 * Renders an insight card header: the localized compatibility insight title, upper-cased and in
 * the insight title style and colour, then the card scope's medium column spacer.
 */
package app.matchprofile.compose

import androidx.compose.runtime.Composable
import app.dls.components.DlsCardScope
import app.dls.text.DlsText
import app.resources4.StringRes
import app.ui.res.stringResource
import app.ui.theme.DlsColors
import app.ui.theme.DlsTextStyles
import app.utils.compose.columnSpacerM
import java.util.Locale

internal object CompatibilityInsightLambda1 {
    @Composable
    fun render(scope: DlsCardScope) {
        var title = stringResource(StringRes.compatibilityInsightTitle)
        // Locale.ROOT keeps the upper-casing the same whatever the device language is.
        title = title.uppercase(Locale.ROOT)
        DlsText(
            text = title,
            style = DlsTextStyles.insightTitleStyle(DlsColors.insightTitle),
        )
        scope.columnSpacerM()
    }
}
