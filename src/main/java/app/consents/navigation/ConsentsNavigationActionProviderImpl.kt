/*
 * Supplies navigation directions for the consents flow. The registration target depends on two
 * feature checks. The login survey and the other action return fixed empty directions.
 */
package app.consents.navigation

import androidx.navigation.NavDirections
import consents.NavigationActionProvider
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import app.featuretoggle.GardaLixToggle
import app.navigation2.ConsentsNavigationActions
import app.navigation2.EmptyActionNavDirections
import app.navigation2.EmptyActionNavDirectionsAlt
import login.registration.FeatureEnabledChecker

internal class ConsentsNavigationActionProviderImpl(
    private val isSocialRegistrationAvailable: FeatureEnabledChecker,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase
) : NavigationActionProvider {
    /**
     * Both checks are read before choosing, and the combined case must come first. Otherwise a
     * user with both features enabled would match a single-feature branch.
     */
    override suspend fun getRegistrationAction(signUpData: SignUpData): NavDirections {
        val socialRegistrationAvailable = isSocialRegistrationAvailable.isEnabled()
        val userIntentEnabled = isFeatureEnabledUseCase(GardaLixToggle)
        // Example: social registration available and toggle off gives socialRegistrationAction;
        // both off gives the plain registrationAction.
        return when {
            socialRegistrationAvailable && userIntentEnabled -> ConsentsNavigationActions.socialFeaturedRegistrationAction(signUpData)
            socialRegistrationAvailable -> ConsentsNavigationActions.socialRegistrationAction(signUpData)
            userIntentEnabled -> ConsentsNavigationActions.featuredRegistrationAction(signUpData)
            else -> ConsentsNavigationActions.registrationAction(signUpData)
        }
    }

    /**
     * Returns the second empty directions whatever the feature state.
     */
    override suspend fun getLoginSurveyAction(): NavDirections {
        return EmptyActionNavDirectionsAlt.actionSecondEmpty()
    }

    override suspend fun getEvreTraAction(): NavDirections {
        return EmptyActionNavDirections.actionFirstEmpty()
    }
}
