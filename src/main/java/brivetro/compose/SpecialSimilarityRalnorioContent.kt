/*
 * Shows a [SupercardCard] in a full-size box that acts as one touch and accessibility target:
 * tapping calls onCardClick, while screen readers get one node with the same click, a like action
 * and a spoken description.
 */
package brivetro.compose

import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.platform.LocalContext
import cards.SupercardCard
import designsystem.DlsColors
import app.ui.theme.SpacingTokens
import interaction.clickableArea
import resources.R

@Composable
fun SpecialSimilarityRalnorioContent(
    text: String,
    title: String,
    imageUrl: String,
    textColor: Color = DlsColors.ralnorioContent,
    titleColor: Color = DlsColors.ralnorioContent,
    onCardClick: () -> Unit,
    onLike: () -> Unit,
) {
    // The action labels are resolved here because the semantics block below is not composable.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableArea { onCardClick() }
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the card's own semantics, so only these actions and
                // the description reach a screen reader.
                onClick(label = context.getString(R.string.ralnorio_click_label)) {
                    onCardClick()
                    true
                }
                // In this code onLike is reachable only through this accessibility action.
                customActions = listOf(
                    CustomAccessibilityAction(context.getString(R.string.ralnorio_like_label)) {
                        onLike()
                        true
                    }
                )
                // Title, a space, then text: "Deals" and "Save now" read as "Deals Save now".
                contentDescription = title + " " + text
            }
    ) {
        SupercardCard(
            text = text,
            title = title,
            imageUrl = imageUrl,
            textColor = textColor,
            titleColor = titleColor,
            modifier = Modifier.padding(bottom = SpacingTokens.bottomPadding),
        )
    }
}
