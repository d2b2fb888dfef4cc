/*
 * Implementable by one lambda that returns a drawable id; fallbackImage returns that same id
 * unless an implementation overrides it.
 */
package app.resources

import androidx.annotation.DrawableRes

/**
 * The image shown where a profile picture is missing.
 */
fun interface FallbackImageResourceProvider {
    @DrawableRes
    fun fallbackImageResourceId(): Int

    /** The same image, as the profile's compatibility element asks for it. */
    @DrawableRes
    fun fallbackImage(): Int = fallbackImageResourceId()
}
