package photoeditor

import de.bravivan.photoeditor.view.EditPhotoFragment

/**
 * Injects dependencies into an edit photo fragment.
 */
interface EditPhotoHandler {

    fun inject(fragment: EditPhotoFragment)

    /**
     * Builds a new handler on each create call.
     */
    interface EditPhotoHandlerFactory {
        fun create(): EditPhotoHandler
    }
}
