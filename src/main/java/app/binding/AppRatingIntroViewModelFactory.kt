/*
 * Builds the intro dialog's view model by passing its six injected dependencies straight into
 * AppRatingIntroDialogViewModelImpl. The dialog's viewModels delegate asks for
 * AppRatingIntroViewModelBase, the one class this factory accepts.
 */
package app.binding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.apprating.contract.domain.StoreAppRatingShownTimestampUseCase
import de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider
import de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator

/**
 * Each call to create builds a new view model; keeping one instance per dialog is left to
 * ViewModelProvider's store.
 */
internal class AppRatingIntroViewModelFactory(
    private val translator: Translator,
    private val storeAppRatingLaterEventUseCase: StoreAppRatingLaterEventUseCase,
    private val storeAppRatingShownTimestampUseCase: StoreAppRatingShownTimestampUseCase,
    private val trackAppRatingDialogScreenViewUseCase: TrackAppRatingDialogScreenViewUseCase,
    private val appRatingTrackingEventCategoryProvider: AppRatingTrackingEventCategoryProvider,
    private val trackEventUseCase: TrackEventUseCase
) : ViewModelProvider.Factory {

    /**
     * The requested class is matched by equality, so asking for AppRatingIntroDialogViewModelImpl
     * or any other subclass falls through to IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        when (modelClass) {
            // The unchecked cast to T holds because the implementation extends
            // AppRatingIntroViewModelBase, the class that was requested.
            AppRatingIntroViewModelBase::class.java ->
                AppRatingIntroDialogViewModelImpl(
                    translator = translator,
                    storeAppRatingLaterEventUseCase = storeAppRatingLaterEventUseCase,
                    storeAppRatingShownTimestampUseCase = storeAppRatingShownTimestampUseCase,
                    trackAppRatingDialogScreenViewUseCase = trackAppRatingDialogScreenViewUseCase,
                    appRatingTrackingEventCategoryProvider = appRatingTrackingEventCategoryProvider,
                    trackEvent = trackEventUseCase
                ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        }
}
