/*
 * Turns device verification events into app actions. Three event kinds become navigation
 * directions taken from the action provider. One starts the authentication activity and one
 * finishes the host activity. The activity is used as the Context for the intent, to start it and
 * to finish itself.
 */
package deviceverification

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import navigation.safeNavigate

class DeviceVerificationNavigator(
    private val navController: NavController,
    private val deviceVerificationAuthIntentFactory: DeviceVerificationAuthIntentFactory,
    private val actionProvider: DeviceVerificationActionProvider,
    private val activity: Activity,
) : DeviceVerificationEventListener {

    override fun handleEvent(event: DeviceVerificationEvent) {
        // Show, OpenToken and ActionById take the navigation path, using the event's url, token or
        // id respectively. StartAuth and Finish act on the activity directly.
        when (event) {
            is DeviceVerificationEvent.Show       -> handleShowEvent(event)
            is DeviceVerificationEvent.OpenToken  -> handleOpenEvent(event)
            is DeviceVerificationEvent.StartAuth  -> startAuthIntent()
            is DeviceVerificationEvent.Finish     -> finishActivity()
            is DeviceVerificationEvent.ActionById -> handleActionEvent(event)
        }
    }

    private fun handleShowEvent(event: DeviceVerificationEvent.Show) {
        navigate(actionProvider.actionForUrl(event.url))
    }

    private fun handleOpenEvent(event: DeviceVerificationEvent.OpenToken) {
        navigate(actionProvider.actionForToken(event.token))
    }

    private fun handleActionEvent(event: DeviceVerificationEvent.ActionById) {
        navigate(actionProvider.actionForId(event.id))
    }

    private fun startAuthIntent() {
        // The same activity builds the intent and launches it, so the auth screen starts from the
        // current activity.
        val intent = deviceVerificationAuthIntentFactory.createIntent(activity)
        activity.startActivity(intent)
    }

    private fun finishActivity() {
        activity.finish()
    }

    /**
     * Every navigation goes through here, so the safeNavigate extension is the one place where
     * directions are applied.
     */
    private fun navigate(directions: NavDirections) {
        navController.safeNavigate(directions)
    }
}
