/*
 * Loads a drawable resource through AppCompatResources, which can inflate vector drawables on
 * older platform versions; the result may be null.
 */
package draratia

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

class DrawableProvider {

    fun getDrawable(context: Context, @DrawableRes drawableId: Int): Drawable? =
        AppCompatResources.getDrawable(context, drawableId)
}
