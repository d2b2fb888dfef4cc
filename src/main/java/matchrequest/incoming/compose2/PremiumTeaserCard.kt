/*
 * Renders a premium upsell card whose body sits on a premium gradient and shows an optional
 * discount tag, a centred title and an optional caption, with a text button in the footer that
 * calls onButtonClick. The discount tag and the caption both depend on one flag, remembered from
 * discountValues, so the caption never appears without the tag.
 */
package matchrequest.incoming.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.res.localizedStringResource
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import app.widgets.DlsCardBasic
import app.widgets.DlsCardLayout
import app.ui.brushes.DlsBrushes
import dls.buttons.DlsTextButton
import designsystem.DlsColorRoles
import dls.themes.ThemedButtonSkins
import de.bravivan.matchrequest.incoming.domain.model.DiscountValues
import matchrequest.premiumteaser.DiscountTag
import de.bravivan.matchrequest.incoming.view.compose.cards.R

@Composable
internal fun PremiumTeaserCard(
    discountValues: DiscountValues,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    // DlsCardLayout takes the card body and the footer button as separate slots. The caller's
    // modifier reaches only this outer layout, while the inner Column builds its own Modifier, so
    // the gradient and padding cannot be changed from outside.
    DlsCardLayout(
        modifier = modifier,
        content = {
            DlsCardBasic(
                backgroundColor = DlsColorRoles.cardBackground(),
                elevation = 0.dp,
                content = {
                    Column(
                        modifier = Modifier
                            .background(DlsBrushes.premiumGradient())
                            .padding(
                                start = SpacingTokens.cardPadding(),
                                end = SpacingTokens.cardPadding(),
                                top = SpacingTokens.cardPadding(),
                                bottom = SpacingTokens.cardBottomPadding()
                            ),
                        verticalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Discount details are only shown when a percentage is available.
                        val showDiscount = remember(discountValues) {
                            // remember is keyed on discountValues, so the check reruns only when
                            // an unequal discountValues arrives. For example, an empty percentage
                            // gives false and hides both the tag and the caption.
                            discountValues.percentage.isNotEmpty()
                        }
                        if (showDiscount) {
                            // DiscountTag receives the whole discountValues rather than just the
                            // percentage.
                            DiscountTag(discountValues)
                        }
                        // The title is drawn whether or not a discount is shown.
                        Text(
                            text = localizedStringResource(R.string.premium_teaser_title),
                            textAlign = TextAlign.Center,
                            style = DlsTextStyles.titleBoldStyle(color = AppTheme.primaryColor())
                        )
                        // The caption needs both the flag and a non-empty additionalText. With a
                        // percentage set but an empty additionalText no caption is drawn, and a
                        // non-empty additionalText with an empty percentage stays hidden too.
                        if (showDiscount && discountValues.additionalText.isNotEmpty()) {
                            Text(
                                text = discountValues.additionalText,
                                textAlign = TextAlign.Center,
                                style = DlsTextStyles.captionStyle(color = AppTheme.primaryColor())
                            )
                        }
                    }
                }
            )
        },
        footer = {
            DlsTextButton(
                text = localizedStringResource(R.string.premium_teaser_button),
                colors = ThemedButtonSkins.buttonColors(),
                skin = ThemedButtonSkins.buttonSkin(),
                onClick = onButtonClick
            )
        }
    )
}
