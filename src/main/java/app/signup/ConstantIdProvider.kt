/*
 * Exposes AuthConstants.id through value, read on every access, for both implemented interfaces.
 */
package app.signup

import app.signup.navigation.ConsentsDirectionProvider
import registration.signup.actions.IntValueProvider

class ConstantIdProvider : IntValueProvider, ConsentsDirectionProvider {

    override val value: Int
        get() = app.navigation2.AuthConstants.id
}
