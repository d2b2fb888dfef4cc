/*
 * Draws a clickable photo teaser card for messaging: a bordered, horizontally scrolling strip of
 * profile photos sits above a gradient banner with an icon and a line of text naming the matched
 * profile. Tapping anywhere in the card sends one PhotoTeaserClicked event to the caller's
 * handler. The composable keeps no state of its own.
 */
package messaging.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import brushes.ButtonLayoutModifiers

import androidx.compose.material3.Icon as DlsIcon
import ui.text.DlsText

import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.UpgradeSubscriptionPhotoTeaser

import designsystem.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

import imageloading.remoteImageCore

import messaging.R

import resources.StringResources

import spacers.columnSpacerXxs
import spacers.rowSpacerXs

/**
 * Used as the width of the photo strip's gradient border.
 */
private val smallSpacing = 2.dp
/**
 * A zero-radius corner. Copying it into a rounded shape makes that one corner square.
 */
private val borderStroke = CornerSize(0.dp)
/**
 * Applied as the card's end padding, which keeps the card 60 dp from the end edge.
 */
private val verticalPadding = 60.dp
private val photoSize = 68.dp

// Medium shape with a square bottom-start corner
private val teaserShape = DlsShapes.medium.copy(bottomStart = borderStroke)

@Composable
internal fun UpgradeSubscriptionTeaserItem(teaser: UpgradeSubscriptionPhotoTeaser, handleUiEvent: (MessagingUiEvent.PhotoTeaserClicked) -> Unit) {
    // Padding comes before clip and clickable, so the outer margin is not clickable. Clip comes
    // before clickable, so the click ripple is drawn inside the rounded medium shape.
    Column(
        modifier = Modifier
            .padding(
                start = SpacingTokens.pagePadding(),
                top = SpacingTokens.itemSpacing(),
                end = verticalPadding,
                bottom = SpacingTokens.itemSpacing(),
            )
            .clip(DlsShapes.medium)
            .clickable { handleUiEvent(MessagingUiEvent.PhotoTeaserClicked) },
    ) {
        // wrapContentSize sizes the strip to its photos. If photoUrls is empty, only the padded
        // background and border remain.
        LazyRow(
            modifier = Modifier
                .wrapContentSize()
                .background(DlsColors.teaserBackground(), teaserShape)
                .border(BorderStroke(smallSpacing, ButtonLayoutModifiers.gradientBrush()), teaserShape)
                .padding(SpacingTokens.itemSpacing()),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing()),
        ) {
            // One thumbnail per URL, in list order. Each is 68 dp square with 6 dp rounded
            // corners, spaced by itemSpacing.
            items(teaser.photoUrls) { photoUrl ->
                remoteImageCore(
                    imageUrl = photoUrl,
                    modifier = Modifier
                        .size(photoSize)
                        .clip(RoundedCornerShape(6.dp)),
                    null,
                )
            }
        } // LazyRow

        // Small gap between the photo strip and the banner.
        columnSpacerXxs()

        // The banner's square top-start corner matches the strip's square bottom-start corner, so
        // the two pieces line up along the start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = ButtonLayoutModifiers.gradientBrush(),
                    shape = DlsShapes.medium.copy(topStart = borderStroke),
                )
                .padding(
                    horizontal = SpacingTokens.contentHorizontal(),
                    vertical = SpacingTokens.contentVertical(),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative. Its tint uses the same
            // colour as the text.
            DlsIcon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_photo_teaser),
                contentDescription = null,
                tint = DlsColors.teaserContent(),
            )

            rowSpacerXs()

            // matchProfileName is the only format argument of the teaser string.
            DlsText(
                text = StringResources.stringResource(R.string.photo_teaser_text, arrayOf(teaser.matchProfileName)),
                style = DlsTextStyles.copyWithBrush(DlsColors.teaserContent()),
            )
        }
    } // end column
}
