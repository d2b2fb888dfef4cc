/*
 * Draws one partner photo as a square, cropped, clipped image with a centered overlay of
 * configured buttons, and sometimes a real-time badge on top. Box children draw in order, so the
 * image is at the bottom, then the buttons, then the badge. Real-time photos also get a brush tint
 * over their top part. The badge and the buttons share the same centered, padded spot. So the
 * badge only appears when neither the premium nor the quateVel button is visible. Photo taps,
 * teaser taps and badge taps each go to their own callback.
 */
package app.matchprofile.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.layout.ContentScale
import app.matchprofile.buttons.ConfigureButtons
import app.R as CommonResources
import app.R as StyleRes
import app.ui.gradient.ButtonLayoutModifiers
import app.ui.modifier.clickableItem
import resources.stringResource
import app.ui.theme.DlsShapes
import app.ui.theme.SpacingTokens
import compose.tooltip.SinglePhotoRealtimePhotoBadge as RealTimeBadge
import de.bravivan.contract.matchprofile.domain.model.PartnerPicture
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration
import imageloading.remoteImageCore

@Composable
fun MatchProfilePhotoItem(
    element: PartnerPicture,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onTeaserClick: () -> Unit,
    onBadgeClick: () -> Unit,
    buttonConfiguration: ButtonConfiguration
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The same placeholder drawable is used both while loading and when loading fails.
        remoteImageCore(
            imageUrl = element.url,
            modifier = Modifier
                .aspectRatio(ratio = 1f)
                .clip(shape = DlsShapes.medium)
                .clickableItem(onClick = onClick)
                .drawWithCache {
                    val brush = ButtonLayoutModifiers.brush
                    onDrawWithContent {
                        drawContent()
                        // Real-time photos get the brush drawn over them, leaving out the bottom half
                        if (element.realTimePhoto) {
                            // Half the shorter side. On a 300px square this gives 150, so the rect
                            // is inset 150 from the bottom and covers rows 0 to 150.
                            val size = size.minDimension * 0.5f
                            inset(0f, 0f, 0f, size) {
                                drawRect(brush)
                            }
                        }
                    }
                },
            placeholderImage = PlaceholderImage.ResId(resId = CommonResources.drawable.photo_placeholder),
            errorImage = ErrorImage.ResId(resId = CommonResources.drawable.photo_placeholder),
            contentDescription = stringResource(StyleRes.string.photo_content_description),
            contentScale = ContentScale.Crop,
        )
        // Declared after the image so the buttons draw above it. Its centering and padding match
        // the badge below.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .padding(SpacingTokens.medium),
            contentAlignment = Alignment.Center
        ) {
            ConfigureButtons(buttonConfiguration) { onTeaserClick() }
        }
        // Both flags must be false for the badge to show. This keeps it from stacking on a visible
        // premium or quateVel button in the same centered slot.
        if (element.realTimePhoto && !buttonConfiguration.premiumButtonVisible && !buttonConfiguration.quateVelButtonVisible) {
            RealTimeBadge(
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .padding(SpacingTokens.medium),
                onBadgeClick
            )
        }
    }
}
