/*
 * Draws a one-line tag from a string resource, bordered with selectedBrush when selected and with
 * a solid unselected color otherwise; the text color follows the same choice. Nothing is drawn
 * when the resolved text is blank.
 */
package paywall3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme
import shapes.PromoShapes
import ui.text.DlsText

private val horizontalPadding = 6.dp
private val borderWidth = 1.dp
private val verticalPadding = 2.dp
private val textSize = 11.sp


@Composable
fun PromoTag(
    selected: Boolean,
    text: Int,
    selectedBrush: Brush,
    modifier: Modifier = Modifier,
) {
    // Declared without a value and assigned in both branches below, so it is set on every path
    // before it is used.
    val textColor: Color
    val brush = if (selected) {
        textColor = AppTheme.selectedTextColor()
        selectedBrush
    } else {
        textColor = AppTheme.unselectedTextColor()
        SolidColor(AppTheme.unselectedBackgroundColor())
    }
    // A blank resource string yields no tag at all, so a resource holding only whitespace hides
    // the tag.
    stringResource(text).let { tagText ->
        if (tagText.isNotBlank()) {
            // Clip and border share tagShape, so the background stays inside the bordered outline.
            // The border draws over the background, which comes after it in the chain. Text longer
            // than one line ends in an ellipsis.
            DlsText(
                text = tagText,
                modifier = modifier
                    .clip(PromoShapes.tagShape())
                    .border(
                        width = borderWidth,
                        shape = PromoShapes.tagShape(),
                        brush = brush
                    )
                    .background(AppTheme.backgroundColor())
                    .padding(
                        start = horizontalPadding,
                        top = borderWidth,
                        end = horizontalPadding,
                        bottom = verticalPadding
                    ),
                style = TextStyle(color = textColor, fontSize = textSize),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
