/*
 * ViewModel factory that builds DeviceVerificationViewModel with the injected token repository.
 */
package verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import auth.data.OAuthTokenRepository2
import de.bravivan.messenger.app.login.deviceverification.DeviceVerificationViewModel

/**
 * Creates the device verification screen's view model.
 */
class MetricUtils(private val oAuthTokenRepository: OAuthTokenRepository2) : ViewModelProvider.Factory {
    /**
     * It returns that type for any requested class; the unchecked cast fails at the caller when
     * another class is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DeviceVerificationViewModel(oAuthTokenRepository) as T
}
