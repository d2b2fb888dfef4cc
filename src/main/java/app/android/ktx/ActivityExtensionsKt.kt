/*
 * Extensions that style an activity's system bars and toolbar, report dark mode and system bar
 * visibility, and expose intent extras as delegated properties. Bar appearance goes through
 * WindowInsetsControllerCompat on the window's decor view. Visibility reporting installs a decor
 * view insets listener that runs isSystemBarVisible and hands its Boolean to a callback.
 */
package app.android.ktx

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import de.bravivan.core.android.model.SystemTheme
import kotlin.properties.ReadWriteProperty

fun Activity.setNavigationBarColor(
    @ColorRes colorResId: Int,
    isNavigationBarLight: Boolean,
    isNavigationBarContrastEnforced: Boolean,
) {
    window.navigationBarColor = resources.getColor(colorResId, theme)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = isNavigationBarLight
    // isNavigationBarContrastEnforced exists only from API 29 (Q), so older devices skip this
    // flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.isNavigationBarContrastEnforced = isNavigationBarContrastEnforced
    }
}

fun Activity.setStatusBarColor(
    @ColorRes colorResId: Int,
    isStatusBarLight: Boolean,
) {
    val decorView = window.decorView
    WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = isStatusBarLight
    window.statusBarColor = resources.getColor(colorResId, theme)
}

/**
 * Masking uiMode keeps only the night bits, so other UI mode flags don't affect the result;
 * UI_MODE_NIGHT_UNDEFINED falls into UNKNOWN.
 */
val Activity.systemTheme: SystemTheme
    get() =
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> SystemTheme.DARK
            Configuration.UI_MODE_NIGHT_NO -> SystemTheme.LIGHT
            else -> SystemTheme.UNKNOWN
        }

fun AppCompatActivity.setupToolbarById(
    @IdRes toolbarId: Int,
    title: String,
    showUpButton: Boolean = false,
    @DrawableRes navIconResId: Int? = null,
) {
    // Does nothing when no view with toolbarId is found in the layout.
    findViewById<Toolbar>(toolbarId)?.also { toolbar ->
        setupToolbar(toolbar, title, showUpButton, navIconResId)
    }
}

fun AppCompatActivity.setupToolbar(
    toolbar: Toolbar,
    title: String,
    showUpButton: Boolean = false,
    @DrawableRes navIconResId: Int? = null,
) {
    toolbar.title = title

    navIconResId?.also { resId ->
        toolbar.setNavigationIcon(resId)
    }
    // The support action bar only exists after setSupportActionBar, so the up-button setting has
    // to come after it.
    setSupportActionBar(toolbar)

    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(showUpButton)
    }
}

fun Activity.clearTitle() {
    title = " "
}

fun ComponentActivity.setTransparentSystemBars() {
    // The first style applies to the status bar and the second to the navigation bar; both use
    // transparent scrims in light and dark mode.
    enableEdgeToEdge(
        SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
    )
}

@Deprecated("")
fun Activity.disableFitsSystemWindows() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/**
 * A null key makes the delegate use the property name.
 */
@Suppress("UndocumentedPublicFunction")
fun <T : Any> activityArgument(key: String?): ReadWriteProperty<Activity, T> =
    ActivityArgumentDelegate(argumentKey = key)

/**
 * Checks whether the system bars are visible in the given [insets].
 * When [ignoreSmallInsets] is set, a bottom system bar inset of 70 or less counts as not visible.
 */
private fun isSystemBarVisible(
    currentView: View,
    insets: WindowInsets,
    ignoreSmallInsets: Boolean,
): Boolean {
    val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, currentView)
    val areInsetsPresent =
        compatInsets.isVisible(WindowInsetsCompat.Type.systemBars())
    val systemInsets = compatInsets.getInsets(WindowInsetsCompat.Type.systemBars())
    // Example: a bottom inset of 48 px with ignoreSmallInsets set gives false even though the bars
    // are present, while 120 px gives true.
    val isSystemBottomInsetSavedAgainstSoftKeyboard = systemInsets.bottom <= 70
    return when {
        ignoreSmallInsets -> areInsetsPresent && !isSystemBottomInsetSavedAgainstSoftKeyboard
        else -> areInsetsPresent
    }
}

fun <T> activityOptionalArgument(key: String?): ReadWriteProperty<Activity, T> =
    ActivityOptionalArgumentDelegate(argumentKey = key)

fun Activity.setInsetsVisibilityListener(
    ignoreSmallInsets: Boolean,
    callback: (isVisible: Boolean) -> Unit,
) {
    // Runs on every insets dispatch, so the callback may fire repeatedly with the same value; the
    // insets are returned unchanged, and this listener replaces any listener already set on the
    // decor view.
    window.decorView.setOnApplyWindowInsetsListener { currentView, insets ->
        callback.invoke(isSystemBarVisible(currentView, insets, ignoreSmallInsets))
        insets
    }
}

fun Fragment.setFragmentInsetsVisibilityListener(
    ignoreSmallInsets: Boolean,
    callback: (isVisible: Boolean) -> Unit,
) {
    // Nothing is installed when the fragment has no activity.
    activity?.setInsetsVisibilityListener(ignoreSmallInsets, callback)
}

/**
 * Throws IllegalStateException naming the key when the extra is absent.
 */
fun Activity.getRequiredStringExtra(key: String): String =
    intent.getStringExtra(key) ?: error("Intent requires '$key' extra")

fun Activity.setLightStatusBars(statusBarIsLight: Boolean) {
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    val isLight = controller.isAppearanceLightStatusBars
    // Writes only when the appearance actually changes.
    if (isLight != statusBarIsLight) {
        controller.isAppearanceLightStatusBars = statusBarIsLight
    }
}
