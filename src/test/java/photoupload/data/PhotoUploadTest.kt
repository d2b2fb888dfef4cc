package photoupload.data

import app.photoupload.focus.PhotoUploadAlriRiaContentMapper
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.photoupload.data.remote.api.PhotoUploadApi
import de.bravivan.photoupload.domain.usecase.GetPhotoUploadAlriRiaContentUseCaseImpl
import de.bravivan.photoupload.domain.usecase.UploadUserPhotoUseCaseImpl
import formdata.PhotoUploadFileFormDataFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import personality.StandInRetrofit
import photoupload.PhotoUploadRemoteDataSource
import stubs.backend.endpoints.OwnProfileEndpoints
import java.io.ByteArrayInputStream

/**
 * Job 82: a picked photo is posted to /user/photos with its source and date and lands in the
 * member's gallery; the focus card shows the member's own data; a full gallery is an error.
 */
class PhotoUploadTest {

    private val standIn = StandInRetrofit()

    private val repository = PhotoUploadRepositoryImpl(
        PhotoUploadRemoteDataSource(
            standIn.retrofit.create(PhotoUploadApi::class.java),
            PhotoUploadFileFormDataFactory(),
            PhotoUploadAlriRiaContentMapper(),
        ),
    )

    private val uploadUserPhoto = UploadUserPhotoUseCaseImpl(repository)

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun pickedPhotoReachesTheGallery() = runBlocking {
        val result = uploadUserPhoto(
            PhotoUploadSource.GALLERY, "", "2024:05:01 10:00:00", ByteArrayInputStream(ByteArray(20_000) { 7 }),
        )

        assertEquals(UploadPhotoResult.Success, result)
        val upload = OwnProfileEndpoints.uploads(standIn.backend.store).single()
        assertEquals("GALLERY", upload.source)
        assertEquals("2024:05:01 10:00:00", upload.creationDate)
        assertEquals(1, (standIn.backend.store.member("M000001")!!.attributes["photos"] as JsonArray).size)
        assertEquals("Anna", GetPhotoUploadAlriRiaContentUseCaseImpl(repository)().displayName)
    }

    @Test
    fun uploadToAFullGalleryIsAnError() = runBlocking {
        repeat(10) {
            uploadUserPhoto(PhotoUploadSource.CAMERA, "", null, ByteArrayInputStream(ByteArray(100)))
        }

        val result = uploadUserPhoto(PhotoUploadSource.CAMERA, "", null, ByteArrayInputStream(ByteArray(100)))

        assertEquals(409, (result as UploadPhotoResult.Error).statusCode)
    }
}
