/*
 * Builds QuestionnairePhotoUploadViewModel with the given menu mapper.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import menu.QuestionnairePhotoUploadMenuMapper

/** Creates the questionnaire photo-upload step's view model. */
class QuestionnairePhotoUploadViewModelFactory(
    private val menuMapper: QuestionnairePhotoUploadMenuMapper,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so this factory only fits requests for that view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = QuestionnairePhotoUploadViewModel(menuMapper) as T
}
