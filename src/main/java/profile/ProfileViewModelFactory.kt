/*
 * modelClass is not read: each create builds a new ProfileViewModel over the same two use cases
 * and casts it to the requested type.
 */
package profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contacts.domain.usecase.DeleteContactUseCase
import de.bravivan.contract.messaging.base.domain.usecase.SendSmileMessageUseCase

class ProfileViewModelFactory(
    private val sendSmileMessageUseCase: SendSmileMessageUseCase,
    private val deleteContactUseCase: DeleteContactUseCase,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProfileViewModel(sendSmileMessageUseCase, deleteContactUseCase) as T
}
