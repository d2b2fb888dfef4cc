/*
 * A second static entry point that forwards unchanged to ImageAdapters.setImage, so a resource id
 * of 0 still clears the image.
 */
package images

import android.widget.ImageView
import androidx.annotation.DrawableRes

object ImageBindingAdapters {
    @JvmStatic
    fun setImageResource(view: ImageView, @DrawableRes drawableRes: Int) {
        ImageAdapters.setImage(view, drawableRes)
    }
}
