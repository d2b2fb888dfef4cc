package app.resources

import androidx.annotation.DrawableRes

/**
 * The image shown where a profile picture is missing.
 */
fun interface FallbackImageResourceProvider {
    @DrawableRes
    fun fallbackImageResourceId(): Int
}
