package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import app.ui.theme.AppTextStyles

import dls.buttons.DlsButtonElevations
import dls.buttons.DlsTextButtonStyle
import dls.buttons.DlsTextButtonStyleImpl

object MatchingButtonStyles {

    @Composable
    fun skin1() = PrimaryButtonStyles.skin4()

    @Composable
    fun text100(): DlsTextButtonStyle = DlsTextButtonStyleImpl(
        DlsButtonElevations.noElevation(),
        AppTextStyles.labelStyle(),
        PaddingValues(iconSize, borderWidth),
        spacingS,
        iconSmallSize,
        spacingXs,
    )
}
