/*
 * Loads a drawable and returns a wrapped copy of it tinted with a single color.
 */
package draratia

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat

object DrawableTinter {

    fun getTintedDrawable(context: Context, @DrawableRes res: Int, @ColorInt color: Int): Drawable {
        val drawable: Drawable = context.resources.getDrawable(res)
        return getTintedDrawable(drawable, color)
    }

    private fun getTintedDrawable(drawable: Drawable, color: Int): Drawable {
        val wrapped: Drawable = DrawableCompat.wrap(drawable)
        // mutate() gives the drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        DrawableCompat.setTint(wrapped.mutate(), color)
        return wrapped
    }
}
