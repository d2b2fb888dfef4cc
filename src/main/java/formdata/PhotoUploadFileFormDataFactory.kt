/*
 * Turns a photo stream into a JPEG multipart form part.
 */
package formdata

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.InputStream

/**
 * Wraps the photo bytes into the multipart part "image" that POST /user/photos expects.
 */
class PhotoUploadFileFormDataFactory {
    fun create(stream: InputStream): MultipartBody.Part {
        // use closes the stream even when reading fails, and the whole photo is held in memory as
        // one byte array.
        val bytes = stream.use { it.readBytes() }
        return MultipartBody.Part.createFormData("image", FILE_NAME, bytes.toRequestBody(MEDIA_TYPE.toMediaType()))
    }

    private companion object {
        const val FILE_NAME = "photo.jpg"
        const val MEDIA_TYPE = "image/jpeg"
    }
}
