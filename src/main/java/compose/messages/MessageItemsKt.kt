/*
 * Renders each MessageItem variant as a card. IxnoTroMessageItem dispatches on the item's type to
 * a private composable, and four of the five wrap their content in MessageCard, a flat DlsCard
 * with the surface color. Blurred messages show an image. When their teaser is Visible they also
 * get a gradient border and a label, and both come from getTeaserBrush, so the border and the
 * label share one gradient. Like messages go into a MessageBubble with an elevated card and a like
 * icon. The only click handler set here is the one on blurred messages, and it passes the item's
 * teaser to the caller.
 */
package compose.messages

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bubble.MessageBubble
import app.ui.borders.DlsBorders
import app.ui.brushes.DlsBrushes
import app.ui.res.localizedStringResource
import app.ui.theme.DlsColors
import app.ui.theme.DlsElevation
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import app.widgets.DlsCard
import compose.modifiers.clickableImpl
import de.bravivan.matchrequest.incoming.view.model.MessageItem
import de.bravivan.matchrequest.incoming.view.model.MonetizationTeaser
import de.bravivan.matchrequest.incoming.view.model.TeaserType
import resources.R

/**
 * Used below as the width and height of the smile and icebreaker icons rather than as padding.
 */
val outerPadding: Dp = 22.dp
val likeHorizontalPadding: Dp = SpacingTokens.spaceMedium
val likeVerticalPadding: Dp = SpacingTokens.spaceSmall
val teaserStrokeWidth: Dp = SpacingTokens.spaceXs
val itemSpacing: Dp = 7.dp
/**
 * Used around plain text messages: medium spacing left and right, small spacing top and bottom.
 */
private val teaserPadding: PaddingValues = PaddingValues(
    horizontal = likeHorizontalPadding,
    vertical = likeVerticalPadding
)
/**
 * Uses the small spacing on all four sides, giving an even inset around the 22dp icons.
 */
internal val teaserPaddingCompact: PaddingValues = PaddingValues(
    horizontal = likeVerticalPadding,
    vertical = likeVerticalPadding
)
private val borderWidth = 2.dp

/**
 * The card has zero elevation, and it gets a border only when borderStroke is non-null.
 */
@Composable
private fun MessageCard(
    borderStroke: BorderStroke? = null,
    content: @Composable () -> Unit
) = DlsCard(
    shape = DlsShapes.default,
    containerColor = DlsColors.surface,
    elevation = 0.dp,
    border = borderStroke,
) {
    content()
}

@Composable
private fun NormalMessageItem(text: String) = MessageCard {
    Text(
        text = text,
        modifier = Modifier.padding(teaserPadding),
        style = DlsTextStyles.bodyStyle()
    )
}

@Composable
private fun BlurredMessageItem(
    item: MessageItem.BlurredTextMessage,
    onMonetizationTeaserClicked: (MonetizationTeaser) -> Unit = {}
) = MessageCard(
    borderStroke = getBorderStroke(item.monetizationTeaser)
) {
    // The whole card area is clickable whether or not the teaser is Visible, so a NotVisible
    // teaser is still passed to the callback on tap.
    Box(modifier = Modifier.clickableImpl(onClick = { onMonetizationTeaserClicked(item.monetizationTeaser) })) {
        // The image is drawn first so that the teaser label below stacks on top of it inside the
        // Box. FillWidth scales it to the card width while keeping its aspect ratio.
        Image(
            painter = painterResource(item.blurredMessageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth,
        )
        // Only a Visible teaser gets a label. The label's modifiers first inset it by
        // teaserStrokeWidth so the pill clears the border, then paint the gradient pill, then pad
        // the text inside the pill, and finally pin it to the bottom-end corner.
        if (item.monetizationTeaser is MonetizationTeaser.Visible) {
            val teaserType = item.monetizationTeaser.teaserType
            // Keyed on teaserType, so the string resource id is chosen again only when the type
            // changes.
            val teaserTextRes = remember(teaserType) {
                when (teaserType) {
                    is TeaserType.PREMIUM -> R.string.premium_teaser_label
                    is TeaserType.UNLOCK -> R.string.unlock_teaser_label
                }
            }
            // Teaser label drawn as a gradient pill over the blurred message
            Text(
                text = localizedStringResource(teaserTextRes),
                modifier = Modifier
                    .padding(teaserStrokeWidth)
                    .background(getTeaserBrush(teaserType), CircleShape)
                    .padding(horizontal = SpacingTokens.spaceXs, vertical = SpacingTokens.spaceXxs)
                    .align(Alignment.BottomEnd),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DlsTextStyles.titleBoldStyle(
                    color = DlsColors.textInverse
                )
            )
        }
    }
}

/**
 * A Visible teaser yields a stroke of DlsBorders.width painted with the teaser gradient.
 * NotVisible yields null, which MessageCard treats as no border.
 */
@Composable
private fun getBorderStroke(teaser: MonetizationTeaser): BorderStroke? {
    return when (teaser) {
        is MonetizationTeaser.Visible -> BorderStroke(DlsBorders.width, getTeaserBrush(teaser.teaserType))
        is MonetizationTeaser.NotVisible -> null
    }
}

@Composable
private fun getTeaserBrush(type: TeaserType): Brush = remember(type) {
    when (type) {
        is TeaserType.PREMIUM -> DlsBrushes.premiumGradient()
        is TeaserType.UNLOCK -> DlsBrushes.unlockGradient()
    }
}

/**
 * The card's content is 22dp plus the small spacing on each side, in both directions.
 */
@Composable
private fun SmileItem() = MessageCard {
    Image(
        painter = painterResource(R.drawable.ic_cute_smiley_24),
        contentDescription = null,
        modifier = Modifier
            .padding(teaserPaddingCompact)
            .size(outerPadding),
    )
}

/**
 * Same layout as SmileItem; only the drawable differs.
 */
@Composable
private fun IceBreakerItem() = MessageCard {
    Image(
        painter = painterResource(R.drawable.ic_ice_breaker_24),
        contentDescription = null,
        modifier = Modifier
            .padding(teaserPaddingCompact)
            .size(outerPadding),
    )
}

/**
 * The title is always shown, while the headline and the text each appear only when non-null. Every
 * row is limited to one line with an ellipsis.
 */
@Composable
private fun GenericLikeMessageItem(likeMessage: MessageItem.LikeMessage) {
    MessageBubble(
        content = {
            DlsCard(
                // Flat bottom-start corner forms the bubble's tail
                shape = DlsShapes.default.copy(bottomStart = CornerSize(1.dp)),
                elevation = DlsElevation.low,
            ) {
                // The bottom padding uses spaceMediumLarge, which is larger than the spaceSmall
                // used at the top.
                Column(
                    modifier = Modifier.padding(
                        start = likeHorizontalPadding,
                        end = likeHorizontalPadding,
                        top = likeVerticalPadding,
                        bottom = SpacingTokens.spaceMediumLarge
                    ),
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spaceXxs),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = likeMessage.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DlsTextStyles.headlineBoldStyle(color = DlsColors.primary)
                    )
                    // A null headline adds no child, and spacedBy only puts gaps between the
                    // children that are present, so no empty gap is left.
                    likeMessage.headline?.let { headline ->
                        Text(
                            text = headline,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DlsTextStyles.titleBoldStyle()
                        )
                    }
                    likeMessage.text?.let { text ->
                        Text(
                            text = text,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DlsTextStyles.headlineBoldStyle()
                        )
                    }
                }
            }
        },
        icon = {
            Image(
                painter = painterResource(R.drawable.ic_like_24),
                contentDescription = null,
            )
        },
        spacing = itemSpacing,
        alignment = Alignment.Start
    )
}

/**
 * Each listed subtype maps to exactly one composable, and only the blurred item receives
 * onMonetizationTeaserClicked.
 */
@Composable
fun IxnoTroMessageItem(
    messageItem: MessageItem,
    onMonetizationTeaserClicked: (MonetizationTeaser) -> Unit
) {
    when (messageItem) {
        is MessageItem.LikeMessage -> GenericLikeMessageItem(messageItem)
        is MessageItem.SmileMessage -> SmileItem()
        is MessageItem.NormalTextMessage -> NormalMessageItem(messageItem.text)
        is MessageItem.BlurredTextMessage -> BlurredMessageItem(messageItem, onMonetizationTeaserClicked)
        is MessageItem.IcebreakerMessage -> IceBreakerItem()
    }
}
