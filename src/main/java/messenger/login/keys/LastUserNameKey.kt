/*
 * Returns one fixed string as the key for the last entered user name.
 */
package messenger.login.keys

import app.authentication.LastEnteredUserNameKeyProvider

class LastUserNameKey : LastEnteredUserNameKeyProvider {
    override fun getKey(): String {
        return "de.bravivan.messenger.app.LoginActivity#string_lastUserName"
    }
}
