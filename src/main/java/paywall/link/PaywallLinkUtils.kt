/*
 * Holds the shared error text for a missing paywall link and a helper that reports a
 * MappingException to the crash logger, then returns null typed as whatever nullable result the
 * caller needs.
 */
package paywall.link

import app.data.CrashLogger
import profile.mapping.MappingException

object PaywallLinkUtils {
    val errorMessage = "Error in ${PaywallLinkResponseMapper::class.java.simpleName}. No paywall link url received"

    private fun <T : Any> logError(
        crashManager: CrashLogger,
        message: String
    ): T? {
        crashManager.logException(MappingException(message))

        return null
    }

    fun <T : Any> logErrorAndReturnNull(
        crashManager: CrashLogger,
        message: String
    ): T? = logError(crashManager, message)
}
