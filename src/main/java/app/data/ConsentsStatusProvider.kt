/*
 * initialize is a plain call and configure suspends; ConsentsManager only initializes in configure
 * when the SDK is not ready.
 */
package app.data

/**
 * The consent SDK's state: set up once at app start, configured again after it and after a
 * configuration change.
 */
interface ConsentsStatusProvider {
    fun initialize()

    suspend fun configure()
}
