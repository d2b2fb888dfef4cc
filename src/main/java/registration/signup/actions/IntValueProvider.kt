/*
 * Exposes a single read-only integer through the value property.
 */
package registration.signup.actions

interface IntValueProvider {
    val value: Int
}
