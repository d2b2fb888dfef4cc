/*
 * Builds the negative rating dialog's view model for a ViewModelProvider by handing its
 * translator, tracking use cases, store use cases and category provider to the implementation when
 * the abstract dialog type is requested.
 */
package app.binding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.apprating.contract.domain.StoreFeedbackSentFlagUseCase
import de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider
import de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator

internal class AppRatingNegativeDialogViewModelFactory(
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase,
    private val trackAppRatingDialogScreenViewUseCase: TrackAppRatingDialogScreenViewUseCase,
    private val storeAppRatingLaterEventUseCase: StoreAppRatingLaterEventUseCase,
    private val storeFeedbackSentFlagUseCase: StoreFeedbackSentFlagUseCase,
    private val appRatingTrackingEventCategoryProvider: AppRatingTrackingEventCategoryProvider
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match uses class equality, so only the exact abstract type is accepted; requesting
        // the implementation class itself falls to the else branch and throws.
        return when (modelClass) {
            // The argument order differs from the factory's fields: the event tracker is passed
            // last, matching the implementation's constructor.
            AppRatingNegativeDialogViewModel::class.java ->
                AppRatingNegativeDialogViewModelImpl(
                    translator, trackAppRatingDialogScreenViewUseCase,
                    storeAppRatingLaterEventUseCase,
                    storeFeedbackSentFlagUseCase,
                    appRatingTrackingEventCategoryProvider,
                    trackEventUseCase
                ) as T
            else ->
                throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        }
    }
}
