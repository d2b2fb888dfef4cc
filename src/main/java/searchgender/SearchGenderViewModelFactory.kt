/*
 * Creates the search gender view model for a ViewModelProvider. It passes its four held
 * dependencies, in constructor order, to the implementation. A request for any other class throws,
 * and the message names that class.
 */
package searchgender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.GetSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.UpdateSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundleModel
import mapper.Mapper

class SearchGenderViewModelFactory(
    private val getSearchGendersUseCase: GetSearchGendersUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val updateSearchGendersUseCase: UpdateSearchGendersUseCase,
    private val searchGenderToSearchGenderBundleModelMapper: Mapper<SearchGender, SearchGenderBundleModel>,
) : ViewModelProvider.Factory {

    /**
     * T is erased at runtime, so the cast to T cannot be checked here. The when branch ties it to
     * the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class objects are compared by equality, so only the exact abstract type matches. Asking
        // for SearchGenderViewModelImpl itself, or any other class, reaches the else branch.
        return when (modelClass) {
            SearchGenderViewModel::class.java -> SearchGenderViewModelImpl(
                getSearchGendersUseCase,
                trackEventUseCase,
                updateSearchGendersUseCase,
                searchGenderToSearchGenderBundleModelMapper,
            ) as T
            else -> throw IllegalArgumentException("ViewModel not supported. ${modelClass.name}")
        }
    }
}
