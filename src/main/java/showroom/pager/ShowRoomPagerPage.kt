package showroom.pager

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import legaltext.LegalTextComposable
import spacers.columnSpacerXl
import spacers.columnSpacerXl3
import app.ui.theme.DlsColors
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

/**
* Displays Content for one page consisting of headline, text and image
*/
@Composable
fun ShowRoomPagerPage(headline: String, text: String, image: Painter, modifier: Modifier = Modifier) {
    // Arrangement.Center centres the whole group vertically inside the space the caller's modifier
    // gives. The horizontal padding is added after the caller's modifier, so it applies inside any
    // size the caller set.
    Column(
        modifier = modifier.padding(horizontal = SpacingTokens.horizontalPadding()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The order is fixed: headline, the larger Xl3 gap, image, the smaller Xl gap, then body
        // text.
        PageHeadline(headline)
        columnSpacerXl3()
        PageImage(image)
        columnSpacerXl()
        PageText(text)
    }
}

/**
 * Displays headline for a page
 *
 * @param headline the headline for the page
 */
@Composable
private fun PageHeadline(headline: String) {
    // fillMaxWidth is needed so that TextAlign.Center centres the headline across the whole
    // column, not just within its own width.
    Text(text = headline, modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth(), style = DlsTextStyles.headlineStyle(textAlign = TextAlign.Center))
}

/**
 * Displays image for a page
 *
 * @param painter the painter for the image
 */
@Composable
private fun PageImage(painter: Painter) {
    // The image is sized at a fixed 72.dp whatever the painter's own size. With no content
    // description, accessibility services treat it as decorative.
    Image(painter, contentDescription = null, modifier = Modifier.size(72.dp))
}

/**
 * Displays text(body) for a page
 *
 * @param text the body text for the page
 */
@Composable
private fun PageText(text: String) {
    LegalTextComposable(
        text = text,
        DlsTextStyles.bodyStyle(color = DlsColors.textPrimaryColor),
        enabled = false,
        textAlign = TextAlign.Center
    )
}
