/*
 * Renders an icebreaker request as a bubble holding a Lottie animation, with a reply button under
 * it when the message is incoming and not yet answered. That one replyable test drives three
 * things: the accessibility click action on the row, whether the reply button is shown, and the
 * bubble's corner shape. MessageRow receives the content lambda, the click modifier and the
 * long-click handler.
 */
package messaging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.ui.semantics.clearAndSetSemantics
import compose.modifiers.thenIf
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.messaging.base.view.compose.model.MessageRowScope
import de.bravivan.messaging.base.view.model.MessageListItem
import spacers.columnSpacerXxs

/**
 * Applied as the animation's width of 32dp, not as padding.
 */
private val ItemPadding = 32.dp

private val BorderWidth = 2.dp

@Composable
fun IcebreakerRequestMessageItem(
    item: MessageListItem.IcebreakerRequest,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    val label = stringResource(R.string.icebreaker_request_label)
    // Outgoing or already answered requests get no click action and no reply button.
    val messageIsReplyable =
        item.message.isIncoming && !item.message.answered
    // This adds only a labelled accessibility action for the whole row, and returning true reports
    // it as handled; pointer taps reach onClick through ReplyButton.
    val clickModifier = modifier.thenIf(messageIsReplyable) {
        semantics {
            onClick(label = label, action = {
                onClick()
                true
            })
        }
    }

    MessageRow(
        item,
        {
            // rememberLottieComposition keeps the loaded composition across recompositions.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.icebreaker_animation))

            Column(
                horizontalAlignment = alignment,
            ) {
                // With iterations = 2 the animation runs twice and then stops.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .clip(item.message.createIcebreakerShape())
                        .background(backgroundColor)
                        .padding(SpacingTokens.small)
                        .width(ItemPadding),
                    iterations = 2,
                )

                if (messageIsReplyable) {
                    columnSpacerXxs()

                    ReplyButton(label, onClick)
                }
            }
        },
        clickModifier,
        onLongClick,
    )
}

@Composable
private fun ReplyButton(label: String, onClick: () -> Unit) {
    // Squaring the top-start corner matches the bubble's square bottom-start corner directly above
    // the button.
    val shape = DlsShapes.button.copy(topStart = ZeroCornerSize)
    val color = DlsTextStyles.buttonStyle(DlsColors.primary)

    Text(
        modifier = Modifier
            .clip(shape)
            .clearAndSetSemantics { }
            .clickable(onClickLabel = label, onClick = onClick)
            .border(
                width = BorderWidth,
                color = DlsColors.primary,
                shape = shape
            )
            .padding(horizontal = SpacingTokens.medium, vertical = SpacingTokens.small),
        text = label,
        style = color
    )
}

// Replyable requests get a square bottom-start corner.
@Composable
private fun Message.IcebreakerRequestMessage.createIcebreakerShape(): RoundedCornerShape {
    // Repeats the messageIsReplyable test, so the square corner appears only when the reply button
    // does; change both together.
    return if (isIncoming && !answered) {
        DlsShapes.button.copy(bottomStart = ZeroCornerSize)
    } else {
        DlsShapes.button
    }
}
