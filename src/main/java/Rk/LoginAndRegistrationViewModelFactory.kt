/*
 * Builds the concrete view model from a start action string.
 */
package Rk

interface LoginAndRegistrationViewModelFactory {
    fun createViewModel(startAction: String): LoginAndRegistrationViewModelImpl
}
