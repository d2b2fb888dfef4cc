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
