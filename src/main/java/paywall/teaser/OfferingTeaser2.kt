/*
 * Draws a rounded teaser card with a centered message above a primary text button, painted with a
 * brush the caller supplies. The caller's modifier comes first in the chain, so any outer padding
 * or click handling it adds sits outside the card's background and inner padding. Only the button
 * invokes onClickCallback; a whole-card click works only through the modifier passed in.
 */
package paywall.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.AppTheme
import app.ui.theme.DlsElevation
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import buttons.PrimaryButtonStyles
import spacer.MediumSpacer
import ui.selectionbutton.DlsTextButton

@Composable
fun drawTeaser(
    background: Brush,
    buttonLabel: String,
    teaserText: String,
    modifier: Modifier = Modifier,
    onClickCallback: () -> Unit,
) {
    // Background is applied before padding, so the brush fills the padded area too. The bottom
    // inset uses the small spacing token while the other sides use the medium one.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .background(background, RoundedCornerShape(DlsElevation.cornerRadius()))
            .padding(
                start = SpacingTokens.spacingMedium(),
                end = SpacingTokens.spacingMedium(),
                top = SpacingTokens.spacingMedium(),
                bottom = SpacingTokens.spacingSmall(),
            ),
    ) {
        // fillMaxWidth together with center alignment centers wrapped lines across the full card
        // width rather than only within the text's own width.
        Text(
            text = teaserText,
            style = DlsTextStyles.bodyStyle(AppTheme.textColor()),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        MediumSpacer()
        // The button styling is fixed here, so every teaser drawn through this function gets the
        // same button look.
        DlsTextButton(
            text = buttonLabel,
            type = PrimaryButtonStyles.text100(),
            skin = PrimaryButtonStyles.specialSkin1(),
            onClick = onClickCallback,
        )
    }
}
