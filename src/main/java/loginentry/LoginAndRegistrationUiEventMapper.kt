/*
 * Maps a clicked button or menu id to a login screen UI event. Ids not listed map to null, so
 * callers must handle null.
 */
package loginentry

import appconfig.FloatingActionButtons
import de.bravivan.messenger.app.login.entry.view.model.LoginAndRegistrationUiEvent
import mapper.Mapper

class LoginAndRegistrationUiEventMapper : Mapper<Int, LoginAndRegistrationUiEvent?> {

    override fun map(input: Int): LoginAndRegistrationUiEvent? = when (input) {
        FloatingActionButtons.IMPRINT -> LoginAndRegistrationUiEvent.ShowImprint
        FloatingActionButtons.PRIVACY -> LoginAndRegistrationUiEvent.ShowPrivacy
        FloatingActionButtons.COMMUNITY_GUIDELINES ->
            LoginAndRegistrationUiEvent.ShowCommunityGuidelines
        FloatingActionButtons.SUBSCRIPTION_CANCELLATION ->
            LoginAndRegistrationUiEvent.ShowSubscriptionCancellation
        // The action bar up item, android.R.id.home, becomes Back.
        android.R.id.home -> LoginAndRegistrationUiEvent.Back
        else -> null
    }
}
