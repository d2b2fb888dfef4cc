package photoeditor

/**
 * Exposes an edit photo handler to whoever looks one up.
 */
interface HasEditPhotoHandler {
    val editPhotoHandler: EditPhotoHandler
}
