package photoupload.data

import app.photoupload.focus.PhotoUploadAlriRiaContentMapper
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.photoupload.data.remote.api.PhotoUploadApi
import de.bravivan.photoupload.domain.usecase.UploadUserPhotoUseCaseImpl
import formdata.PhotoUploadFileFormDataFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import personality.StandInRetrofit
import photoupload.PhotoUploadRemoteDataSource
import java.io.ByteArrayInputStream

/**
 * Job 82's error path: an upload to a full gallery is an error (the upload itself runs from the
 * start in QuestionnairePhotoUploadFromStartTest).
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
    fun uploadToAFullGalleryIsAnError() = runBlocking {
        repeat(10) {
            uploadUserPhoto(PhotoUploadSource.CAMERA, "", null, ByteArrayInputStream(ByteArray(100)))
        }

        val result = uploadUserPhoto(PhotoUploadSource.CAMERA, "", null, ByteArrayInputStream(ByteArray(100)))

        assertEquals(409, (result as UploadPhotoResult.Error).statusCode)
    }
}
