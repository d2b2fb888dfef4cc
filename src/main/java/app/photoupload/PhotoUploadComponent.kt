/*
 * Abstract component whose inject takes a PhotoUploadFragment, with a nested Factory that creates
 * instances.
 */
package app.photoupload

import de.bravivan.photoupload.view.PhotoUploadFragment

abstract class PhotoUploadComponent {
    abstract fun inject(photoUploadFragment: PhotoUploadFragment)

    interface Factory {
        fun create() : PhotoUploadComponent
    }
}
