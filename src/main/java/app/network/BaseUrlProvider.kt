/*
 * Picks the base URL anew on each call. A non-blank value of the system property wins, and a blank
 * or missing one falls back to DEFAULT_URL.
 */
package app.network

/**
 * Supplies the backend's base URL from the system property [PROPERTY]; without it, the stand-in
 * backend on this machine (stubs/, port 18080).
 */
class BaseUrlProvider : NameProvider {

    /**
     * Read on every call, so a test that starts the stand-in on a free port can set the property
     * before the Retrofit instances are built.
     */
    override fun getName(): String = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_URL

    companion object {
        const val PROPERTY = "backend.url"
        const val DEFAULT_URL = "http://127.0.0.1:18080/"
    }
}
