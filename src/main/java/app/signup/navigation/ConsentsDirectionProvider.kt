/*
 * Supplies the integer that becomes the action id of the consents direction.
 */
package app.signup.navigation

interface ConsentsDirectionProvider {
    val value: Int
}
