/*
 * Draws a multi-line text input with a monetization teaser laid over it, made of a border and a
 * pill-shaped label chosen by the teaser type. An outer Box stacks the BasicTextField underneath
 * an overlay Box. The overlay uses matchParentSize, so its border and label follow the field as it
 * grows up to four lines. inputBlocked both disables the field and is passed to the overlay's
 * click handling together with onClickBlocked.
 */
package messaging.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.ui.brushes.DlsBrushes
import app.ui.dimens.BorderWidths
import app.ui.res.textResource
import app.ui.theme.AppTheme
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.DlsTheme
import app.ui.theme.SpacingTokens
import compose.modifiers.blockClicks
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType

/**
 * The same modifiers chain is applied to both the text field and the overlay, so anything the
 * caller adds to it affects both layers. When no interactionSource is supplied, one is remembered
 * at this call site.
 */
@Composable
fun MonetizationTeaserTextField(
    value: String,
    teaserType: MonetizationTeaserType,
    premiumTextRes: Int,
    unlockTextRes: Int,
    inputBlocked: Boolean,
    onValueChange: (String) -> Unit,
    onClickBlocked: () -> Unit,
    teaserAlignment: Alignment,
    modifiers: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        MonetizationTeaserSingletons.innerTextFieldLambda
) {
    Box {
        // enabled is !inputBlocked, so a blocked field ignores typing. maxLines = 4 limits how far
        // the field grows, and longer content scrolls inside it.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifiers
                .fillMaxWidth()
                .background(DlsTheme.colors.inputBackground, DlsShapes.rounded),
            enabled = !inputBlocked,
            textStyle = DlsTextStyles.subtitleStyle(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrectEnabled = true
            ),
            maxLines = 4,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(DlsTheme.colors.inputCursor),
            decorationBox = decorationBox
        )

        // The brush is remembered with teaserType as its key. It is rebuilt only when the type
        // changes, for example from UNLOCK_TEASER to PREMIUM_TEASER, and not on the recomposition
        // that each change to value triggers.
        val teaserBrush =
            remember(teaserType) {
                when (teaserType) {
                    MonetizationTeaserType.UNLOCK_TEASER -> DlsBrushes.unlockGradient()
                    MonetizationTeaserType.PREMIUM_TEASER -> DlsBrushes.premiumGradient()
                    // With NO_TEASER the overlay still draws its border, but with a transparent
                    // brush, so nothing is visible.
                    MonetizationTeaserType.NO_TEASER -> SolidColor(Color.Transparent)
                }
            }

        // Unlike the brush, the text is resolved on every composition. For NO_TEASER it is an
        // empty string, which is never displayed because the label is skipped below.
        val text =
            when (teaserType) {
                MonetizationTeaserType.UNLOCK_TEASER -> textResource(unlockTextRes)
                MonetizationTeaserType.PREMIUM_TEASER -> textResource(premiumTextRes)
                MonetizationTeaserType.NO_TEASER -> ""
            }

        // Overlay over the field: draws the teaser border and intercepts clicks while input is blocked.
        Box(
            modifier = modifiers
                .matchParentSize()
                .border(BorderStroke(BorderWidths.standard, teaserBrush), DlsShapes.rounded)
                .blockClicks(inputBlocked) { onClickBlocked() },
            contentAlignment = teaserAlignment
        ) {
            // Only UNLOCK_TEASER and PREMIUM_TEASER get a label. teaserAlignment places it inside
            // the field, so for example Alignment.TopEnd puts the pill in the top-right corner.
            if (teaserType != MonetizationTeaserType.NO_TEASER) {
                val teaserStyle = DlsTextStyles.bodyStyle(AppTheme.teaserLabel)
                // The order of the modifiers matters here. The outer 13 dp of padding stays
                // unpainted and keeps the pill away from the field's edge. Next, the pill is
                // filled with the same brush as the border. The inner padding then spaces the text
                // within the pill.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(13.dp)
                        .background(teaserBrush, CircleShape)
                        .padding(horizontal = SpacingTokens.itemSpacing, vertical = SpacingTokens.compactSpacing),
                    style = teaserStyle
                )
            }
        }
    }
}
