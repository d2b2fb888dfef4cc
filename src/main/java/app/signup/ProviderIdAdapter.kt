/*
 * Exposes AuthValues.requestCode as the RequestCodeProvider request code, read on each access.
 */
package app.signup

import app.navigation2.AuthValues
import arguments.RequestCodeProvider

class ProviderIdAdapter : RequestCodeProvider {

    override val requestCode: Int
        get() = AuthValues.requestCode
}
