/*
 * Builds the PhotoUploadApi Retrofit service from a Retrofit instance supplied by the caller.
 */
package app.photoupload

import de.bravivan.photoupload.data.remote.api.PhotoUploadApi
import retrofit2.Retrofit
import retrofit2.create

class PhotoUploadApiFactory {
    fun createPhotoUploadApi(retrofit: Retrofit): PhotoUploadApi = retrofit.create()
}
