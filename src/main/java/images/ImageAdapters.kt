/*
 * A static setter for ImageView resources; @JvmStatic makes it callable from Java as a plain
 * static method.
 */
package images

import android.widget.ImageView
import androidx.annotation.DrawableRes

object ImageAdapters {
    /**
     * A resource id of 0 clears the image.
     */
    @JvmStatic
    fun setImage(view: ImageView, @DrawableRes drawableRes: Int) {
        if (drawableRes == 0) view.setImageDrawable(null) else view.setImageResource(drawableRes)
    }
}
