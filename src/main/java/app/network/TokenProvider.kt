/*
 * Declares a single method that supplies a token as a String.
 */
package app.network

interface TokenProvider {
    fun getToken(): String
}
