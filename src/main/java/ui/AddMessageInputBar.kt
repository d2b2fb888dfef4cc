/*
 * Draws a clickable card with a one-line "add message" label, optionally followed by a pill-shaped
 * teaser label chosen by the monetization teaser type. A single brush, remembered per teaser type,
 * paints both the card border and the pill background, so the two always match. The teaser text
 * comes from the same three-way choice over the type. A click anywhere on the card goes to the one
 * onClick callback.
 */
package ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import borders.BorderWidths
import brushes.ButtonLayoutModifiers
import app.widgets.DlsCard
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import shapes.cardCornerRadius
import strings.stringResource
import tokens.ColorTokens
import tokens.Elevations
import tokens.Spacing
import tokens.TextStyles
import matchprofile.R as MatchProfileR

/**
 * The start side uses the shared edge padding token; the end, top and bottom sides use this value.
 */
private val inputBarPadding = 13.dp

@Composable
fun AddMessageInputBar(
    teaserType: MonetizationTeaserType,
    onClick: () -> Unit,
) {
    // Used both for the card border and for the teaser label background
    val background = remember(teaserType) {
        when (teaserType) {
            MonetizationTeaserType.UNLOCK_TEASER -> ButtonLayoutModifiers.unlockTeaserBrush()
            MonetizationTeaserType.PREMIUM_TEASER -> ButtonLayoutModifiers.premiumTeaserBrush()
            // NO_TEASER still gets a brush so the border stroke keeps the same width while drawing
            // nothing visible.
            MonetizationTeaserType.NO_TEASER -> SolidColor(Color.Transparent)
        }
    }
    val teaserText = when (teaserType) {
        MonetizationTeaserType.UNLOCK_TEASER -> stringResource(MatchProfileR.string.unlock_teaser)
        MonetizationTeaserType.PREMIUM_TEASER -> stringResource(MatchProfileR.string.premium_teaser)
        // This branch exists only because `when` used as an expression must cover every case; the
        // pill below is never composed for NO_TEASER.
        MonetizationTeaserType.NO_TEASER -> ""
    }

    DlsCard(
        onClick = onClick,
        shape = RoundedCornerShape(cardCornerRadius),
        border = BorderStroke(BorderWidths.card, background),
        elevation = Elevations.card,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.smallGap),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(
                start = Spacing.edgePadding,
                end = inputBarPadding,
                top = inputBarPadding,
                bottom = inputBarPadding,
            ),
        ) {
            // weight(1f) gives the label all space the pill leaves free, and maxLines = 1 keeps
            // the bar one line tall when the text is long.
            Text(
                text = stringResource(MatchProfileR.string.add_message),
                modifier = Modifier.weight(1f),
                maxLines = 1,
                style = TextStyles.title(ColorTokens.labelText)
            )
            // Skipping the pill for NO_TEASER keeps an invisible item and its spacedBy gap out of
            // the row.
            if (teaserType != MonetizationTeaserType.NO_TEASER) {
                Text(
                    text = teaserText,
                    modifier = Modifier
                        .background(background, CircleShape)
                        .padding(horizontal = Spacing.gap, vertical = Spacing.smallGap),
                    style = TextStyles.badge(ColorTokens.badgeText)
                )
            }
        }
    }
}
