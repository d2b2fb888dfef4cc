/*
 * Lays out a clickable, clipped highlight card as a centered column over an optional background
 * slot. The column shows an icon on a shadowed circle, a title of up to two lines, and then either
 * the item's body text or the caller's noTextContent slot, chosen by item.hasText. The footer slot
 * always comes last and receives footerTopPadding so its spacing can match the text's. Colors come
 * from item.colors: main for the icon and title, mainDark for the body text, and background for
 * the card and icon surface.
 */
package valvono

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import designsystem.ColorTokens
import app.ui.theme.SpacingTokens
import compose.modifiers.clickableOrNull
import compose.modifiers.surfaceWithShadow
import spacers.VerticalSpacer
import spacers.VerticalSpacerXs
import typography.AutofitText

/**
 * Shadow radius passed to surfaceWithShadow around the circular icon.
 */
private val iconShadowRadius = 4.dp

@Suppress("LongParameterList")
@Composable
fun CoreLifestyleHighlight(
    item: LifestyleHighlightItem,
    iconSize: Dp,
    iconPadding: Dp,
    footerTopPadding: Dp,
    shape: Shape,
    titleTextStyle: TextStyle,
    contentTextStyle: TextStyle,
    modifier: Modifier = Modifier,
    isScrollable: Boolean = false,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
    onClickLabel: String? = null,
    contentPadding: PaddingValues = PaddingValues(all = SpacingTokens.default()),
    footer: @Composable ColumnScope.(Dp) -> Unit,
    noTextContent: @Composable ColumnScope.() -> Unit,
    backgroundContent: @Composable BoxScope.() -> Unit = {}
) {
    // IntrinsicSize.Min sizes the card to its content's minimum intrinsic height, which gives the
    // weighted body text a bounded height to fill. clip comes before clickable and background, so
    // the click target and the fill stay inside the shape.
    val rootModifier = modifier
        .height(IntrinsicSize.Min)
        .clip(shape)
        .clickableOrNull(onClick = onClick, label = onClickLabel)
        .background(item.colors.background)

    Box(
        modifier = rootModifier
    ) {
        // Drawn behind the highlight content
        backgroundContent()
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(contentPadding)
                .semantics {
                    // Only a non-null value is set; with null the block adds nothing, and the
                    // children's own semantics stay as they are.
                    if (contentDescription != null) {
                        this.contentDescription = contentDescription
                    }
                }
        ) {
            // The same main color is used for the icon tint and for the circle surface, and the
            // card background is passed along with it.
            HighlightIcon(
                iconSize = iconSize,
                iconPadding = iconPadding,
                color = item.colors.main,
                background = item.colors.background,
                iconResId = item.lifestyleIconResId
            )
            VerticalSpacerXs()
            HighlightTitle(
                text = item.label,
                color = item.colors.main,
                style = titleTextStyle,
                maxLines = 2
            )

            // With text, the body takes the column's leftover height through weight(1f), between
            // the title and the footer. Without text, the caller fills that area through
            // noTextContent.
            if (item.hasText) {
                VerticalSpacer(footerTopPadding)
                // When isScrollable is false, text that is too long for the weighted height is cut
                // off with an ellipsis. When it is true, the text scrolls instead. The scroll
                // state is remembered only while this branch is shown.
                HighlightText(
                    text = item.text,
                    color = item.colors.mainDark,
                    style = contentTextStyle,
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .applyOptionalVerticalScroll(isScrollable, rememberScrollState())
                )
            } else {
                // Called with the column as receiver, so the slot can use ColumnScope modifiers
                // such as weight.
                noTextContent(this)
            }

            footer(footerTopPadding)
        }
    }
}

@Composable
fun HighlightIcon(
    iconSize: Dp,
    iconPadding: Dp,
    color: Color,
    background: Color,
    iconResId: Int
) {
    val customModifier = Modifier
        .surfaceWithShadow(
            iconSize,
            CircleShape,
            ColorTokens.shadow,
            iconShadowRadius,
            color,
            background
        )
        .padding(iconPadding)

    // A null description keeps the icon out of accessibility; the card's own contentDescription
    // describes it instead.
    Icon(
        painter = painterResource(id = iconResId),
        contentDescription = null,
        modifier = customModifier,
        tint = color
    )
}

@Composable
private fun HighlightText(
    text: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier
) {
    // The text is centered, with paragraph line breaking and automatic hyphenation, and any
    // overflow past its height ends in an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        style = style.copy(
            color = color,
            textAlign = TextAlign.Center,
            lineBreak = LineBreak.Paragraph,
            hyphens = Hyphens.Auto
        )
    )
}

@Composable
private fun HighlightTitle(
    text: String,
    maxLines: Int,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    // Full width gives AutofitText a fixed width to fit the title into.
    val autofitRestrictedModifier = modifier.fillMaxWidth()

    AutofitText(
        text,
        style.copy(color = color, lineBreak = LineBreak.Heading, hyphens = Hyphens.Auto),
        maxLines,
        TextOverflow.Ellipsis,
        TextAlign.Center,
        autofitRestrictedModifier
    )
}

/**
 * Returns the receiver unchanged when scrolling is off, so no scroll container is added.
 */
private fun Modifier.applyOptionalVerticalScroll(isScrollable: Boolean, scrollState: ScrollState): Modifier {
    return if (isScrollable) verticalScroll(scrollState) else this
}
