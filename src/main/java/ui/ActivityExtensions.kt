/*
 * Activity helpers for reading a required string extra, colouring the status bar and installing a
 * toolbar as the action bar. When the extra is missing, requireStringExtra throws
 * IllegalArgumentException naming the activity's class and the key.
 */
package ui

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat

/** The string extra an activity cannot start without. */
fun requireStringExtra(activity: Activity, key: String): String =
    requireNotNull(activity.intent.getStringExtra(key)) { "${activity::class.java.simpleName} needs the extra $key" }

/** Colours the status bar; light asks for dark icons on it. */
fun Activity.setStatusBarColorAndMode(@ColorRes colorRes: Int, light: Boolean) {
    @Suppress("DEPRECATION")
    window.statusBarColor = getColor(colorRes)
    // A true value for light makes the system draw dark status bar icons.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}

/** Makes the layout's toolbar the action bar, with the title and a back arrow that closes the screen. */
fun AppCompatActivity.setupToolbarBack(@IdRes toolbarId: Int, title: String, showBack: Boolean) {
    // requireNotNull throws when the layout has no toolbar with that id.
    val toolbar = requireNotNull(findViewById<Toolbar>(toolbarId))
    setSupportActionBar(toolbar)
    supportActionBar?.title = title
    supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
    // The arrow goes through the back dispatcher, so any registered back callbacks run before the
    // activity finishes.
    toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
}
