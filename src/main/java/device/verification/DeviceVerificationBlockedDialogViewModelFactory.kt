/*
 * Builds the blocked-dialog view model for a given blocked time.
 */
package device.verification

interface DeviceVerificationBlockedDialogViewModelFactory {
  fun createViewModel(blockedTime: Long) : DeviceVerificationBlockedDialogViewModelImpl
}
