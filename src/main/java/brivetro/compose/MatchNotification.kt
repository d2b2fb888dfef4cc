/*
 * Shows a mutual-match notification as a clickable card: a row of up to three photos, a headline
 * and a button. Photos are taken from matchNotification.photos by index: index 0 is the large
 * center photo, index 2 sits on the left and index 1 on the right. Empty side slots are filled
 * with spacers so the center photo keeps its place. The card and the button call the same onClick.
 * MatchPhoto gives every photo the same image settings and a 0.75 aspect ratio.
 */
package brivetro.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.widgets.DlsCard
import app.widgets.squareQuateVelImage
import common.CommonResources
import design.DlsColors
import design.DlsCornerRadius
import app.ui.theme.DlsElevation
import app.ui.theme.DlsShapes
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsTextStyles
import localization.stringResource
import app.resources.misc.StringResIds
import ui.button.DlsButtonStyles
import ui.selectionbutton.DlsTextButton
import ui.text.DlsText
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.view.model.MatchNotification

/**
 * Side photos are smaller than the center photo so they can tuck behind it.
 */
private val smallPhotoSize = 72.dp
private val largePhotoSize = 92.dp
/**
 * Bottom padding on the tilted side photos, which shifts them slightly upward within the row.
 */
private val photoSpacing = 5.dp

@Composable
fun MatchNotification(
    matchNotification: MatchNotification,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The elevation is 0, so the card looks flat. Only the photos get elevation, through
    // MatchPhoto.
    DlsCard(
        onClick = onClick,
        modifier = modifier,
        containerColor = DlsColors.card,
        shape = DlsShapes.card,
        elevation = 0.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(
            horizontal = DlsSpacing.spaceExtraLarge,
            vertical = DlsSpacing.spaceLarge
        ),
            verticalArrangement = Arrangement.spacedBy(DlsSpacing.spaceSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Side photos are tilted outwards; the larger center photo is drawn on top of them.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Left slot, holding the third photo. The positive x offset pulls it toward the
                // center so it overlaps the center photo. Offset moves only the drawing, not the
                // space the slot takes in the row.
                matchNotification.photos.getOrNull(2)?.let { photo ->
                    MatchPhoto(
                        photo, modifier = Modifier
                            .size(smallPhotoSize)
                            .rotate(-4f)
                            .offset(x = DlsSpacing.spaceMedium)
                            .padding(
                                bottom = photoSpacing
                            ),
                    )
                } ?: run {
                    // Takes the same size and aspect ratio as a side photo. With only one photo,
                    // the center photo still sits between two equal gaps.
                    Spacer(modifier = Modifier
                        .size(smallPhotoSize)
                        .aspectRatio(0.75f))
                }

                // A missing center photo leaves no spacer, so the row shrinks. zIndex 1 draws this
                // photo above its siblings, which have the default zIndex of 0.
                matchNotification.photos.getOrNull(0)?.let { photo ->
                    MatchPhoto(photo, modifier = Modifier
                        .size(largePhotoSize)
                        .zIndex(1f)
                    )
                }

                // Right slot, holding the second photo. It mirrors the left slot with the opposite
                // tilt and a negative offset toward the center.
                matchNotification.photos.getOrNull(1)?.let { photo ->
                    MatchPhoto(
                        photo, modifier = Modifier
                            .size(smallPhotoSize)
                            .rotate(4f)
                            .offset(x = -DlsSpacing.spaceMedium)
                            .padding(
                                bottom = photoSpacing
                            )
                    )
                } ?: run {
                    Spacer(modifier = Modifier
                        .size(smallPhotoSize)
                        .aspectRatio(0.75f))
                }

            }

            // clearAndSetSemantics below drops the text's own semantics. Screen readers announce
            // this string instead of the visible headline.
            val accessibilityText = stringResource(
                id = matchNotification.accessibilityTextRes,
            )

            DlsText(
                text = stringResource(id = matchNotification.textRes),
                style = DlsTextStyles.headlineBoldStyle(
                    color = DlsColors.primary
                ),
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = accessibilityText
                }
            )

            // Uses the same callback as the card, so tapping either one does the same thing.
            DlsTextButton(
                text = stringResource(id = StringResIds.matchNotificationButton),
                type = DlsButtonStyles.label,
                skin = DlsButtonStyles.secondary,
                onClick = onClick
            )
        }
    }
}

/**
 * The 0.75 aspect ratio is added after the caller's modifier. The isUnlocked flag is passed on as
 * the image's revealed flag.
 */
@Composable
private fun MatchPhoto(photo: MutualMatchPhoto, modifier: Modifier = Modifier) {
    squareQuateVelImage(
        imageUrl = photo.imageUrl,
        placeholderResId = CommonResources.profilePlaceholder,
        revealed = photo.isUnlocked,
        modifier = modifier
            .aspectRatio(0.75f),
        cornerRadius = DlsCornerRadius.small,
        elevation = DlsElevation.elevation,
        showBorder = true
    )
}
