/*
 * Returns whatever the dependency bundle factory builds, for any requested class, through an
 * unchecked cast. Each create call builds anew, and the factory keeps nothing between calls.
 */
package login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import navigation.action.DependencyBundleFactory

/**
 * Creates the e-mail login screen's view model from its dependency bundle.
 */
class LoginViewModelFactory(private val dependencyBundleFactory: DependencyBundleFactory) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = dependencyBundleFactory.build() as T
}
