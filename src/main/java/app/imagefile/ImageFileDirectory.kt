/*
 * Declares how image files are created, looked up by name and cleared.
 */
package app.imagefile

import java.io.File

interface ImageFileDirectory {
    suspend fun createFile(name: String): File?

    fun get(name: String): File?

    suspend fun clear()
}
