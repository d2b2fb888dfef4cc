/*
 * Supplies the preferences key under which the last entered user name is stored.
 */
package app.authentication

interface LastEnteredUserNameKeyProvider {
    fun getKey(): String
}
