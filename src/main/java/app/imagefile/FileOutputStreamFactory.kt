/*
 * Opens a FileOutputStream on a given file; ImageFileWriter obtains every stream it writes through
 * through here.
 */
package app.imagefile

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class FileOutputStreamFactory {
    @Throws(FileNotFoundException::class)
    fun openOutputStream(file: File): FileOutputStream = FileOutputStream(file)
}
