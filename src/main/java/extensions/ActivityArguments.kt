package extensions

import android.app.Activity

/**
 * The string extra the activity was started with; it must be there.
 */
fun Activity.getStringArg(key: String): String =
    requireNotNull(intent.getStringExtra(key)) { "${this::class.java.simpleName} needs the extra $key" }

/**
 * The string extra the activity was started with, or null.
 */
fun Activity.getStringExtra(key: String): String? = intent.getStringExtra(key)

/**
 * The extra [key] the activity was started with, read on first access.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.extra(key: String): Lazy<T> = lazy { intent.extras?.get(key) as T }

/**
 * The screen's window set-up: the content laid out inside the system bars.
 */
fun Activity.setupScreen() = screen.ScreenSetup.setupWindow(this)
