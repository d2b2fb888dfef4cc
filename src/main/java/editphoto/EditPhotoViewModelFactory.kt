/*
 * Creates EditPhotoViewModel for ViewModelProvider, passing on the six dependencies that it holds.
 * Only a request for exactly EditPhotoViewModel succeeds, and any other class throws
 * IllegalArgumentException.
 */
package editphoto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.photoupload.domain.usecase.LoadBitmapFromUriUseCase
import de.bravivan.contract.photoupload.domain.usecase.UploadUserPhotoUseCase
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.photoeditor.domain.usecase.ComputeScalesUseCase
import image.BitmapStreamFactory
import app.tracking2.TrackingService

internal class EditPhotoViewModelFactory(
    private val computeScalesUseCase: ComputeScalesUseCase,
    private val trackingService: TrackingService,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val loadBitmapFromUriUsecase: LoadBitmapFromUriUseCase,
    private val uploadUserPhotoUseCase: UploadUserPhotoUseCase,
    private val bitmapStreamFactory: BitmapStreamFactory
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast to T is valid because modelClass has just been compared with
     * EditPhotoViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact equality is used here, not isAssignableFrom, so a request for a supertype or
        // subtype is rejected.
        if (modelClass == EditPhotoViewModel::class.java) {
            return EditPhotoViewModel(
                computeScalesUseCase,
                trackingService,
                trackProfileElementEditedUseCase,
                loadBitmapFromUriUsecase,
                uploadUserPhotoUseCase,
                bitmapStreamFactory
            ) as T
        }
        // The message names the requested class so the mismatch can be found.
        throw IllegalArgumentException("Unknown ViewModel class " + modelClass.simpleName)
    }
}
