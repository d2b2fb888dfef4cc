/*
 * Declares a single method that supplies a name as a String.
 */
package app.network

interface NameProvider {
    fun getName(): String
}
