/*
 * Contract with two suspending version checks and two calls that open update screens from a
 * context.
 */
package update

import android.content.Context

/**
 * Knows whether the installed version is still supported and opens the blocking update screen.
 */
interface ForceUpdateManager {
    suspend fun isForceUpdateRequired(): Boolean

    suspend fun isUpdateRequired(): Boolean

    fun forceUpdate(context: Context)

    fun showDeprecatedPlayStoreAndUpgrade(context: Context)
}
