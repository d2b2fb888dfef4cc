/*
 * Lets the lifecycle library build a ContactListViewModel with its two collaborators.
 */
package contactlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contacts.domain.dialogstrategies.usecase.EvaluateContactListDialogStrategiesUseCase
import de.bravivan.contacts.view.model.navigation.ContactListDialogStrategyResultToNavigationEventMapper

class ContactListViewModelFactory(
    private val evaluateContactListDialogStrategiesUseCase: EvaluateContactListDialogStrategiesUseCase,
    private val navigationEventMapper: ContactListDialogStrategyResultToNavigationEventMapper,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked, so this factory must only be asked for ContactListViewModel; any
     * other type gets the same object under an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ContactListViewModel(evaluateContactListDialogStrategiesUseCase, navigationEventMapper) as T
}
