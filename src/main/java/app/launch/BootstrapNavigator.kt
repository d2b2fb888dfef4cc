/*
 * Turns a splash navigation event into the matching activity start from the given
 * AppCompatActivity, always with window animations turned off through overridePendingTransition(0,
 * 0). The questionnaire, registration and start routes only launch their target and leave the
 * origin activity as it is. Only the main-activity and consents routes also pass the origin to
 * ActivityFinisher.finishDelayed with a 1000 ms delay.
 */
package app.launch

import android.content.Intent
import draratia.ActivityFinisher
import androidx.appcompat.app.AppCompatActivity
import app.consents.args.ConsentsActivityIntentFactory
import auth.bootstrap.SplashNavigationEvent
import login.LoginIntentFactory
import profile.intent.IntentFactory

class BootstrapNavigator(
    private val activity: AppCompatActivity,
    private val loginActivityIntentFactory: LoginIntentFactory,
    private val syvaLioActivityIntentFactory: IntentFactory,
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val consentsActivityIntentFactory: ConsentsActivityIntentFactory
) {

    /**
     * Passes the origin activity to ActivityFinisher.finishDelayed with a 1000 ms delay and turns
     * off the pending transition animation.
     */
    private fun applyActivityTransition() {
        ActivityFinisher.finishDelayed(activity, delay = 1000)
        activity.overridePendingTransition(0, 0)
    }

    private fun navigateToQuestionnaire() {
        startWithTransition(loginActivityIntentFactory.createQuestionnaireIntent(activity))
    }

    private fun navigateToRegistration() {
        startWithTransition(syvaLioActivityIntentFactory.createIntent(activity))
    }

    private fun navigateToStart() {
        startWithTransition(loginActivityIntentFactory.createStartIntent(activity))
    }

    private fun navigateToMainActivityAndFinish() {
        activity.startActivity(mainActivityIntentFactory.create(activity))
        applyActivityTransition()
    }

    private fun navigateToConsents() {
        // Unlike the main-activity route, this schedules the finish before the consents screen is
        // started.
        applyActivityTransition()
        consentsActivityIntentFactory.start(activity)
    }

    private fun startWithTransition(intent: Intent) {
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * The when checks each SplashNavigationEvent subtype it names and sends it to exactly one
     * navigation path.
     */
    fun handleBootstrapNavigationEvent(bootstrapNavigationEvent: SplashNavigationEvent) {
        when (bootstrapNavigationEvent) {
            is SplashNavigationEvent.NavigateToQuestionnaire -> navigateToQuestionnaire()
            is SplashNavigationEvent.NavigateToEvreTra -> navigateToRegistration()
            is SplashNavigationEvent.NavigateToStart -> navigateToStart()
            is SplashNavigationEvent.NavigateToConsents -> navigateToConsents()
            is SplashNavigationEvent.NavigateToMainActivityAndFinish -> {
                navigateToMainActivityAndFinish()
            }
        }
    }
}
