/*
 * Keeps the whole encoded image in memory: every byte is buffered before the returned stream can
 * read any of them.
 */
package image

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Compresses a bitmap to JPEG and opens the bytes as a stream for the upload.
 */
class BitmapStreamFactory {
    fun create(bitmap: Bitmap): InputStream {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, bytes)
        return ByteArrayInputStream(bytes.toByteArray())
    }

    private companion object {
        /**
         * Quality on Bitmap.compress's 0 to 100 scale; higher values keep more detail and give
         * larger output.
         */
        const val JPEG_QUALITY = 90
    }
}
