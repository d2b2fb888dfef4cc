/*
 * The two overloads cover both ImageSource cases, a content Uri or a File.
 */
package de.bravivan.contract.photoupload.domain.view.util

import android.net.Uri
import java.io.File

/**
 * Reads when a photo was taken, formatted for the upload; null when the image doesn't say.
 */
interface DateTimeExtractor {
    fun get(uri: Uri): String?

    fun get(file: File): String?
}
