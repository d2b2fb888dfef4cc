/*
 * Draws the user's and the partner's profile images side by side, with each tile's vertical
 * offset, rotation and alpha taken from the matching RotationState in TileAnimationData. The
 * caller's content sits in a separate overlay, and that overlay fades with the animation's own
 * alpha.
 */
package match

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import overlay.DrawLayout
import resources.CommonResources
import app.ui.theme.DlsElevation
import app.ui.theme.DlsSpacing
import widgets.squareProfileUnlockImage

@Composable
internal fun MatchingTiles(
    userImageUrl: String,
    partnerImageUrl: String,
    partnerFlipped: Boolean,
    animationData: TileAnimationData,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    // The horizontal padding from FloatingActionButtons.horizontalPadding() is added to the
    // caller's modifier before DrawLayout receives it.
    DrawLayout(
        modifier = modifier
            .padding(
                horizontal = FloatingActionButtons.horizontalPadding()
            ),
        content = {
            Row {
                // The user's tile is never flipped, and only the partner's tile follows
                // partnerFlipped. Because both tiles have weight 1f, each takes half the row's
                // width.
                RotatedImage(
                    imageUrl = userImageUrl,
                    flipped = false,
                    rotationState = animationData.getLeftTile(),
                    modifier = Modifier
                        .weight(1f)
                )

                RotatedImage(
                    imageUrl = partnerImageUrl,
                    flipped = partnerFlipped,
                    rotationState = animationData.getRightTile(),
                    modifier = Modifier
                        .weight(1f)
                )
            }
        },
        overlayContent = {
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // Only the overlay's opacity comes from getAlpha(), and the caller's
                        // content is placed inside it unchanged.
                        alpha = animationData.getAlpha()
                    },
                content = {
                    content()
                }
            )
        }
    )
}

@Composable
private fun RotatedImage(
    imageUrl: String,
    flipped: Boolean,
    rotationState: RotationState,
    modifier: Modifier = Modifier
) {
    // The tile's shape comes from aspectRatio(imageRatio), which makes it taller than it is wide,
    // so isSquare is false. Shadow elevation and border width come from the design tokens.
    squareProfileUnlockImage(
        imageUrl = imageUrl,
        previewRes = CommonResources.placeholderImage,
        flip = flipped,
        modifier = modifier
            .graphicsLayer {
                // getOffset() returns a plain float, so it is wrapped back into dp before
                // conversion to pixels. For example, an offset of 12 at density 2 gives a
                // translation of 24 px.
                translationY = rotationState.getOffset().dp.toPx()
                rotationZ = rotationState.getRotation()
                alpha = rotationState.getAlpha()
            }
            .aspectRatio(imageRatio),
        isSquare = false,
        shadowElevation = DlsElevation.instance.getElevation(),
        borderSize = DlsSpacing.instance.getSpaceSmall(),
        drawBorder = true
    )
}

// Width to height ratio of a single tile
private const val imageRatio = 0.7837838f
