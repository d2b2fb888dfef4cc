/*
 * Supplies a fixed set of event, translation, photo and user dependencies to
 * ShowFirstNameAndUnblurredPhotoOptInDialogViewModel when ViewModelProvider asks for that class.
 * Any other requested class is rejected with an exception.
 */
package app.usergallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.zenvelin.EventEngine
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.SetUserConsentUseCase
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase

/**
 * Builds only ShowFirstNameAndUnblurredPhotoOptInDialogViewModel; every dependency it needs is passed in
 * here so the provider can create it without injection.
 */
class UserGalleryViewModelFactory(
    private val eventEngine: EventEngine,
    private val translator: Translator,
    private val getUserPhotosUseCase: GetUserPhotosUseCase,
    private val setUserConsentUseCase: SetUserConsentUseCase,
    private val getMyUserUseCase: GetMyUserUseCase,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an exact class comparison, so subclasses and every other ViewModel type throw
        // IllegalArgumentException.
        if (modelClass != ShowFirstNameAndUnblurredPhotoOptInDialogViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        }

        // The cast to T holds because the check above ensures T is this class.
        // setUserConsentUseCase is passed under the parameter name setUserConsent.
        @Suppress("UNCHECKED_CAST")
        return ShowFirstNameAndUnblurredPhotoOptInDialogViewModel(
            eventEngine = eventEngine,
            translator = translator,
            getUserPhotosUseCase = getUserPhotosUseCase,
            getMyUserUseCase = getMyUserUseCase,
            setUserConsent = setUserConsentUseCase,
        ) as T
    }
}
