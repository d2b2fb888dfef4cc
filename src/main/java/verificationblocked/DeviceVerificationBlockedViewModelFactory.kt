/*
 * Reads the navigation arguments from the creation extras and hands creation to the dialog's own
 * view model factory.
 */
package verificationblocked

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import device.verification.DeviceVerificationBlockedDialogFragmentArgs
import device.verification.DeviceVerificationBlockedDialogViewModelFactory

/**
 * Creates the blocked dialog's view model for the blocked time its navigation arguments carry.
 */
class DeviceVerificationBlockedViewModelFactory(
    private val viewModelFactory: DeviceVerificationBlockedDialogViewModelFactory,
) : ViewModelProvider.Factory {
    /**
     * Only the overload that takes extras is overridden, so the view model must be requested
     * through a provider that supplies CreationExtras.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // DEFAULT_ARGS_KEY holds the fragment's arguments; without them an empty bundle is passed
        // on, and fromBundle decides how a missing blockedTime is handled.
        val arguments = extras[DEFAULT_ARGS_KEY] ?: Bundle()
        return viewModelFactory.createViewModel(DeviceVerificationBlockedDialogFragmentArgs.fromBundle(arguments).blockedTime) as T
    }
}
