/*
 * Turns sign-up data into navigation directions. The consents direction is built here from a
 * provided action id and registration consent arguments. Registration and skip directions are left
 * to GlobalDirectionProvider.
 */
package app.signup.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.consents.args.ConsentArgsFactory
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource

class SignUpDirectionFactory(
    private val consentsArgsFactory: ConsentArgsFactory,
    private val consentsDirectionProvider: ConsentsDirectionProvider,
    private val globalDirectionProvider: GlobalDirectionProvider
) {

    fun createConsentsDirection(signUpData: SignUpData): NavDirections {
        // This value is passed on as the direction's actionId.
        val requestCode = consentsDirectionProvider.value
        val arguments = consentsArgsFactory.buildArgs(ConsentsSource.REGISTRATION, signUpData)
        return ConsentsDirection(requestCode, arguments)
    }

    /**
     * Registration uses the provider's social action, while skip uses its regular action.
     */
    fun getRegistrationDirection(signUpData: SignUpData) =
        globalDirectionProvider.provideSocialAction(signUpData)

    fun getSkipDirection(signUpData: SignUpData) =
        globalDirectionProvider.provideRegularAction(signUpData)

    /**
     * Plain NavDirections holding a fixed action id and argument bundle.
     */
    class ConsentsDirection(
        override val actionId: Int,
        override val arguments: Bundle
    ) : NavDirections
}
