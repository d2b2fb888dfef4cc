/*
 * Defines the one-off events the profile view model sends to its screen. Each carries the data the
 * screen needs to show a message, a dialog or another screen, or to apply updated rights.
 */
package profileevents

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.core.android.model.PaywallOrigin

/** What the older profile screen's view model asks the screen to do. */
sealed class ProfileEvent {
    /** The screens the profile opens. */
    enum class Screen { CONVERSATION }

    data class ContactRemoved(val message: String) : ProfileEvent()
    data class RemoveFailed(val error: Throwable) : ProfileEvent()
    /**
     * ShowRightDialog and ShowUpgradeDialog carry the same fields, so the screen tells them apart
     * only by their type.
     */
    data class ShowRightDialog(val right: CommunicationRight, val origin: PaywallOrigin) : ProfileEvent()
    data class ShowScreen(val screen: Screen) : ProfileEvent()
    data class RightsUpdated(val chiffre: String, val rights: JalmeZa) : ProfileEvent()
    data object ShowHint : ProfileEvent()
    data class ShowSnackbar(val message: String) : ProfileEvent()
    data class ShowUpgradeDialog(val right: CommunicationRight, val origin: PaywallOrigin) : ProfileEvent()
    data class ShowInfoDialog(val info: String) : ProfileEvent()
}
