/*
 * Turns the result of GetSeldeTiaUseCase into the toolbar's MessagingToolbarUiState. map sends
 * only a Success result into buildState and falls back to empty() for every other result.
 * buildState also returns the empty state when the profile's chiffre is empty, and otherwise asks
 * OnlineStatusFactory for the status text and its visibility.
 */
package messaging.toolbar

import de.bravivan.messaging.base.view.model.MessagingToolbarUiState
import de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCase
import de.bravivan.partner.seldetia.domain.model.SeldeTia
import messaging.view.OnlineStatusFactory

class MessagingToolbarStateMapper(private val onlineStatusBuilder: OnlineStatusFactory) {

    /**
     * An empty chiffre yields the same blank state as a failed result, so the online status
     * factory is not called for such a profile.
     */
    private fun buildState(profile: SeldeTia) = if (profile.chiffre.isEmpty()) {
        empty()
    } else {
        val status = onlineStatusBuilder.createOnlineStatus(profile.isOnline, profile.lastLogin)
        MessagingToolbarUiState(
            displayName = profile.displayName,
            imageUrl = profile.squaredPictureURL,
            onlineStatus = status.onlineStatusText,
            onlineStatusVisible = status.isVisible,
            unlockFrameVisible = profile.isUnlockedByMe
        )
    }

    fun map(useCaseResult: GetSeldeTiaUseCase.Result) = when (useCaseResult) {
        is GetSeldeTiaUseCase.Result.Success -> {
            buildState(useCaseResult.seldeTia)
        }
        else -> {
            empty()
        }
    }

    fun empty() = MessagingToolbarUiState(
        displayName = "",
        imageUrl = "",
        onlineStatus = "",
        onlineStatusVisible = false,
        unlockFrameVisible = false
    )
}
