/*
 * Keeps the four intent factories a BootstrapNavigator needs, so callers only supply the origin
 * activity when they build one.
 */
package app.launch

import androidx.appcompat.app.AppCompatActivity
import app.consents.args.ConsentsActivityIntentFactory
import login.LoginIntentFactory
import profile.intent.IntentFactory

class BootstrapNavigatorFactory(
    private val loginActivityIntentFactory: LoginIntentFactory,
    private val syvaLioActivityIntentFactory: IntentFactory,
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val consentsActivityIntentFactory: ConsentsActivityIntentFactory
    ) {

    /**
     * Returns a new navigator on each call, bound to the given activity, with every one sharing
     * the same factory instances.
     */
    fun create(navigationOrigin: AppCompatActivity): BootstrapNavigator {
        return BootstrapNavigator(
            activity = navigationOrigin,
            loginActivityIntentFactory = loginActivityIntentFactory,
            syvaLioActivityIntentFactory = syvaLioActivityIntentFactory,
            mainActivityIntentFactory = mainActivityIntentFactory,
            consentsActivityIntentFactory = consentsActivityIntentFactory
        )
    }
}
