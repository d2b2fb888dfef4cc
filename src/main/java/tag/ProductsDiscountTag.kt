/*
 * Builds two themed variants of the discount tag, each drawn only when the first part has visible
 * text; otherwise nothing is emitted, not even the top spacer. Both use the rounded shape from
 * LoadingStyle.cornerRadius.
 */
package tag

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import brushes.ButtonLayoutModifiers
import resources.CategoryResIds
import dimens.LoadingStyle

@Composable
fun MatchUnlockDiscountTag(modifier: Modifier, iapDiscountTag: IapDiscountTag) {
    if (iapDiscountTag.firstPart.isNotBlank()) {
        // The spacer is a sibling of the tag in the caller's layout and does not receive the
        // passed modifier.
        Spacer(modifier = Modifier.height(SpacingTokens.medium))
        // One brushed headline style serves both text parts, and the same brush also draws the
        // border.
        val textStyle = DlsTextStyles.copyWithBrush(
            ButtonLayoutModifiers.unlockTeaserBrush(),
            DlsTextStyles.headlineBoldStyle()
        )
        DiscountTag(
            discountTag = iapDiscountTag,
            tagShape = RoundedCornerShape(dimensionResource(id = LoadingStyle.cornerRadius)),
            color = AppTheme.textColor(),
            tagBorderBrush = ButtonLayoutModifiers.unlockTeaserBrush(),
            modifier = modifier,
            textStyleFirstPart = textStyle,
            textStyleSecondPart = textStyle
        )
    }
}

@Composable
fun PremiumSubscriptionDiscountTag(modifier: Modifier, iapDiscountTag: IapDiscountTag) {
    if (iapDiscountTag.firstPart.isNotBlank()) {
        Spacer(modifier = Modifier.height(SpacingTokens.medium))
        // The border is a solid brush of the fill color, so it blends into the background; the
        // first part uses headline text and the second uses body text.
        val color: Color = colorResource(id = CategoryResIds.tagBackground)
        DiscountTag(
            discountTag = iapDiscountTag,
            tagShape = RoundedCornerShape(dimensionResource(id = LoadingStyle.cornerRadius)),
            color = color,
            tagBorderBrush = SolidColor(color),
            modifier = modifier,
            textStyleFirstPart = DlsTextStyles.headlineBoldStyle(AppTheme.textColor()),
            textStyleSecondPart = DlsTextStyles.bodyBoldStyle()
        )
    }
}
