/*
 * Decodes a File into a bitmap and uses its byte length to map the outcome to a Result. A null
 * file or a failed decode gives Unknown.
 */
package de.bravivan.photoupload.domain.usecase

import app.provider2.BitmapDecoder
import de.bravivan.contract.photoupload.domain.model.Result
import java.io.File

class LoadBitmapFromFileUsecase(private val bitmapDecoder: BitmapDecoder) {

    suspend operator fun invoke(file: File?): Result {
        if (file == null) return Result.Error.Unknown
        val imageSize = file.length()

        val bitmap = bitmapDecoder.decodeFile(file)
        // sizes in bytes: below 10 KiB is too small, above 10 MiB too large
        return when {
            // Size is checked first, so a 5,000-byte file gives ImageLowResolution even when
            // decoding succeeded.
            imageSize < 10240L -> Result.Error.ImageLowResolution
            // A 12 MiB file that decodes gives ImageTooLarge carrying the bitmap; if decoding
            // failed it falls through to Unknown.
            imageSize > 10485760L && bitmap != null -> Result.Error.ImageTooLarge(bitmap)
            bitmap != null -> Result.Success(bitmap)
            else -> Result.Error.Unknown
        }
    }
}
