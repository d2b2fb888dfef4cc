/*
 * Draws a discount label as one horizontal pill: a row whose brush border and filled background
 * share one shape, holding the tag's first part, a fixed 4 dp gap, and then the second part.
 * Callers supply all the styling, and the second text is skipped when it is blank.
 */
package tag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag

@Composable
fun DiscountTag(
    discountTag: IapDiscountTag,
    tagShape: Shape,
    color: Color,
    tagBorderBrush: Brush,
    modifier: Modifier = Modifier,
    textStyleFirstPart: TextStyle,
    textStyleSecondPart: TextStyle,
) {
    // Padding comes after border and background, so both cover the 16 by 8 dp inset around the
    // text and not just the text itself.
    Row(
        modifier = modifier
            .border(width = 2.dp, brush = tagBorderBrush, shape = tagShape)
            .background(color = color, shape = tagShape)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        DiscountTagFirstPart(
            text = discountTag.firstPart,
            textStyle = textStyleFirstPart,
        )

        // The spacer stays even when the second part is blank, so a lone first part keeps 4 dp of
        // trailing space.
        Spacer(modifier = Modifier.width(4.dp))

        DiscountTagSecondPart(
            text = discountTag.secondPart,
            textStyle = textStyleSecondPart,
        )

    }
}

@Composable
private fun DiscountTagFirstPart(
    text: String,
    textStyle: TextStyle
) {
    Text(
        text = text,
        style = textStyle
    )
}

@Composable
private fun DiscountTagSecondPart(
    text: String,
    textStyle: TextStyle
) {
    if (text.isNotBlank()) {
        Text(
            text = text,
            style = textStyle
        )
    }
}
