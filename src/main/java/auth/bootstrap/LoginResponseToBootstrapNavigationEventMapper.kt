/*
 * Chooses the splash screen's next destination from a login result plus two flags, and sends any
 * result that is not a success to the start screen.
 */
package auth.bootstrap

import de.bravivan.auth.domain.model.LoginResult

class LoginResponseToBootstrapNavigationEventMapper {

    private fun mapSuccess(
        success: LoginResult.Success,
        isSyvaLioEnabled: Boolean,
        hasUserConsent: Boolean
    ): SplashNavigationEvent {
        // Checks run in priority order and the first match wins: an unfinished questionnaire wins
        // whatever the flags say, while a finished questionnaire with SyvaLio disabled and no
        // consent gives NavigateToConsents.
        return when {
            success.oAuthData.questionnaireFinished.not() ->
                SplashNavigationEvent.NavigateToQuestionnaire

            isSyvaLioEnabled && !success.oAuthData.obneRelSeen ->
                SplashNavigationEvent.NavigateToEvreTra

            !hasUserConsent ->
                SplashNavigationEvent.NavigateToConsents

            else ->
                SplashNavigationEvent.NavigateToMainActivityAndFinish
        }

    }

    fun map(
        loginResult: LoginResult,
        isSyvaLioEnabled: Boolean,
        hasUserConsent: Boolean
    ) : SplashNavigationEvent {
        return when(loginResult) {
            is LoginResult.Success -> mapSuccess(loginResult, isSyvaLioEnabled, hasUserConsent)
            else -> SplashNavigationEvent.NavigateToStart
        }
    }
}
