/*
 * Sets up the main activity's window in two steps around setting the content, and reads night mode
 * from the configuration.
 */
package toggles

import android.app.Activity
import android.content.res.Configuration
import androidx.core.view.WindowCompat
import de.bravivan.core.android.model.SystemTheme

/**
 * Window settings of the main screen that follow the system theme.
 */
object FeatureToggles {

    /**
     * Lays the content out inside the system bars; runs before the content view is set.
     */
    fun init(activity: Activity) {
        // true makes the system keep the content clear of the bars.
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
    }

    /**
     * Once the content is set, the status bar icons follow the theme: dark icons in light mode.
     */
    fun onViewCreated(activity: Activity) {
        // UNKNOWN counts as light here, so icons are dark whenever the mode is not night.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = currentTheme(activity) != SystemTheme.DARK
    }

    /**
     * The system theme the activity runs in.
     */
    fun currentTheme(activity: Activity): SystemTheme =
        when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // Masking uiMode keeps only the night bits; an undefined night mode maps to UNKNOWN.
            Configuration.UI_MODE_NIGHT_YES -> SystemTheme.DARK
            Configuration.UI_MODE_NIGHT_NO -> SystemTheme.LIGHT
            else -> SystemTheme.UNKNOWN
        }
}
