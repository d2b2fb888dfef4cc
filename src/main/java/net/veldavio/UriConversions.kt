/*
 * Converts between Android Uri and java.net.URI by parsing each one's string form.
 */
package net.veldavio

import android.net.Uri
import java.net.URI

/**
 * URI.create throws IllegalArgumentException when the string is not a valid URI.
 */
fun Uri.toJavaUri(): URI {
    return URI.create(toString())
}

fun URI.toAndroidUri(): Uri {
    return Uri.parse(toString())
}
