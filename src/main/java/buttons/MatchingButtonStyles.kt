/*
 * Two composable button styles. skin1 reuses PrimaryButtonStyles.skin4, and text100 builds a text
 * button style without elevation from this package's dp sizes.
 */
package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import app.ui.theme.DlsTextStyles

import dls.buttons.DlsButtonElevations
import dls.buttons.DlsTextButtonStyle

object MatchingButtonStyles {

    @Composable
    fun skin1() = PrimaryButtonStyles.skin4()

    /**
     * PaddingValues takes horizontal then vertical here, so the padding is iconSize (8dp) at the
     * sides and borderWidth (2dp) at the top and bottom.
     */
    @Composable
    fun text100(): DlsTextButtonStyle = DlsTextButtonStyle(
        DlsButtonElevations.noElevation(),
        DlsTextStyles.labelStyle(),
        PaddingValues(iconSize, borderWidth),
        buttonMinHeight,
        iconSmallSize,
        spacingXs,
    )
}
