package extensions

/**
 * The value itself, or the default when it is null.
 */
fun <T> T?.orDefault(default: T): T = this ?: default

/**
 * The value itself; when it is null an error is logged and the fallback is used.
 */
fun <T> T?.logErrorIfNullAndDo(fallback: T): T =
    this ?: fallback.also { android.util.Log.e("logErrorIfNullAndDo", "missing value, using $fallback") }
