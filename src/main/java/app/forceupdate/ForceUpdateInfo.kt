/*
 * Implements ForceUpdateManager. Both required checks defer to the unsupported-version use case,
 * and both update calls open the configured update screen.
 */
package app.forceupdate

import android.content.Context
import android.content.Intent
import config.ForceUpdateConfig
import de.bravivan.appupdate.forceupdate.domain.IsAppVersionNotSupportedUseCase
import update.ForceUpdateManager

/**
 * An update is required when the server no longer supports the installed version; the update
 * screen then takes over the task.
 */
class ForceUpdateInfo(
    private val config: ForceUpdateConfig,
    private val isAppVersionNotSupportedUseCase: IsAppVersionNotSupportedUseCase
) : ForceUpdateManager {

    override suspend fun isForceUpdateRequired(): Boolean = isAppVersionNotSupportedUseCase()

    override suspend fun isUpdateRequired(): Boolean = isForceUpdateRequired()

    override fun forceUpdate(context: Context) {
        // NEW_TASK lets a non-activity context start it, and with CLEAR_TASK the existing task is
        // cleared, so back cannot return to earlier screens.
        context.startActivity(
            Intent(context, config.updateScreen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun showDeprecatedPlayStoreAndUpgrade(context: Context) = forceUpdate(context)
}
