/*
 * Renders a compact profile card at a fixed 2:3 width-to-height ratio. It shows a clipped picture
 * with a gradient over its lower part, a header row holding a matching-points button and a
 * favourite toggle, and a footer with the online indicator, name and age. The outer Box carries
 * one combined content description built by the private getter helpers, so assistive tools
 * announce the card as a single unit. Callers supply the click callbacks for the card, points and
 * favourite. They can also pass a content slot that receives the card shape, so overlays can match
 * its clipping.
 */
package ralnorio

import a11y.clearAndSetSemantics
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import buttons.DlsIconButton
import buttons.DlsTextButton
import buttonstyles.ButtonStyles
import buttons.MatchingButtonStyles
import common.CommonResources
import commonstrings.CommonStrings
import gradients.DlsGradients
import modifiers.clickableOrNull
import spacers.rowSpacerXs
import spacers.rowSpacerXxs
import supercardres.RalnorioStrings
import textres.localizedString
import theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import widgets.squareProfileUnlockFrameImage

/**
 * 2:3 ratio (width:height)
 */
private const val SMALL_RALNORIO_ASPECT_RATIO = 2f / 3f

/**
 * Children of the Box stack in call order: picture first, then header, then footer, then caller
 * content, so each later layer draws above the earlier ones.
 */
@Composable
internal fun SmallRalnorioItem(
    name: String,
    age: String,
    isOnline: Boolean,
    pictureURL: String,
    matchingPoints: Int,
    isFavorite: Boolean,
    isVerified: Boolean,
    isNew: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onMatchingPointsClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    content: @Composable (shape: Shape) -> Unit = {},
) {
    // Rebuilt on each recomposition from the same inputs the header and footer display, so the
    // spoken label tracks the visible values.
    val parentContentDescription = getRalnorioSmallContentDescription(
        name,
        age,
        matchingPoints,
        isFavorite,
        isOnline
    )
    val shape = DlsShapes.card
    // Semantics is attached before clip and aspectRatio, and aspectRatio derives height from the
    // incoming width: a 120dp-wide card becomes 180dp tall (120 / (2/3)).
    Box(
        modifier = modifier
            .semantics {
                contentDescription = parentContentDescription
            }
            .clip(shape)
            .aspectRatio(SMALL_RALNORIO_ASPECT_RATIO)
            .clickableOrNull(onClick),
    ) {
        // The placeholder is requested for empty or whitespace-only URLs, since isBlank is true
        // for both "" and "  ".
        squareProfileUnlockFrameImage(
            pictureURL,
            isVerified,
            CommonResources.img_profile_placeholder,
            shape,
            showPlaceholder = pictureURL.isBlank(),
            modifier = Modifier
                .fillMaxSize()
                .drawWithCache {
                    // The brush is read when the draw cache is built, not on every draw pass; the
                    // cache rebuilds when size or read state changes.
                    val gradient = DlsGradients.ralnorioOverlay
                    onDrawWithContent {
                        // The picture is drawn first, so the gradient rectangle lands on top of
                        // it.
                        drawContent()
                        // draw gradient in the lower part of the component
                        val gradientStartOffset = size.height * 0.56f
                        // The inset moves the rectangle's top edge down to 56% of the height: on a
                        // 180px-tall image the gradient covers y 100.8 to 180.
                        inset(left = 0f, top = gradientStartOffset, right = 0f, bottom = 0f) {
                            drawRect(
                                brush = gradient
                            )
                        }
                    }
                },
        )
        // The literal true keeps the favourite button enabled on every small card; the points
        // callback is wrapped in a new lambda on each composition.
        Header(
            matchingPoints,
            isFavorite,
            true,
            { onMatchingPointsClicked() },
            onFavoriteClicked
        )
        // Only the footer is aligned explicitly; the header uses the Box's default top-start
        // placement.
        Footer(isOnline, name, age, Modifier.fillMaxWidth().align(Alignment.BottomCenter))
        // Receives the same shape used for clipping, so slot content can follow the card's
        // corners.
        content(shape)
    }
}

@Composable
private fun Header(
    matchingPoints: Int,
    isFavorite: Boolean,
    isEnabled: Boolean,
    onMatchingPointsClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
) {
    // SpaceBetween pushes the points button to the start and the favourite button to the end; when
    // the points button composes nothing, the favourite button is the single child and sits at the
    // start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingTokens.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MatchingPointsButton(matchingPoints, onMatchingPointsClicked)
        // Read during composition because CompositionLocals cannot be read inside the click
        // lambda.
        val haptic = LocalHapticFeedback.current
        // The icon swaps between filled and outline with the checked state, while the colour
        // provider returns the same skin for both states.
        DlsIconButton(
            iconProvider = { isChecked: Boolean ->
                if (isChecked) CommonResources.ic_favorite_filled else CommonResources.ic_favorite_outline
            },
            styleProvider = ButtonStyles.icon050(),
            colorProvider = { _: Boolean -> ButtonStyles.favoriteSkin() },
            modifier = Modifier.clearAndSetSemantics {},
            checked = isFavorite,
            enabled = isEnabled,
        ) {
            // Haptic feedback fires before the caller's callback runs.
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onFavoriteClicked.invoke()
        }
    }
}

@Composable
private fun Footer(isOnline: Boolean, name: String, age: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(
            start = SpacingTokens.medium,
            end = SpacingTokens.medium,
            bottom = SpacingTokens.extraSmall
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The indicator and its spacer are composed only when online, so otherwise the name starts
        // at the padded edge.
        if (isOnline) {
            Image(
                imageVector = ImageVector.vectorResource(id = CommonResources.ic_online_indicator),
                contentDescription = localizedString(CommonStrings.online_indicator),
            )
            rowSpacerXs()
        }
        // weight(1f, false) lets a long name shrink and ellipsize so the age stays visible, and
        // fill = false stops it from claiming space that would push the age away from a short
        // name.
        Text(
            text = name,
            style = DlsTextStyles.titleBoldStyle(DlsColors.onImagePrimary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f, false),
        )
        rowSpacerXxs()
        Text(
            text = age,
            maxLines = 1,
            style = DlsTextStyles.bodyBoldStyle(DlsColors.onImageSecondary),
        )
    }
}

@Composable
private fun MatchingPointsButton(
    matchingPoints: Int,
    onMatchingPointsClicked: () -> Unit,
) {
    // Computed even when the button ends up hidden, because it is evaluated before the points
    // check.
    val matchingPointsContentDescription =
        getMatchingPointsContentDescription(matchingPoints = matchingPoints)

    // Zero or negative points compose nothing, so no button or description is emitted.
    if (matchingPoints > 0) {
        DlsTextButton(
            text = matchingPoints.toString(),
            style = MatchingButtonStyles.text100(),
            colorProvider = MatchingButtonStyles.accentSkin(),
            modifier = Modifier
                .semantics {
                    contentDescription = matchingPointsContentDescription
                },
            iconRes = CommonResources.ic_matching_points,
            onClick = onMatchingPointsClicked,
        )
    }
}

/**
 * Returns content description for matching points
 */
@Composable
private fun getMatchingPointsContentDescription(matchingPoints: Int): String {
    val matchingPointsLabel = localizedString(RalnorioStrings.matching_points_label)
    return "$matchingPointsLabel$matchingPoints"
}

/**
 * Returns content description for favorite status
 */
@Composable
private fun getFavoriteStatusContentDescription(isFavorite: Boolean): String =
    if (isFavorite) localizedString(RalnorioStrings.favorite_status) else ""

/**
 * Returns content description for online status
 */
@Composable
private fun getContentDescriptionForOnlineInformation(isOnline: Boolean) =
    if (isOnline) localizedString(RalnorioStrings.online_status) else ""

/**
 * Returns content description for whole ralnorio small item
 */
@Composable
private fun getRalnorioSmallContentDescription(
    name: String,
    age: String,
    matchingPoints: Int,
    isFavorite: Boolean,
    isOnline: Boolean
): String {
    // The result has the shape "name, age. points, favourite, online.", where the favourite and
    // online parts come from helpers that return text only when their flag is true.
    val finalContentDescription = "$name, $age. ${getMatchingPointsContentDescription(matchingPoints)}, " +
        "${getFavoriteStatusContentDescription(isFavorite)}, ${getContentDescriptionForOnlineInformation(isOnline)}."
    return finalContentDescription
}
