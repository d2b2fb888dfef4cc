/*
 * Builds the background picker's ViewModel from the two use cases it needs.
 */
package backgroundimage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.messenger.photo.background.domain.usecase.GetBackgroundImagesUseCase
import de.bravivan.messenger.photo.background.domain.usecase.SetBackgroundImageUseCase

class BackgroundImageViewModelFactory(
    private val getBackgroundImagesUseCase: GetBackgroundImagesUseCase,
    private val setBackgroundImageUseCase: SetBackgroundImageUseCase,
) : ViewModelProvider.Factory {
    /**
     * Returns a new BackgroundImageViewModel whatever modelClass asks for, so a request for
     * another class fails with ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BackgroundImageViewModel(getBackgroundImagesUseCase, setBackgroundImageUseCase) as T
}
