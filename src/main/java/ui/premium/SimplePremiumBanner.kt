/*
 * Draws a full-width, flat card whose whole surface calls onButtonClick. Inside is a row with
 * centered text that takes the leftover width and a caller-supplied slot, vertically centered, at
 * the end. The slot defaults to the empty lambda from PremiumBannerSingletons, so callers that
 * pass no content get a text-only banner.
 */
package ui.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTypographyRoles
import app.ui.theme.SpacingTokens
import app.widgets.DlsCard
import compose.modifiers.clickableOrNull
import androidx.compose.ui.text.style.TextAlign

@Composable
public fun SimplePremiumBanner(
    bannerText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = PremiumBannerSingletons.lambda1,
) {
    // The caller's modifier is chained first, so its own constraints apply before fillMaxWidth and
    // the click handler are added; the ripple is turned off through withRipple = false.
    val clickableModifier = modifier
        .fillMaxWidth()
        .clickableOrNull(withRipple = false) {
            onButtonClick()
        }

    DlsCard(
        clickableModifier,
        shape = DlsShapes.shape(),
        elevation = 0.dp,
    ) {
        // Background and padding sit on the Row inside the card, so the colored area fills the
        // card's shape and the spacing falls inside it.
        Row(
            modifier = Modifier
                .background(DlsColors.backgroundColor())
                .padding(SpacingTokens.spacing()),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing()),
        ) {
            // weight(1f) gives the text all the width left after the slot is measured, so long
            // text wraps instead of pushing the slot out.
            Text(
                text = bannerText,
                modifier = Modifier.weight(1f),
                style = DlsTypographyRoles.bodyText(textAlign = TextAlign.Center)
                    .copy(color = DlsColors.textColor()),
            )

            // Centers the slot vertically against the text, which may span several lines.
            Box(
                modifier = Modifier.align(Alignment.CenterVertically),
            ) {
                content()
            }
        }
    }
}
