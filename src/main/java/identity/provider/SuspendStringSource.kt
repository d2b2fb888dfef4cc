/*
 * Contract for a string offered both as an immediately readable value and through a suspending
 * fetch.
 */
package identity.provider

interface SuspendStringSource {

    val value: String
    suspend fun fetch(): String
}
