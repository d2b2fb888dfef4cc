/*
 * Picks the social or regular sign-up navigation action from a feature check. The check runs once
 * and is then cached.
 */
package registration.signup.actions

import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData
import kotlinx.coroutines.runBlocking
import login.registration.FeatureEnabledChecker

class SocialRegistrationActionProvider(
    private val isSocialRegistrationAvailable: FeatureEnabledChecker,
    private val globalActionProvider: SignUpActionProvider,
) {

    private fun isSocialRegistrationAvailable() = socialRegistrationAvailable.value

    /**
     * Lazy uses synchronized mode by default, so concurrent first callers run the check only once.
     * Its place after the function that reads it is harmless, because it is read only at call
     * time.
     */
    private val socialRegistrationAvailable = lazy { checkSocialRegistrationAvailable() }

    // Blocks the calling thread on first access; the result is cached by the lazy above.
    private fun checkSocialRegistrationAvailable() = runBlocking {
        isSocialRegistrationAvailable.isEnabled()
    }

    /**
     * Passes the same data unchanged to whichever action the cached flag selects.
     */
    fun provideAction(data: SignUpData): NavDirections = if (isSocialRegistrationAvailable()) {
        globalActionProvider.provideSocialAction(data)
    } else {
        globalActionProvider.provideRegularAction(data)
    }

}
