/*
 * Ignores the requested class and returns the lambda's view model through an unchecked cast. The
 * cast only holds when the caller asks for LoginAndRegistrationViewModelImpl or a supertype of it.
 */
package login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import Rk.LoginAndRegistrationViewModelImpl

/**
 * Creates the login host's view model; the start action is read from the host's intent when the
 * view model is first requested.
 */
class ViewModelFactory(
    private val createViewModel: () -> LoginAndRegistrationViewModelImpl
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = createViewModel() as T
}
