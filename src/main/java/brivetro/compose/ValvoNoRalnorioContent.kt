/*
 * Draws a lifestyle-highlight card whose small, medium or large style is chosen from the width
 * that BoxWithConstraints measures. The top-level composable builds one clipped, clickable card.
 * It replaces all child semantics with a single spoken description, an open action and a custom
 * like action, then stacks the header over the body. The body shows a tinted icon, which gets a
 * border and a badge for similarity models. Below the icon it shows either a two-line title with
 * weighted text, or a title of up to three lines on its own when the model has no text.
 */
package brivetro.compose

import android.annotation.SuppressLint
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.misc.StringResIds
import app.ui.components.SimilarityBadge
import app.ui.components.shadowElevation
import app.ui.theme.AppTheme
import app.ui.theme.DlsShapes
import app.ui.theme.SpacingTokens
import compose.modifiers.clickableOrNull
import compose.modifiers.clickableShape
import compose.modifiers.surfaceWithShadow
import androidx.compose.ui.semantics.clearAndSetSemantics
import compose.units.toDp
import de.bravivan.brivetro.list.view.model.LifestyleHighlightRalnorioStyle
import de.bravivan.brivetro.list.view.model.LifestyleHighlightRalnorioUiModel
import brivetro.resources.RalnorioDrawableIds
import brivetro.resources.RalnorioStringIds
import spacers.columnSpacer

/**
 * Border drawn around the icon only when the model is a similarity; see createIconModifier.
 */
private val similarityBorderWidth = 2.dp

// Width ranges that select the small and the large card style; everything else is medium.
private val smallStyleMinWidth = Int.MIN_VALUE.dp
private val smallStyleMaxWidth = 275.dp
/**
 * Both ranges are inclusive, so exactly 275.dp gives SMALL and exactly 300.dp gives LARGE, while a
 * 290.dp card falls in the gap and gets MEDIUM.
 */
private val largeStyleMinWidth = 300.dp
private val largeStyleMaxWidth = Int.MAX_VALUE.dp

@Composable
fun ValvoNoRalnorioContent(
    lifestyleHighlightItemUiModel: LifestyleHighlightRalnorioUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLike: () -> Unit,
) {
    // Built outside BoxWithConstraints because the description depends only on the model, not on
    // the measured width.
    val contentDescriptionTitle = createContentDescription(lifestyleHighlightItemUiModel)
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // maxWidth is the incoming width constraint, so the style follows the space the parent
        // offers rather than the content size.
        val style = rememberRalnorioStyle(maxWidth)
        val shape = DlsShapes.shape()
        val context = LocalContext.current
        // clip comes before background so the fill is cut to the card shape instead of painting a
        // rectangle behind it.
        val wholeCardClickModifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(lifestyleHighlightItemUiModel.colors.background)
            .clickableOrNull(
                onClick = { onClick() },
            )
            .clickableShape(shape)

        // clearAndSetSemantics drops the semantics of the header, icon, title and text, so
        // accessibility services see the card as one node with only the description and actions
        // set here.
        val contentDescriptionModifier = wholeCardClickModifier.clearAndSetSemantics {
            this.onClick(label = context.getString(RalnorioStringIds.openAction)) {
                onClick()
                true
            }
            // In this file onLike is reachable only through this accessibility action; returning
            // true reports the action as handled.
            customActions = listOf(
                CustomAccessibilityAction(context.getString(RalnorioStringIds.likeAction)) {
                    onLike()
                    true
                },
            )
            contentDescription = contentDescriptionTitle
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = contentDescriptionModifier,
        ) {
            RalnorioHeader(
                text = stringResource(id = StringResIds.lifestyleHighlight),
                color = lifestyleHighlightItemUiModel.colors.mainDark,
            )
            Body(
                model = lifestyleHighlightItemUiModel,
                style = style,
            )
        }
    }
}

@Composable
private fun Body(
    model: LifestyleHighlightRalnorioUiModel,
    style: LifestyleHighlightRalnorioStyle,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(
                start = SpacingTokens.contentHorizontal,
                end = SpacingTokens.contentHorizontal,
                bottom = SpacingTokens.contentBottom,
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HighlightIcon(
            color = model.colors.main,
            isSimilarity = model.isSimilarity,
            backgroundColor = model.colors.background,
            iconResId = model.lifestyleIconResId,
            style = style,
        )

        // The text branch reads text with !!, so hasText must only be true when text is non-null.
        if (model.hasText) {
            HighlightTitle(
                color = model.colors.main,
                text = model.label,
                maxLines = 2,
                style = style.titleStyle,
            )
            columnSpacer(space = style.contentSpacing)
            // The weight gives the text whatever height is left after the icon, title and spacer,
            // and there is no maxLines, so longer text is cut by that height and ellipsized.
            HighlightText(
                text = model.text!!,
                color = model.colors.mainDark,
                textStyle = style.textStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            )
        } else {
            // With no text, the title may use three lines and takes the remaining height itself,
            // centred vertically within it.
            HighlightTitle(
                color = model.colors.main,
                text = model.label,
                maxLines = 3,
                style = style.titleStyle,
                modifier = Modifier
                    .wrapContentHeight(Alignment.CenterVertically)
                    .weight(1f),
            )
        }
    }
}

@Composable
private fun HighlightIcon(
    color: Color,
    isSimilarity: Boolean,
    backgroundColor: Color,
    iconResId: Int,
    style: LifestyleHighlightRalnorioStyle,
) {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .padding(top = style.iconTopSpacing, bottom = style.iconBottomSpacing),
        contentAlignment = Alignment.Center,
    ) {
        // The background shape is drawn at 38% of the main colour's opacity and sized to iconSize,
        // and the Icon sits on top of it aligned to the top centre.
        Image(
            painter = painterResource(RalnorioDrawableIds.iconBackground),
            contentDescription = null,
            modifier = Modifier.size(style.iconSize),
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(color.copy(alpha = 0.38f)),
        )

        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = createIconModifier(
                Modifier.align(Alignment.TopCenter),
                isSimilarity,
                color,
                backgroundColor,
                style.iconSize,
                style.iconPadding,
            ),
            tint = color,
        )
        // The badge is aligned to the bottom centre of the same Box, so it overlaps the lower edge
        // of the icon background.
        if (isSimilarity) {
            SimilarityBadge(
                color,
                Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}

@Composable
private fun HighlightText(
    text: String,
    color: Color,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    // LineBreak.Paragraph and automatic hyphenation fit running text better across the centred
    // lines than a plain line break.
    val style = textStyle.copy(
        color = color,
        textAlign = TextAlign.Center,
        lineBreak = LineBreak.Paragraph,
        hyphens = Hyphens.Auto,
    )
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        style = style,
    )
}

@Composable
private fun HighlightTitle(
    color: Color,
    text: String,
    maxLines: Int,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // Reserve the height of two lines so titles line up across cards.
    val titleModifier = modifier
        .heightIn(min = (style.lineHeight * 2).toDp())
        .wrapContentHeight(Alignment.CenterVertically)
    // LineBreak.Heading is used here instead of Paragraph to balance short title lines.
    val titleStyle = style.copy(
        color = color,
        lineBreak = LineBreak.Heading,
        hyphens = Hyphens.Auto,
    )
    Text(
        text = text,
        modifier = titleModifier,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = titleStyle,
    )
}

@Composable
private fun rememberRalnorioStyle(width: Dp): LifestyleHighlightRalnorioStyle {
    // Keyed on width, so the when is re-evaluated only when the measured width changes across
    // recompositions.
    val style = remember(width) {
        when {
            width in smallStyleMinWidth..smallStyleMaxWidth -> LifestyleHighlightRalnorioStyle.SMALL
            width in largeStyleMinWidth..largeStyleMaxWidth -> LifestyleHighlightRalnorioStyle.LARGE
            else -> LifestyleHighlightRalnorioStyle.MEDIUM
        }
    }
    return style
}

@Composable
private fun createContentDescription(model: LifestyleHighlightRalnorioUiModel): String {
    // For label "Quiet area" and text "Few cars" this yields the highlight string + ", Quiet area,
    // Few cars"; with isSimilarity it becomes the highlight string + ", " + the similarity string
    // + ": Quiet area, Few cars".
    val contentDescriptionTitle = if (model.hasText) {
        "${model.label}, ${model.text}"
    } else {
        model.label
    }
    val baseContentDescription =
        "${stringResource(id = StringResIds.lifestyleHighlight)}, "

    return baseContentDescription + if (model.isSimilarity) {
        stringResource(id = StringResIds.similarity) + ": " + contentDescriptionTitle
    } else {
        contentDescriptionTitle
    }
}

@Composable
@SuppressLint("ModifierFactoryExtensionFunction")
private fun createDefaultModifier(
    elevation: Dp,
    ambientColor: Color,
    spotColor: Color,
): Modifier {
    // The shadow surface is always a circle in the theme surface colour, with the tonal elevation
    // taken from shadowElevation.
    val tonalElevation = shadowElevation
    val shape = CircleShape
    val surfaceColor = AppTheme.surfaceColor

    return Modifier.surfaceWithShadow(
        elevation,
        shape,
        surfaceColor,
        tonalElevation,
        ambientColor,
        spotColor,
    )
}

@Composable
private fun createIconModifier(
    modifier: Modifier,
    isSimilarity: Boolean,
    borderColor: Color,
    backgroundColor: Color,
    iconSize: Dp,
    iconPadding: Dp,
): Modifier {
    // The icon size is reused as the shadow elevation, the main colour becomes the ambient shadow
    // colour and the card background the spot colour.
    val defaultModifier = createDefaultModifier(
        elevation = iconSize,
        ambientColor = borderColor,
        spotColor = backgroundColor,
    )
    val borderModifier = if (isSimilarity) {
        Modifier.border(
            similarityBorderWidth,
            borderColor,
            CircleShape,
        )
    } else {
        Modifier
    }
    // Order matters: the surface and border are drawn at the icon's outer bounds, and padding
    // applied last insets only the glyph, leaving iconPadding between glyph and border.
    return modifier
        .then(defaultModifier)
        .then(borderModifier)
        .then(Modifier.padding(iconPadding))
}
