/*
 * Groups window helpers the activities call during set-up: bar colours and icon appearance through
 * the window and WindowCompat's insets controller, toolbar installation as the action bar, decor
 * fitting, and reading night mode from the configuration. The helpers keep no state and act only
 * on the activity given.
 */
package screen

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import de.bravivan.core.android.model.SystemTheme

/**
 * Window set-up shared by the full-screen activities: system bar colours and the system theme.
 */
object ScreenSetup {

    /**
     * lightStatusBar asks for dark status bar icons on a light colour.
     */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, lightStatusBar: Boolean) {
        activity.window.statusBarColor = color
        // The insets controller sets icon appearance separately from the bar colour; true means
        // dark icons for a light bar.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    fun setNavigationBarColor(activity: Activity, color: Int, lightNavigationBar: Boolean, contrastEnforced: Boolean) {
        activity.window.navigationBarColor = color
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = lightNavigationBar
        // Contrast enforcement exists only from API 29 (Q); older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.window.isNavigationBarContrastEnforced = contrastEnforced
        }
    }

    /** Colours the status bar with the colour resource [colorRes]. */
    fun setUp(activity: Activity, colorRes: Int, lightStatusBar: Boolean) =
        setStatusBarColor(activity, androidx.core.content.ContextCompat.getColor(activity, colorRes), lightStatusBar)

    /**
     * The toolbar becomes the activity's action bar with the title; showUp shows the up arrow.
     */
    fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, title: String, showUp: Boolean) {
        // The toolbar must be the action bar before supportActionBar is non-null for the title and
        // up arrow.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.apply {
            this.title = title
            setDisplayHomeAsUpEnabled(showUp)
        }
    }

    /**
     * The layout's toolbar (id toolbar) becomes the action bar with the title, [navigationIcon] as
     * its up icon and the elevation of the dimension [elevationRes] (none when null).
     */
    @JvmStatic
    fun setupToolbar(activity: AppCompatActivity, navigationIcon: Int, title: String, showUp: Boolean, elevationRes: Int?) {
        // The layout must contain a Toolbar with app.R.id.toolbar; the !! throws otherwise.
        val toolbar = activity.findViewById<Toolbar>(app.R.id.toolbar)!!
        setupToolbar(activity, toolbar, title, showUp)
        // Set after setupToolbar, so the icon and click handling replace what the action bar
        // installed; a tap goes to the back dispatcher.
        toolbar.setNavigationIcon(navigationIcon)
        toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
        // A null elevationRes leaves the toolbar's elevation as it is.
        if (elevationRes != null) toolbar.elevation = activity.resources.getDimension(elevationRes)
    }

    /**
     * The content is laid out inside the system bars.
     */
    fun setupWindow(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
    }

    /** The window set-up of a full-screen activity. */
    fun setup(activity: Activity) = setupWindow(activity)

    /**
     * setup and setupFullScreenWindow both only apply setupWindow, so they behave identically.
     */
    fun setupFullScreenWindow(activity: Activity) = setupWindow(activity)

    /** darkMode asks for dark status bar icons. */
    fun setStatusBarStyle(activity: Activity, darkMode: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = darkMode
    }

    /**
     * Tells [onChange] whether the activity runs in the dark theme, right away when [emitCurrent];
     * a theme change recreates the activity, which asks again.
     */
    fun observeDarkMode(activity: Activity, emitCurrent: Boolean, onChange: (Boolean) -> Unit) {
        // Only the current theme is reported, and only when emitCurrent is true; no listener is
        // registered.
        if (emitCurrent) onChange(from(activity) == SystemTheme.DARK)
    }

    /**
     * The system theme the activity runs in.
     */
    fun from(activity: Activity): SystemTheme =
        when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // uiMode holds other bits too, so it is masked to the night bits first; a night-yes
            // value with other flags set still maps to DARK, and an undefined night value to
            // UNKNOWN.
            Configuration.UI_MODE_NIGHT_YES -> SystemTheme.DARK
            Configuration.UI_MODE_NIGHT_NO -> SystemTheme.LIGHT
            else -> SystemTheme.UNKNOWN
        }
}
