/*
 * Two getters; BuildClientVersionConfig reads the version from the build and the secret from a
 * system property.
 */
package app.config

/**
 * The client credentials the app sends to the backend: its client version and the secret of the
 * basic-auth token calls.
 */
interface ClientVersionConfig {
    fun getClientVersion(): String
    fun getClientSecret(): String
}
