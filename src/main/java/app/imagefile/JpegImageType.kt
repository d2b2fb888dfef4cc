/*
 * Fixes JPEG as the image type that ImageFileManagerImpl names and writes files with.
 */
package app.imagefile

import de.bravivan.ralvarel.sharing.core.data.file.model.ImageType

val jpegType = ImageType.Jpeg
