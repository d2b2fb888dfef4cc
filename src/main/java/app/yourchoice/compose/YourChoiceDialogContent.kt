/*
 * Lays out the layer from top to bottom: the title, the match unlock offer, the subscription offer
 * with its tag, and a close button. Every click becomes a YourChoiceDialogUiEvent that is handed
 * to onUiEvent, and the composable keeps no state of its own beyond the animation. The animated
 * values are read on each recomposition, so the boxes move as those values change.
 */
package app.yourchoice.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.bravivan.messenger.R
import de.bravivan.yourchoicelayer.yourchoicelayer.view.model.YourChoiceDialogUiEvent
import de.bravivan.yourchoicelayer.yourchoicelayer.view.model.YourChoiceDialogUiState

/**
 * The two offers of the layer, sliding in one after the other: the match unlock and the
 * subscription with its discount and a pulsing "new" tag.
 */
@Composable
internal fun YourChoiceDialogContent(
    uiState: YourChoiceDialogUiState.Content,
    onUiEvent: (YourChoiceDialogUiEvent) -> Unit
) {
    // Its offsets are used as dp in the offset modifiers, and its scale as a factor on the tag.
    val animation = rememberAndRunYourChoiceAnimation()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = uiState.title, fontWeight = FontWeight.Bold)
        OfferBox(
            modifier = Modifier.offset(x = animation.matchUnlockOffset.dp),
            text = stringResource(R.string.your_choice_match_unlock),
            onClick = { onUiEvent(YourChoiceDialogUiEvent.OnMatchUnlockClicked) }
        )
        // The Box lets the tag overlap the offer's top end, and offsetting the Box moves both
        // together.
        Box(modifier = Modifier.offset(y = animation.subscriptionOffset.dp)) {
            // trim drops the space left over when one part is blank. For example, "-30%" with a
            // blank postfix gives "-30%".
            OfferBox(
                text = "${uiState.discountPrefix} ${uiState.discountPostfix}".trim(),
                onClick = { onUiEvent(YourChoiceDialogUiEvent.OnSubscriptionClicked) }
            )
            // The tag is drawn after the offer, so it lies on top. Because scale comes before
            // background, the badge's background pulses together with the text.
            Text(
                text = stringResource(R.string.your_choice_new_tag),
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .scale(animation.newTagScaleValue)
                    .background(Color(0xFF1D5C8F), RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            )
        }
        TextButton(onClick = { onUiEvent(YourChoiceDialogUiEvent.OnCloseClicked) }) {
            Text(text = stringResource(R.string.your_choice_close))
        }
    }
}

/**
 * Shared box for both offers. The caller's modifier comes first, so an offset moves the whole
 * clickable area.
 */
@Composable
private fun OfferBox(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clickable comes before padding, so taps on the padded area also count.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFEAF1F7), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Text(text = text, color = Color(0xFF1A1A1A))
    }
}
