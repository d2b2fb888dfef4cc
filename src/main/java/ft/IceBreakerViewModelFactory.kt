/*
 * Supplies IceBreakerViewModel to the ViewModelProvider with the injected repository and use case.
 */
package ft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.icebreaker.core.domain.IceBreakerRepository
import de.bravivan.icebreaker.core.domain.usecase.PostIcebreakerSelectionUsecase

/** Creates the icebreaker game's view model for `IceBreakerFragment`. */
class IceBreakerViewModelFactory(
    private val repository: IceBreakerRepository,
    private val postIcebreakerSelectionUsecase: PostIcebreakerSelectionUsecase,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked, so requesting any other class fails with a ClassCastException at
     * the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        IceBreakerViewModel(repository, postIcebreakerSelectionUsecase) as T
}
