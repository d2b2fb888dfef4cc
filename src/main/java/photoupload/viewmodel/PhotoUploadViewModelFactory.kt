/*
 * Builds the photo upload view model for the lifecycle ViewModelProvider from twelve injected
 * dependencies. create checks that the requested class is exactly the PhotoUploadViewModel type.
 * It then constructs PhotoUploadViewModelImpl by passing every constructor dependency through by
 * name. Any other class request fails with an exception.
 */
package photoupload.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import image.BitmapStreamFactory
import app.provider2.BitmapCropper
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.photoupload.domain.usecase.LoadBitmapFromUriUseCase
import de.bravivan.contract.photoupload.domain.usecase.UploadUserPhotoUseCase
import de.bravivan.contract.photoupload.domain.view.util.DateTimeExtractor
import de.bravivan.contract.syvalio.domain.usecase.ShouldShowSyvaLioUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase
import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase
import de.bravivan.photoupload.domain.usecase.GetPhotoUploadAlriRiaContentUseCase
import de.bravivan.photoupload.domain.usecase.LoadBitmapFromFileUsecase
import photoupload.view.PhotoUploadViewModel
import photoupload.view.PhotoUploadViewModelImpl

/**
 * The factory keeps the dependency instances, and every view model it creates receives these same
 * instances with none wrapped or copied.
 */
class PhotoUploadViewModelFactory(
    private val disableOnboardingFeatureUseCase: DisableOnboardingFeatureUseCase,
    private val getPhotoUploadAlriRiaContent: GetPhotoUploadAlriRiaContentUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase,
    private val loadBitmapFromUriUsecase: LoadBitmapFromUriUseCase,
    private val loadBitmapFromFileUsecase: LoadBitmapFromFileUsecase,
    private val uploadUserPhotoUseCase: UploadUserPhotoUseCase,
    private val bitmapStreamFactory: BitmapStreamFactory,
    private val imageCropper: BitmapCropper,
    private val trackEventUseCase: TrackEventUseCase,
    private val dateTimeExtractor: DateTimeExtractor,
    private val shouldShowSyvaLioUseCase: ShouldShowSyvaLioUseCase,
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast to T depends on the equality check below, which limits the supported T to
     * PhotoUploadViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an exact Class equality test, not isAssignableFrom, so requesting
        // PhotoUploadViewModelImpl::class.java or any other related type goes to the exception
        // branch.
        if (PhotoUploadViewModel::class.java == modelClass) {
            return PhotoUploadViewModelImpl(
                disableOnboardingFeature = disableOnboardingFeatureUseCase,
                getPhotoUploadAlriRiaContent = getPhotoUploadAlriRiaContent,
                isFeatureEnabled = isFeatureEnabledUseCase,
                shouldShowOnboardingFeature = shouldShowOnboardingFeatureUseCase,
                loadBitmapFromUriUsecase = loadBitmapFromUriUsecase,
                loadBitmapFromFileUsecase = loadBitmapFromFileUsecase,
                uploadUserPhotoUseCase = uploadUserPhotoUseCase,
                bitmapStreamFactory = bitmapStreamFactory,
                imageCropper = imageCropper,
                trackEventUseCase = trackEventUseCase,
                dateTimeExtractor = dateTimeExtractor,
                shouldShowSyvaLioUseCase = shouldShowSyvaLioUseCase,
            ) as T
        } else {
            // The message uses simpleName, so only the short class name of the unsupported request
            // is shown.
            throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        }
    }
}
