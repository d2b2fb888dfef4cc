/*
 * Binds app:srcCompat on an ImageView to a drawable resource id through setImageResource.
 */
package view.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("app:srcCompat")
fun setImageResourceId(view: ImageView, @DrawableRes resourceId: Int) = view.setImageResource(resourceId)
