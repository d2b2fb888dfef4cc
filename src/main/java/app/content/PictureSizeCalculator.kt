/*
 * Chooses the pixel size and aspect ratio of a profile header picture from the display width, the
 * user's opt-in and premium state, and the card's content. The width is always the display width,
 * and the height matches it for square pictures.
 */
package app.content

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.matchprofile.domain.usecase.HasUserGivenPsapOptinUseCase
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeaderPictureAspectRatio
import de.bravivan.matchprofile.ui.core.model.PictureSize
import app.device2.DisplayMetricsWrapper

class PictureSizeCalculator(
    private val hasUserGivenPsapOptinUseCase: HasUserGivenPsapOptinUseCase,
    private val displayMetricsWrapper: DisplayMetricsWrapper,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
) {

    fun calculatePictureSize(hasPicture: Boolean, isPremiumFeaturePreview: Boolean, isNameVisible: Boolean, compactProfileCard: Boolean = false): PictureSize {
        val userHasOptedForTallPictures = hasUserGivenPsapOptinUseCase()
        val isNotPremium =
            (isUserPremiumMemberUseCase() || isPremiumFeaturePreview).not()
        // The picture is square if any of these holds: compact card, no picture or a hidden name,
        // no opt-in, or neither premium nor preview.
        val compactSquarePicture = compactProfileCard || !(hasPicture && isNameVisible) || !userHasOptedForTallPictures || isNotPremium
        val width = displayMetricsWrapper.getWidthPixels()
        val height: Int
        val aspectRatio: MatchProfileHeaderPictureAspectRatio
        if (compactSquarePicture) {
            height = width
            aspectRatio = MatchProfileHeaderPictureAspectRatio.SQUARE
        } else {
            // Tall pictures use a 2:3 width-to-height ratio
            height = (width / 2) * 3
            aspectRatio = MatchProfileHeaderPictureAspectRatio.TALL
        }
        return PictureSize(width, height, aspectRatio)
    }
}
