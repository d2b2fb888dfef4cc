/*
 * Renders a "like" message in the chat list as a bubble whose icon slot shows a like icon and
 * whose body depends on the kind of like. LikeMessageItem is the public entry: it hands the row to
 * MessageRow and picks one of three private composables by the item's subtype. All three go
 * through BaseLikeMessageItem, which builds the bubble shape, the icon and the optional border.
 * Only compatibility-insight and lifestyle-highlight likes ask for a border, and only incoming
 * messages get it.
 */
package messaging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import compose.modifiers.outsideBorder
import compose.modifiers.thenIf
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.contract.compatibility.domain.model.InsightIllustrationId
import de.bravivan.messaging.base.view.compose.model.MessageRowScope
import de.bravivan.messaging.base.view.model.MessageListItem
import app.ui.theme.DlsColors
import app.ui.theme.DlsElevation
import app.ui.theme.DlsShapes
import app.ui.theme.SpacingTokens
import app.ui.theme.DlsTextStyles
import app.widgets.DlsCard
import bubble.MessageBubble
import icons.R
import valvono.LifestyleHighlight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

/**
 * Used here only as the minimum width of the generic card's column, so a one-letter title still
 * yields a card 64 dp wide.
 */
private val AvatarSize = 64.dp
/**
 * Width of the border drawn around the like icon of bordered incoming messages.
 */
private val SmallSpacing = 2.dp

/**
 * Wraps the caller's content in MessageBubble and puts the like icon in its icon slot. The icon is
 * clipped to bubbleShape, so its square corner follows the message direction.
 */
@Composable
private fun MessageRowScope.BaseLikeMessageItem(
    message: Message.LikeMessage,
    isBordered: Boolean,
    content: @Composable () -> Unit
) {
    val baseShape = DlsShapes.card
    // The corner on the sender's side is drawn square
    val bubbleShape = if (message.isIncoming) {
        baseShape.copy(topStart = ZeroCornerSize)
    } else {
        baseShape.copy(topEnd = ZeroCornerSize)
    }

    MessageBubble(
        content = content,
        icon = {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_like_24),
                contentDescription = null,
                modifier = Modifier
                    .thenIf(isBordered && message.isIncoming) {
                        outsideBorder(SmallSpacing, DlsColors.bubbleBorder(), bubbleShape)
                    }
                    .clip(bubbleShape)
                    .background(backgroundColor)
                    .padding(SpacingTokens.S),
                tint = contentColor
            )
        },
        spacing = SpacingTokens.XXS,
        alignment = alignment
    )
}

@Composable
private fun MessageRowScope.CompatibilityInsightMessageItem(message: Message.LikeMessage.CompatibilityInsightLikeMessage) {
    BaseLikeMessageItem(message = message, isBordered = true) {
        CompatibilityInsightMessageContent(
            title = message.title,
            claim = message.text,
            id = message.insightId?.let {
                try {
                    InsightIllustrationId.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        )
    }
}

@Composable
private fun MessageRowScope.GenericLikeMessageItem(message: Message.LikeMessage) {
    BaseLikeMessageItem(message = message, isBordered = false) {
        // Unlike the other two kinds, the generic like draws its own card inside the bubble and
        // gets no border.
        DlsCard(
            shape = DlsShapes.card,
            elevation = DlsElevation.card(),
            content = {
                Column(
                    modifier = Modifier
                        .widthIn(min = AvatarSize)
                        .padding(horizontal = SpacingTokens.XS)
                        .padding(top = SpacingTokens.S, bottom = SpacingTokens.XL)
                ) {
                    Text(
                        text = message.title,
                        style = DlsTextStyles.bodyStyle(color = DlsColors.textPrimary()),
                    )
                    // The spacer is added with the subtitle, so an empty text gives a title-only
                    // card with no extra gap.
                    if (message.text.isNotEmpty()) {
                        Spacer(Modifier.height(SpacingTokens.XS))
                        Text(
                            text = message.text,
                            style = DlsTextStyles.subtitleStyle(),
                        )
                    }
                }
            }
        )
    }
}

@Composable
private fun MessageRowScope.LifestyleHighlightLikeMessageItem(highlight: MessageListItem.Like.LifestyleHighlight) {
    BaseLikeMessageItem(
        message = highlight.message,
        isBordered = true
    ) {
        // The bubble gets its direction from highlight.message, while the body renders the inner
        // highlight value.
        LifestyleHighlight(highlight.highlight)
    }
}

@Composable
fun LikeMessageItem(
    item: MessageListItem.Like,
    modifier: Modifier = Modifier,
    onLongClick: () -> Unit
) {
    MessageRow(
        messageItem = item,
        modifier = modifier,
        onLongClick = onLongClick,
        messageContent = {
            when (item) {
                is MessageListItem.Like.CompatibilityInsight -> {
                    CompatibilityInsightMessageItem(item.message)
                }
                is MessageListItem.Like.Generic -> {
                    GenericLikeMessageItem(item.message)
                }
                is MessageListItem.Like.LifestyleHighlight -> {
                    LifestyleHighlightLikeMessageItem(item)
                }
            }
        }
    )
}
