/*
 * Stacks a cropped, full-size network image under a bottom-centred column that holds a centred
 * title and body text, each in its own colour.
 */
package cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import coil.compose.AsyncImage

/**
 * A card face: the picture at [imageUrl] filling the card, with [title] and [text] over its lower part.
 */
@Composable
fun SupercardCard(
    text: String,
    title: String,
    imageUrl: String,
    textColor: Color,
    titleColor: Color,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Crop scales the image to cover the whole card and cuts off the overflow, so no empty
        // bands show. The image has no content description, so screen readers skip it.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // Drawn after the image, so it sits on top of it. align pins it to the bottom, and the
        // content margin keeps the text off the card edges.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(SpacingTokens.ContentMargin),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = title, textAlign = TextAlign.Center, style = DlsTextStyles.titleStyle(color = titleColor))
            Text(text = text, textAlign = TextAlign.Center, style = DlsTextStyles.bodyStyle(color = textColor))
        }
    }
}
