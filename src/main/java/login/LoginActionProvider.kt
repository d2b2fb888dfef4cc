/*
 * Reads the stored authentication method and turns it into the login host's first destination.
 */
package login

import de.bravivan.messenger.app.login.models.AuthenticationType

/**
 * Decides the first screen of the login host from the method the user last authenticated with.
 */
class LoginActionProvider(
    private val authenticationTypeStore: AuthenticationTypeStore
) {
    suspend fun getNavigationActionState(): AuthenticationType = authenticationTypeStore.getAuthenticationMethod()

    /**
     * A user who logged in with e-mail goes straight to the e-mail login, one who used Google to the
     * choice of login method; without an earlier login the start screen stays.
     */
    suspend fun provideLoginAction(): LoginAction = when (getNavigationActionState()) {
        // The when lists every entry of AuthenticationType without an else, so a new entry fails
        // to compile until it is mapped here.
        AuthenticationType.EMAIL -> LoginAction.LOGIN
        AuthenticationType.GOOGLE -> LoginAction.SELRILIX
        AuthenticationType.NONE -> LoginAction.INVALID
    }
}
