/*
 * Binds an item_photo_release row: setting item stores it and starts loading its url into the
 * photo view.
 */
package databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.R
import coil.load
import de.bravivan.imageloading.view.RemoteImageView
import de.bravivan.messaging.base.view.model.PhotoReleaseItem
import de.bravivan.messaging.databinding.MessageGroupBinding

/** Binding of item_photo_release: one photo of a photo teaser, loaded as soon as its item is set. */
class ItemPhotoReleaseBinding(bindingComponent: DataBindingComponent?, root: View) : MessageGroupBinding(bindingComponent, root) {
    /**
     * Found once at construction; !! throws NullPointerException if the layout lacks R.id.photo.
     */
    val photo: RemoteImageView = root.findViewById(R.id.photo)!!

    var item: PhotoReleaseItem? = null
        set(value) {
            field = value
            // Runs on every assignment, even of the same item, and a null item passes a null url
            // to load.
            photo.load(value?.url)
        }
}
