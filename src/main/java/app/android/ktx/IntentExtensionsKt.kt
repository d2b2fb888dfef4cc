/*
 * Copies a value into an intent extra by dispatching on its runtime type to the matching putExtra
 * overload. Unsupported types throw IllegalStateException, and so does null, which matches no
 * branch.
 */
package app.android.ktx

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun <T> Intent.putIntentValue(key: String, value: T) {
    // String is tested before CharSequence and Bundle before Parcelable, so the narrower overload
    // wins.
    when (value) {
        is Boolean -> putExtra(key, value)
        is String -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Short -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Byte -> putExtra(key, value)
        is ByteArray -> putExtra(key, value)
        is Char -> putExtra(key, value)
        is CharArray -> putExtra(key, value)
        is CharSequence -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Bundle -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        else -> error("Type of property $key is not supported")
    }
}
