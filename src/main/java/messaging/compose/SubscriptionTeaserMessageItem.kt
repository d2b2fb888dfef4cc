/*
 * Renders a message bubble with a horizontal strip of photo thumbnails above a body text, both
 * drawn with the accent gradient. It sends a Drawn event when it enters composition and a Clicked
 * event on taps, and leaves all handling to uiEventHandler. The file-level sizes and shapes are
 * computed once and shared by every instance.
 */
package messaging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gradient.Gradients
import app.ui.theme.AppTheme
import app.ui.theme.DlsElevation
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import compose.modifiers.clickableOrNull
import imageloading.remoteImageCore
import resources.R
import de.bravivan.messaging.base.view.model.PhotoReleaseItem
import de.bravivan.messaging.base.view.model.SubscriptionTeaserUiEvent
import de.bravivan.messaging.base.view.model.SubscriptionTeaserUiState

private val PhotoSize: Dp = 68.dp
private val SmallPadding: Dp = 2.dp
/**
 * Corners are in top-start, top-end, bottom-end, bottom-start order, so only the strip border's
 * bottom-start corner is square.
 */
private val TextPadding: RoundedCornerShape = run {
    val bottomStart = 0.dp
    val elevation = DlsElevation
    val topStart = elevation.cornerRadius()
    val bottomEnd = elevation.cornerRadius()
    RoundedCornerShape(topStart, elevation.cornerRadius(), bottomEnd, bottomStart)
}
private val SectionSpacing: Dp = SpacingTokens.itemSpacing()

// Corner radius of the clipped row inside the border and its padding
private val ContentPadding: Dp = DlsElevation.cornerRadius() - SmallPadding - SectionSpacing

@Composable
private fun PhotoReleaseItem(item: PhotoReleaseItem) {
    // Each thumbnail is a fixed 68dp square with its own 6dp rounding, apart from the strip's clip
    // radius.
    remoteImageCore(
        item.url,
        Modifier.size(PhotoSize).clip(RoundedCornerShape(6.dp)),
        null
    )
}

@Composable
fun SubscriptionTeaserMessageItem(
    uiState: SubscriptionTeaserUiState,
    uiEventHandler: (SubscriptionTeaserUiEvent) -> Unit
) {
    // Keyed on Unit, so recomposition does not resend Drawn. It fires again only when the item
    // leaves composition and enters it again, as when it is scrolled back into a lazy list.
    LaunchedEffect(Unit) { uiEventHandler(SubscriptionTeaserUiEvent.Drawn) }
    // Padding comes before clip and click, so the outer margin is neither clipped to the bubble
    // shape nor clickable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = SpacingTokens.startPadding(),
                top = SpacingTokens.itemSpacing(),
                end = dimensionResource(R.dimen.message_item_end_padding),
                bottom = SpacingTokens.itemSpacing()
            )
            .clip(DlsShapes.messageBubble())
            .clickableOrNull(onClick = { uiEventHandler(SubscriptionTeaserUiEvent.Clicked) }),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.contentSpacing())
    ) {
        // Border, then padding, then clip make the photos sit one SectionSpacing gap inside a
        // SmallPadding-wide border. They are clipped to a smaller radius so the curves nest. For
        // example, a 16dp outer radius with 4dp spacing gives 16 - 2 - 4 = 10dp.
        LazyRow(
            modifier = Modifier
                .wrapContentWidth()
                .border(SmallPadding, Gradients.accentBrush(), TextPadding)
                .padding(SectionSpacing)
                .clip(RoundedCornerShape(ContentPadding)),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing())
        ) {
            // Photos are keyed by position. With an empty list the strip shows only its bordered
            // padding.
            items(uiState.photos) { photo -> PhotoReleaseItem(photo) }
        }
        // Background comes before padding so the gradient fills the padded area. Its square
        // top-start corner sits below the strip's square bottom-start corner.
        Text(
            text = uiState.body,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    Gradients.accentBrush(),
                    RoundedCornerShape(
                        0.dp,
                        DlsElevation.cornerRadius(),
                        DlsElevation.cornerRadius(),
                        DlsElevation.cornerRadius()
                    )
                )
                .padding(
                    horizontal = SpacingTokens.horizontalPadding(),
                    vertical = SpacingTokens.verticalPadding()
                ),
            style = DlsTextStyles.body(AppTheme.textColor())
        )
    }
}
