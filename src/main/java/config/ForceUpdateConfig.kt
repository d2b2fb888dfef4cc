package config

import android.app.Activity

/**
 * The screen that blocks the app until it is updated.
 */
class ForceUpdateConfig(
    val updateScreen: Class<out Activity>
)
