/*
 * Draws a purple, rounded discount label as a centered row: the percentage in title style, with
 * optional prefix and suffix texts in accent style before and after it. One corner shape, read
 * from a dimension resource, is shared by the border and the background, and every text is painted
 * with the same brush.
 */
package matchrequest.premiumteaser

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import de.bravivan.matchrequest.incoming.domain.model.DiscountValues
import designsystem.ButtonLayoutModifiers
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import resources.R

@Composable
internal fun DiscountTag(values: DiscountValues, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen.discount_tag_corner_radius))
    // Despite its name, contentPadding holds the brush from ButtonLayoutModifiers.brush(); it is
    // copied into each Text style so all parts share one fill.
    val contentPadding = ButtonLayoutModifiers.brush()
    // The 2 dp border and the background use the same color and shape, so the border blends into
    // the fill; padding is applied after both, so it insets the texts, not the background.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .border(Dp(2f), SolidColor(AppTheme.VibrantPurple), shape)
            .background(AppTheme.VibrantPurple, shape)
            .padding(horizontal = SpacingTokens.paddingHorizontal(), vertical = SpacingTokens.paddingVertical())
    ) {
        // Optional prefix and suffix are shown around the percentage.
        if (values.prefix.isNotEmpty()) {
            Text(
                text = values.prefix,
                style = DlsTextStyles.AccentTextStyle().copy(
                    brush = contentPadding
                )
            )

            // The gap belongs to the prefix branch, so an empty prefix leaves no leading space
            // before the percentage.
            Spacer(Modifier.width(SpacingTokens.gap()))
        }

        // The percentage is always shown, even when it is empty.
        Text(
            text = values.percentage,
            style = DlsTextStyles.TitlePrimaryTextStyle().copy(
                brush = contentPadding
            )
        )

        if (values.suffix.isNotEmpty()) {
            // For an empty prefix and a suffix of "off", the row renders as the percentage, one
            // gap, then "off".
            Spacer(Modifier.width(SpacingTokens.gap()))
            Text(
                text = values.suffix,
                style = DlsTextStyles.AccentTextStyle().copy(
                    brush = contentPadding
                )
            )
        }
    }
}
