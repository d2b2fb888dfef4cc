/*
 * Renders an icebreaker response as a chat bubble showing a looping animation, a title chosen by
 * the number of matching images, a count line and a trailing icon, all inside the shared
 * MessageRow. Taps come in two ways: an accessibility click action on the outer row and a pointer
 * click on the bubble. Both call the same onClick. Long presses on the bubble give haptic feedback
 * before calling onLongClick, which is also passed to MessageRow.
 */
package messaging.compose

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.R
import resources.StringResources.getString
import semantics.plainClearAndSetSemantics
import semantics.plainSemantics
import spacers.columnSpacerM
import spacers.columnSpacerS
import spacers.columnSpacerXs
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

@Composable
fun IcebreakerResponseMessageItem(
    item: MessageListItem.IcebreakerResponse,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    with(item.message) {
        MessageRow(
            modifier = modifier.plainSemantics { onClick {
                    onClick()
                    true
                }
            },
            messageContent = {
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.icebreaker_response_animation)
                )
                val view = LocalView.current
                val title = rememberTitle(matchingImageCount)
                val imageCountText = getString(R.string.matching_images_count, matchingImageCount)
                val modifier = Modifier
                    .width(bubbleWidth)
                    .clip(DlsShapes.messageBubble)
                    .plainClearAndSetSemantics {
                        // Clearing and setting semantics replaces the children's own semantics, so
                        // screen readers announce one combined string such as title followed by
                        // count text instead of each Text separately.
                        contentDescription = "$title $imageCountText"
                    }
                    .combinedClickable(
                        onLongClick = {
                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                            onLongClick()
                        },
                        onClick = onClick
                    )
                Column(
                    modifier = modifier
                        .background(backgroundColor)
                        .padding(
                            start = SpacingTokens.contentPadding,
                            top = SpacingTokens.contentTopPadding,
                            end = SpacingTokens.contentPadding,
                            bottom = SpacingTokens.contentPadding
                        ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The composition from rememberLottieComposition stays null until the raw
                    // resource loads, so the animation area stays empty at first and then loops
                    // without end while composed.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.size(bubbleHeight),
                        iterations = LottieConstants.IterateForever
                    )
                    // Spacers grow down the column (extra small, small, medium), which separates
                    // animation, title, count and icon by increasing gaps.
                    columnSpacerXs()
                    Text(
                        text = rememberTitle(matchingImageCount),
                        style = DlsTextStyles.subtitleStyle(contentColor)
                    )
                    columnSpacerS()
                    Text(
                        text = getString(R.string.matching_images_count, matchingImageCount),
                        style = DlsTextStyles.body(contentColor)
                    )
                    columnSpacerM()
                    // The icon is decorative, with a null description, so it adds nothing to the
                    // merged semantics; it aligns to the end even though the column aligns
                    // children to the start.
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_icebreaker_response),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.End).size(bubbleCornerRadius),
                        tint = contentColor
                    )
                }
            },
            messageItem = item,
            onLongClick = onLongClick
        )
    }
}

/**
 * Fixed bubble dimensions: the width bounds the clipped bubble, and the height also sizes the
 * square animation.
 */
private val bubbleWidth = 296.dp
private val bubbleHeight = 120.dp
private val bubbleCornerRadius = 32.dp

// The title resource is picked once from the number of matching images.
@Composable
private fun rememberTitle(count: Int): String {
    // Only the resource id is remembered, keyed on nothing, so the first count seen decides it.
    // For example, 3 yields the third title, while 0, 6 or any negative count falls to the default
    // title.
    val titleRes = remember {
        when (count) {
            1 -> R.string.matching_images_title_1
            2 -> R.string.matching_images_title_2
            3 -> R.string.matching_images_title_3
            4 -> R.string.matching_images_title_4
            5 -> R.string.matching_images_title_5
            else -> R.string.matching_images_title_default
        }
    }
    // The string itself is resolved on every call; only the chosen id survives recomposition.
    return getString(titleRes)
}
